/*
 * Adapts XxteaUtils to both the keyless Cryptor and the keyed KeyCryptor interfaces as one lazily
 * created singleton; each method catches any Throwable and returns null, and the String methods
 * wrap the bytes with ByteCodec.
 */
package lanlalin.core.utils.encode;

import com.common.lib.util.codec.ByteCodec;

import lanlalin.utils.crypto.XxteaUtils;

public class Xxtea2Cryptor implements Cryptor, KeyCryptor {

	private static volatile Xxtea2Cryptor instance = null;
	
	private Xxtea2Cryptor(){}
	
	/**
	 * Double-checked locking; the volatile field makes the instance built inside the lock visible
	 * to threads that skip the lock.
	 */
	static Xxtea2Cryptor getInstance(){
		if (instance == null){
			synchronized (Xxtea2Cryptor.class) {
				if (instance == null) {
					instance = new Xxtea2Cryptor();
				}
			}
		}
		return instance;
	}

	@Override
	public byte[] encrypt(byte[] from) {
		byte[] result = null;
		try{
			result = XxteaUtils.encrypt(from);
		}catch(Throwable ignored){}
		return result;
	}

	@Override
	public String encryptString(String from) {
		String result = null;
		try{
			// getBytes uses the platform default charset, and decryptString rebuilds the text with
			// that same default.
			byte[] encrypted = XxteaUtils.encrypt(from.getBytes());
			result = ByteCodec.encode(encrypted);
		}catch(Throwable ignored){}
		return result;
	}

	@Override
	public byte[] decrypt(byte[] to) {
		byte[] result = null;

		try {
			result = XxteaUtils.decrypt(to);
		} catch (Throwable ignored) {
		}
		return result;
	}

	@Override
	public String decryptString(String to) {
		String result = null;
		try{
			byte[] bytes = ByteCodec.decode(to);
			bytes = XxteaUtils.decrypt(bytes);
			result = new String(bytes);
		}catch(Throwable ignored){}
		return result;
	}

	@Override
	public byte[] encrypt(byte[] key, byte[] from) {
		byte[] result = null;
		try{
			// KeyCryptor takes the key first but XxteaUtils takes the data first, hence the
			// swapped order here and in decrypt.
			result = XxteaUtils.encrypt(from, key);
		}catch(Throwable ignored){}
		return result;
	}

	@Override
	public byte[] decrypt(byte[] key, byte[] to) {
		byte[] result = null;
		try{
			result = XxteaUtils.decrypt(to, key);
		}catch(Throwable ignored){}
		return result;
	}
}
