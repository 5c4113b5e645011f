/*
 * Renames a downloaded .zip file to the same path ending in .apk, replacing any file already at
 * that path.
 */
package com.valbetec.westudy.network.update;

import java.io.File;

/**
 * APK 文件处理工具类
 */
public class ApkFileUtils
{

	/**
	 * 移动文件
	 */
	public static boolean moveFile(File fromFile, File toFile)
	{
		boolean result = false;
		try
		{
			// A missing source returns false without touching the target, and any exception also
			// yields false.
			if (fromFile.exists())
			{
				// 如果 toFile 存在,先删掉
				if (toFile.exists())
				{
					toFile.delete();
				}
				// 移动文件
				result = fromFile.renameTo(toFile);
			}
		} catch (Exception e)
		{
			result = false;
		}
		return result;
	}

	/**
	 * 如果是 zip 文件,生成 apk 文件对象,并尝试重命名
	 */
	public static File toApkFile(String path)
	{
		return replaceExtension(path, ".zip", ".apk");
	}

	private static File replaceExtension(String path, String orgExtension, String dstExtension)
	{
		if (path.endsWith(orgExtension))
		{
			File orgFile = new File(path);
			// Cuts four characters, the length of ".zip", so "/a/b.zip" becomes "/a/b.apk". The
			// .apk File is returned whether or not the rename worked.
			String dstPath = path.substring(0, path.length() - 4) + dstExtension;
			File dstFile = new File(dstPath);
			moveFile(orgFile, dstFile);
			return dstFile;
		} else
		{
			return new File(path);
		}
	}

}
