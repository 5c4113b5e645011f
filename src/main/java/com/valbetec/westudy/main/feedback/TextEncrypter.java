/*
 * Encrypts UTF-8 text with XxteaCipher under a fixed key, then encodes the result with
 * ByteEncoder; any exception, including one from null text, yields an empty string.
 */
package com.valbetec.westudy.main.feedback;

public class TextEncrypter {
	public String encrypt(String text) {
        String strKey = "REPLACE_WITH_KEY";
        XxteaCipher xxtea = new XxteaCipher(this);
        String result = "";
        try {
            result = ByteEncoder.encode(xxtea.encrypt(text.getBytes("utf-8"), strKey.getBytes()));
        } catch (Exception e) {
        }
        return result;
    }

}
