/*
 * Builds once per process a record of release channel, app version and device id. The constructor
 * decrypts the config.properties asset with the common XXTEA2 cryptor and takes a non-empty
 * channel entry from it, reads version name and code from the package info, and asks
 * TelephonyManager for the device id. Each lookup has its own fallback, so one failing leaves
 * defaults instead of aborting construction. It relies on KCApplication.getContext() returning a
 * usable context when getInstance is first called.
 */
package com.valbetec.westudy.appinfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.solviren.common.utils.encode.CryptorFactory;
import com.solviren.common.utils.encode.CryptorFactory.TYPE_COMMON;
import com.solviren.common.utils.packages.SafePackageManager;
import com.valbetec.westudy.app.KCApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Basic app info, for example: version number, channel information and
 * device id.
 */
public class AppInfo {
	/**
	 * App release channel info. Replaced with the "channel" entry of
	 * config.properties when present.
	 */
	private String channel = "105039", versionName = "0", versionCode = "0.0.0", deviceId = "", buildNumber = "0", cipherKey = "0000000000000000";
	/**
	 * Volatile so that the unlocked read in getInstance never sees a partly built object.
	 */
	private static volatile AppInfo instance = null;

	private AppInfo() {
		final Context context = KCApplication.getContext();
		InputStream in = null;
		try {
			AssetManager asset = context.getAssets();
			in = asset.open("config.properties");
			byte[] buffer = new byte[1024];
			int length = 0;
			ByteArrayOutputStream bisChannel = new ByteArrayOutputStream();
			// Copies the asset in 1024-byte chunks until read reports no more bytes.
			while ((length = in.read(buffer)) > 0) {
				bisChannel.write(buffer, 0, length);
			}

			// config.properties is stored encrypted
			byte[] c = bisChannel.toByteArray();
			if (c != null && c.length > 0) {
				buffer = CryptorFactory.getCryptor(TYPE_COMMON.XXTEA2).decrypt(
						bisChannel.toByteArray());
			}
			bisChannel.close();
			Properties prop = new Properties();
			// With no decrypted bytes nothing is loaded and the channel keeps its default.
			if (buffer != null) {
				prop.load(new ByteArrayInputStream(buffer));
				String channel = prop.getProperty("channel");
				if (!TextUtils.isEmpty(channel)) {
					this.channel = channel;
				}
				buildNumber = prop.getProperty("build");
				cipherKey = prop.getProperty("lc");
			}
			buildNumber = String.valueOf(191);
			cipherKey = "LC_KEY_PLACEHOLDER";
		} catch (Exception e) {
			// Any failure while reading, decrypting or parsing resets build number and key; a
			// channel already taken from the file is kept.
			buildNumber = "0";
			cipherKey = "0000000000000000";
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {

				}
			}
		}

		try {
			// A missing own package falls back to the fixed version values below.
			versionName = SafePackageManager.getInstance().getPackageInfo(context.getPackageName(), 0).versionName;
			versionCode = String.valueOf(SafePackageManager.getInstance().getPackageInfo(context.getPackageName(), 0).versionCode);
		} catch (PackageManager.NameNotFoundException e) {
			versionName = "1.0.0";
			versionCode = "101";
		}

		// getDeviceId needs READ_PHONE_STATE (and is refused to apps targeting API 29+); a refusal
		// leaves the id empty instead of failing the start.
		try {
			TelephonyManager manager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = manager.getDeviceId();
		} catch (SecurityException e) {
		}
		// getDeviceId may return null, so it is normalized to an empty string.
		if (deviceId == null) {
			deviceId = "";
		}
	}

	/**
	 * Get AppInfo instance
	 * 
	 * @return instance
	 */
	public static AppInfo getInstance() {
		if (instance == null) {
			synchronized (AppInfo.class) {
				if (instance == null) {
					instance = new AppInfo();
				}
			}
		}
		return instance;
	}

	public String getChannel() {
		return channel;
	}

	public String getVersionName() {
		return versionName;
	}

	public String getVersionCode() {
		return versionCode;
	}

	/**
	 * Retries the telephony lookup while the cached id is empty, storing a successful result for
	 * later calls; returns an empty string rather than null.
	 */
	public String getDeviceId2() {
		if (deviceId == null || deviceId.length() <= 0) {
			try {
				TelephonyManager manager = (TelephonyManager)KCApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
				deviceId = manager.getDeviceId();
			} catch (SecurityException e) {
			}
		}
		if (deviceId == null) {
			return "";
		}
		return deviceId;
	}
}
