package lanlalin.core.utils.encode;

/**
 * 由调用方给出密钥的加解密接口
 */
public interface KeyCryptor {

    byte[] encrypt(byte[] key, byte[] from);

    byte[] decrypt(byte[] key, byte[] to);
}
