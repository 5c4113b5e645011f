/*
 * Answers the conch callbacks of ConchSender through the single instance that SharkInitializer
 * registers. Most hooks return fixed defaults: null, 0, -1 or an empty Intent. handleConch passes
 * a result that carries tips to UpdateManager and turns the outcome into a status number.
 * onUpdateCheckResult clears the stored update state only for a 200 result whose sequence id
 * matches the stored check. createOperationIntent builds the Intent that opens OperationalActivity
 * with a url and a title.
 */
package com.valbetec.westudy.network.shark.setup;

import MConch.Conch;
import MConch.LanlaLinSwitchInfo;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.solviren.common.network.conch.BaseConchCallback;
import com.valbetec.westudy.R;
import com.valbetec.westudy.app.KCApplication;
import com.valbetec.westudy.network.shark.webview.OperationalActivity;
import com.valbetec.westudy.network.update.CheckResult;
import com.valbetec.westudy.network.update.UpdatePrefs;
import com.valbetec.westudy.network.update.UpdateManager;
import com.valbetec.westudy.network.update.ui.UpdateNotifier;

import lanlalin.module.network.shark.conch.entity.IdIntent;
import lanlalin.module.network.shark.conch.entity.SplashScreenEntity;

final class SharkConchCallback extends BaseConchCallback {

    @Override
    public IdIntent getIdIntent(String id) {
        return null;
    }

    @NonNull
    @Override
    public Intent createIntent(String s) {
        // Always a new empty Intent with no component or action, whatever string is passed.
        return new Intent();
    }

    @NonNull
    @Override
    public Intent createOperationIntent(String title, String url) {
        Intent intent = new Intent();
        // The Intent is built on the application context rather than an Activity, and Android
        // requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(KCApplication.getAppContext(), OperationalActivity.class);
        // "url" and "title" are the extra keys that carry the two arguments to
        // OperationalActivity.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public int getStatus(String s) {
        return 0;
    }

    @Override
    public int getSwitchValue(String key) {
        return 0;
    }

    @Override
    public int getSwitchState(LanlaLinSwitchInfo info) {
        return -1;
    }

    @Override
    public String getStringValue(String key) {
        return null;
    }

    @Override
    public int getDefaultIconRes() {
        return R.drawable.default_icon;
    }

    @Override
    public String getUrlForPage(int id, String type, String extraString) {
        return null;
    }

    @Override
    public int handleConch(long seqId, long timestamp, Conch result) {
        // Returns 1 when UpdateManager reports the result handled, and 2 when it does not. Returns
        // 3 when the result or its tips is null, without calling UpdateManager.
        if (result != null && result.tips != null) {
            boolean handled = UpdateManager.getInstance().handleConchResult(seqId, timestamp, result);
            return handled ? 1 : 2;
        } else {
            return 3;
        }
    }

    @Override
    public void onUpdateCheckResult(int result, long seqId) {
        // Only code 200 is acted on; every other result code falls through with no effect.
        switch (result) {
            case 200:
                long id = UpdatePrefs.getLastCheckTime();
                // A 200 result is applied only when seqId equals the value stored by UpdatePrefs.
                // For example, with 500 stored, a result for seqId 499 is ignored and leaves the
                // stored result, the ready flag and the notifications as they are.
                if (id == seqId) {
                    UpdatePrefs.handleCheckResult((CheckResult) null);
                    UpdatePrefs.setUpdateReady(false);
                    UpdateNotifier.getInstance().cancelNotifications();
                }
                break;
        }
    }

    @Override
    public void onEvent(int i, String s) {

    }

    @Override
    public void onSplashScreen(@Nullable SplashScreenEntity splash) {

    }
}
