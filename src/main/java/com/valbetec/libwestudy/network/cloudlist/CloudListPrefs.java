/*
 * Stores the last cloud-list update time and a checksum string in a named preferences file.
 */
package com.valbetec.libwestudy.network.cloudlist;

import android.content.SharedPreferences;

import com.solviren.common.app.MyApplication;
import com.solviren.common.filesystem.storage.PreferenceStorage;

public class CloudListPrefs {

	private SharedPreferences prefs = PreferenceStorage.getPreferences(MyApplication.getAppContext(), "c_l_s");
	/**
	 * One editor is shared by both setters and each put is committed at once; the getters default
	 * to 0 and an empty string.
	 */
	private SharedPreferences.Editor editor = prefs.edit();


	CloudListPrefs() {
	}

	public static CloudListPrefs getInstance() {
		return CloudListPrefsHolder.INSTANCE;
	}

	public long getLastUpdateTime() {
		return prefs.getLong("cls01", 0L);
	}

	public void setLastUpdateTime(long ts) {
		editor.putLong("cls01", ts).commit();
	}

	public String getChecksum() {
		return prefs.getString("cls02", "");
	}

	public void setChecksum(String md5) {
		editor.putString("cls02", md5).commit();
	}
}
