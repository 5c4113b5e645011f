/*
 * Reads a cloud-list data file, skips its ConfHeader, decrypts the rest with the XXTEA2 cryptor
 * and decodes it into a UniAttribute, then looks up one named object in it. Read and decode
 * failures are swallowed, and loadObject returns the caller's fallback value when the lookup
 * throws or yields null.
 */
package com.valbetec.libwestudy.network.cloudlist;

import android.content.Context;

import com.solviren.common.utils.encode.CryptorFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class WupDataLoader {

	public static <T> T loadObject(Context context, String dataDir, String fileName, String name, T zero, String encoding) {
		// A null file name or key returns the fallback without touching the disk.
		if (fileName == null || name == null) {
			return zero;
		}
		com.qq.jce.wup.UniAttribute wupStream = readWupFile(context, dataDir, fileName, encoding);
		Object result;
		try {
			result = wupStream.b(name, zero);
		} catch (Exception e) {
			result = zero;
		}
		if (result == null) {
			return zero;
		}
		return (T) result;
	}

	private static com.qq.jce.wup.UniAttribute readWupFile(Context context, String dataDir, String fileName, String encoding) {
		FileInputStream inputStream = null;
		com.qq.jce.wup.UniAttribute wupStream = new com.qq.jce.wup.UniAttribute();
		File file = resolveDataFile(context, dataDir, fileName);
		if (file.exists()) {
			try {
				inputStream = new FileInputStream(file);
				// skip the file header before the encrypted payload
				ConfHeader header = ConfHeader.readHeader(inputStream);
				if (header != null) {

				}
				// available() is taken as the payload length left after the header; an empty
				// payload throws, which the catch below swallows, so nothing is decoded into the
				// attribute.
				byte[] data = new byte[inputStream.available()];
				inputStream.read(data);
				if (data.length <= 0) {
					throw new IllegalStateException("Can not decoding empty data");
				}
				byte[] xxtea2 = CryptorFactory.getCryptor(CryptorFactory.TYPE_COMMON.XXTEA2).decrypt(data);
				if (encoding != null && encoding.length() > 0) {
					((com.qq.jce.wup.OldUniAttribute) wupStream).a(encoding);
				}
				wupStream.a(xxtea2);
			} catch (Exception e) {
			} finally {
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
					}
				}
			}
		}
		return wupStream;
	}

	public static synchronized File resolveDataFile(Context context, String dataDir, String fileName) {
		// A null or empty directory falls back to the app files directory, which is created if
		// missing; the method is synchronized, so one caller at a time runs this check and
		// creation.
		if (dataDir == null || dataDir.equals("")) {
			dataDir = context.getFilesDir().getAbsolutePath();
		}
		File cacheDir = new File(dataDir);
		if (!cacheDir.exists() || !cacheDir.isDirectory())
			cacheDir.mkdirs();
		return new File(dataDir + File.separator + fileName);
	}
}
