package lanlalin.core.utils.encode;

import lanlalin.utils.crypto.XxteaUtils;

public class XxteaOldCryptor implements KeyCryptor {

    private static volatile XxteaOldCryptor instance = null;

    private XxteaOldCryptor() {}

    static XxteaOldCryptor getInstance() {
        if (instance == null) {
            synchronized (XxteaOldCryptor.class) {
                if (instance == null) {
                    instance = new XxteaOldCryptor();
                }
            }
        }
        return instance;
    }

    /**
     * 失败（含空输入）时返回 null
     */
    @Override
    public byte[] encrypt(byte[] key, byte[] from) {
        byte[] result = null;
        try {
            result = XxteaUtils.encrypt(from, key);
        } catch (Throwable ignored) {}
        return result;
    }

    @Override
    public byte[] decrypt(byte[] key, byte[] to) {
        byte[] result = null;
        try {
            result = XxteaUtils.decrypt(to, key);
        } catch (Throwable ignored) {}
        return result;
    }
}
