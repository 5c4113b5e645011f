package lanlalin.core.utils.encode;

/**
 * 使用内置密钥的加解密接口
 */
public interface Cryptor {

    byte[] encrypt(byte[] from);

    String encryptString(String from);

    byte[] decrypt(byte[] to);

    String decryptString(String to);
}
