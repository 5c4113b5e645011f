package lanlalin.core.utils.encode;

import android.util.Base64;

public class Base64Cryptor implements Cryptor {

    private static volatile Base64Cryptor instance = null;

    private Base64Cryptor() {}

    static Base64Cryptor getInstance() {
        if (instance == null) {
            synchronized (Base64Cryptor.class) {
                if (instance == null) {
                    instance = new Base64Cryptor();
                }
            }
        }
        return instance;
    }

    /**
     * 失败（含空输入）时返回 null
     */
    @Override
    public byte[] encrypt(byte[] from) {
        byte[] result = null;
        try {
            result = Base64.encode(from, Base64.NO_WRAP);
        } catch (Throwable ignored) {}
        return result;
    }

    @Override
    public String encryptString(String from) {
        String result = null;
        try {
            result = Base64.encodeToString(from.getBytes(), Base64.NO_WRAP);
        } catch (Throwable ignored) {}
        return result;
    }

    @Override
    public byte[] decrypt(byte[] to) {
        byte[] result = null;
        try {
            result = Base64.decode(to, Base64.NO_WRAP);
        } catch (Throwable ignored) {}
        return result;
    }

    @Override
    public String decryptString(String to) {
        String result = null;
        try {
            result = new String(Base64.decode(to, Base64.NO_WRAP));
        } catch (Throwable ignored) {}
        return result;
    }
}
