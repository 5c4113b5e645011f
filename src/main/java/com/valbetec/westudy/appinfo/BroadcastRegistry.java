/*
 * Registers the app's broadcast receiver classes with the framework BroadcastManager, each paired
 * with the intent actions it should receive.
 */
package com.valbetec.westudy.appinfo;

import com.solviren.common.framework.broadcast.BaseReceiver;
import com.solviren.common.framework.broadcast.BroadcastManager;
import com.solviren.common.framework.service.statistic.KCStatisticsReceiver;
import com.valbetec.libdata.studyengine.parser.rules.CloudListReceiver;
import com.valbetec.westudy.app.services.ScreenEventReceiver;
import com.valbetec.westudy.protection.onepx.ScreenReceiver;

/**
 * Registers broadcast receivers through the framework's broadcast manager.
 */
public class BroadcastRegistry {

	/**
	 * Registers all receivers.
	 */
	public static void init() {
		prepare();
		registerReceivers();
	}

	private static void registerReceiver(Class<? extends BaseReceiver> clazz, String... actions) {
		// Every receiver passes through this helper, so all registrations share the same first
		// argument.
		BroadcastManager.register(0, clazz, actions);
	}

	private static void prepare() {

	}

	private static void registerReceivers() {
		registerReceiver(KCStatisticsReceiver.class, "com.solviren.master.action.NOTIFY_STATISTIC");
		// Screen on, off, unlock and connectivity changes go to ScreenEventReceiver;
		// ScreenReceiver below also gets screen on and off, so both see those two actions.
		registerReceiver(ScreenEventReceiver.class, "android.intent.action.SCREEN_ON", "android.intent.action.SCREEN_OFF", "android.intent.action.USER_PRESENT",
				"android.net.conn.CONNECTIVITY_CHANGE");
		registerReceiver(ScreenReceiver.class, "android.intent.action.SCREEN_OFF", "android.intent.action.SCREEN_ON");
		registerReceiver(CloudListReceiver.class, "com.valbetec.westudy.action.CLOUD_LIST_UPDATE");
	}
}
