/*
 * Broadcast receiver for LoginCheckActivity. A LOGIN_OK action closes the activity, LOGIN_ERROR
 * shows a toast asking the user to check the network and try again, and LOGIN_RELOGIN shows the
 * overtime_pls_relogin text. Any other action is ignored.
 */
package com.valbetec.westudy.main.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

class LoginReceiver extends BroadcastReceiver
{
	LoginReceiver(LoginCheckActivity activity)
	{
		this.activity = activity;
	}

	final LoginCheckActivity activity;

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// TextUtils.equals accepts a null action, which then matches none of the branches.
		if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.LOGIN_OK"))
		{
			activity.finish();
		}
		else if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.LOGIN_ERROR"))
		{
			Toaster.showText("登录异常，请检查网络再试一次哦");
		}
		else if (TextUtils.equals(intent.getAction(), "com.valbetec.westudy.LOGIN_RELOGIN"))
		{
			Toaster.showText(activity.getString(R.string.overtime_pls_relogin));
		}
	}

}
