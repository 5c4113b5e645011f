/*
 * Parses the fixed header at the start of a cloud-list data file: a 4-byte version, a 4-byte
 * timestamp and 16 checksum bytes, 24 bytes in all. CloudListManager sends these fields to the
 * server, and WupDataLoader calls readHeader to move past them before the payload.
 */
package com.valbetec.libwestudy.network.cloudlist;

import android.content.Context;

import com.solviren.common.utils.convert.ByteUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ConfHeader {
	public int version;
	public int timestamp;
	public byte[] md5Bin;

	public static ConfHeader readHeaderFromFile(Context context, File file) {
		ConfHeader header = null;
		if ((file != null) && (file.exists())) {
			FileInputStream inputStream = null;
			try {
				inputStream = new FileInputStream(file);
				header = readHeader(inputStream);
			} catch (Exception ignored) {
			} finally {
				// The stream is closed even on failure; an exception while opening the file leaves
				// header null.
				if (inputStream != null)
					try {
						inputStream.close();
					} catch (IOException ignored) {
					}
			}
		}
		return header;
	}

	public static ConfHeader readHeader(InputStream inputStream) {
		ConfHeader header = new ConfHeader();
		try {
			byte[] tmp = new byte[4];
			inputStream.read(tmp);
			header.version = ByteUtils.bytesToInt(tmp);
			inputStream.read(tmp);
			header.timestamp = ByteUtils.bytesToInt(tmp);
			tmp = new byte[16];
			inputStream.read(tmp);
			header.md5Bin = tmp;
		} catch (IOException ignored) {
		}
		return header;
	}
}
