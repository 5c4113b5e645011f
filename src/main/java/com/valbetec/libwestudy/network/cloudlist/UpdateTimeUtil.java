/*
 * Static access to the stored last-update time and the fixed interval CloudListManager.checkUpdate
 * compares it against.
 */
package com.valbetec.libwestudy.network.cloudlist;

public class UpdateTimeUtil {

	public static long getLastUpdateTime() {
		return CloudListPrefs.getInstance().getLastUpdateTime();
	}

	public static void setLastUpdateTime(long ts) {
		CloudListPrefs.getInstance().setLastUpdateTime(ts);
	}

	public static long getUpdateInterval() {
        return 432000000L;
	}
}
