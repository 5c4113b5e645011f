/*
 * Hands out shared cryptor singletons by enum type, building two ordinal-keyed lookup tables
 * lazily on the first getCryptor call; XXTEA2 maps to the same Xxtea2Cryptor instance in both
 * tables.
 */
package lanlalin.core.utils.encode;

import android.util.SparseArray;

/**
 * Cryptor 生成工厂
 * 
 *
 */
public class CryptorFactory {

	public enum TYPE_COMMON {
		BASE64, XXTEA2
	}

	public enum TYPE_WITH_KEY {
		SIMPLE, XXTEA_OLD, XXTEA2
	}
	
	private static SparseArray<Cryptor> cryptorsByCommon;
	private static SparseArray<Object> cryptorsByKey;
	
	/**
	 * Synchronized and null-checked per table, so concurrent first calls build each table once,
	 * and later calls only take the lock.
	 */
	private static synchronized void initCryptors(){
		if (cryptorsByCommon == null) {
			cryptorsByCommon = new SparseArray<Cryptor>();
			cryptorsByCommon.put(TYPE_COMMON.BASE64.ordinal(), Base64Cryptor.getInstance());
			cryptorsByCommon.put(TYPE_COMMON.XXTEA2.ordinal(), Xxtea2Cryptor.getInstance());
		}
		
		if (cryptorsByKey == null){
			cryptorsByKey = new SparseArray<Object>();
			cryptorsByKey.put(TYPE_WITH_KEY.SIMPLE.ordinal(), SimpleCryptor.getInstance());
			cryptorsByKey.put(TYPE_WITH_KEY.XXTEA_OLD.ordinal(), XxteaOldCryptor.getInstance());
			cryptorsByKey.put(TYPE_WITH_KEY.XXTEA2.ordinal(), Xxtea2Cryptor.getInstance());
		}
	}
	
	public static Cryptor getCryptor(TYPE_COMMON type){
		initCryptors();
		return cryptorsByCommon.get(type.ordinal());
	}

	public static KeyCryptor getCryptor(TYPE_WITH_KEY type){
		initCryptors();
		// The table holds Object, so this cast relies on each entry registered above implementing
		// KeyCryptor.
		return (KeyCryptor) cryptorsByKey.get(type.ordinal());
	}
}
