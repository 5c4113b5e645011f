package lanlalin.core.utils.encode;

/**
 * 按密钥逐字节异或，加密与解密相同
 */
public class SimpleCryptor implements KeyCryptor {

    private static volatile SimpleCryptor instance = null;

    private SimpleCryptor() {}

    static SimpleCryptor getInstance() {
        if (instance == null) {
            synchronized (SimpleCryptor.class) {
                if (instance == null) {
                    instance = new SimpleCryptor();
                }
            }
        }
        return instance;
    }

    @Override
    public byte[] encrypt(byte[] key, byte[] from) {
        return xor(key, from);
    }

    @Override
    public byte[] decrypt(byte[] key, byte[] to) {
        return xor(key, to);
    }

    private static byte[] xor(byte[] key, byte[] data) {
        if (key == null || key.length == 0 || data == null) {
            return null;
        }
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            result[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return result;
    }
}
