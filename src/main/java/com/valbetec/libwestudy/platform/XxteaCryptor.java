/*
 * Encrypts and decrypts strings with the XXTEA2 cryptor, fetched from CryptorFactory on every
 * call. Both directions use the same type.
 */
package com.valbetec.libwestudy.platform;

import com.solviren.common.utils.encode.CryptorFactory;

public class XxteaCryptor {
    public static String encrypt(String str) {
        return CryptorFactory.getCryptor(CryptorFactory.TYPE_COMMON.XXTEA2).encryptString(str);
    }

    public static String decrypt(String str) {
        return CryptorFactory.getCryptor(CryptorFactory.TYPE_COMMON.XXTEA2).decryptString(str);
    }

}
