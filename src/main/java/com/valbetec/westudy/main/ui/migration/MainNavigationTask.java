/*
 * Runnable that opens the main activity, closes the given activity and applies a fade transition.
 */
package com.valbetec.westudy.main.ui.migration;

import android.app.Activity;
import android.content.Intent;

import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.MainActivity;

class MainNavigationTask
        implements Runnable {

    MainNavigationTask(MigrationLoginView o, Activity activity) {
        this.owner = o;
        this.activity = activity;
    }

    final MigrationLoginView owner;
    final Activity activity;

    @Override
    public void run() {
        // Any Throwable is swallowed. If starting the main activity fails, finish and the
        // transition are skipped and the current screen stays.
        try {
            Intent localIntent = new Intent(activity, MainActivity.class);
            activity.startActivity(localIntent);
            activity.finish();
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Throwable localThrowable) {
        }
    }
}
