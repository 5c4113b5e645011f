/*
 * Tells whether a file starts with the three bytes in magicBytes, reading at most three bytes from
 * it.
 */
package com.valbetec.westudy.network.update;

import com.solviren.common.filesystem.utils.FileUtils;

import java.io.File;
import java.util.Arrays;

public class FileHeaderChecker
{
	private static final byte[] magicBytes =
	{ 100, 101, 120 };// dex 文件头的前三个字节是 dex 三个字母的 ASCII 码

	/**
	 * 如果不是Dex文件，返回true
	 */
	public static boolean isNotDexFile(File file)
	{
		return getFileKind(file) != 1;
	}

	public static int getFileKind(File file)
	{
		if (file == null || !file.exists())
		{
			return 4;
		}
		byte abyte0[] = FileUtils.readBytesLimited(file.getAbsolutePath(), 3);
		if (abyte0 != null)
		{
			try
			{
				// Returns 1 only on an exact match; a missing file, a null or shorter read, a
				// mismatch or an exception all give 4.
				return Arrays.equals(abyte0, magicBytes) ? 1 : 4;
			} catch (Exception exception)
			{
				return 4;
			}
		} else
		{
			return 4;
		}
	}

}
