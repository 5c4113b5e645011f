package com.valbetec.westudy.main.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

import java.lang.ref.WeakReference;

/**
 * Handler that turns the picture tasks' results into toasts. Message 0 means saved, and messages 1
 * and 2 carry the text to show in msg.obj.
 */
class ResultHandler extends Handler
{
	ResultHandler(LongPicEditActivity activity, Activity activityy)
	{
		this.activity = activity;
		activityRef = new WeakReference<Activity>(activityy);
	}

	final LongPicEditActivity activity;
	private WeakReference<Activity> activityRef;

	@Override
	public void handleMessage(Message msg)
	{
		// Once the weak reference has been cleared, every message is dropped and no toast is
		// shown.
		if (activityRef.get() == null)
		{
			return;
		}
		switch (msg.what)
		{
		case 0:
			// Message 0 also closes the loading dialog; PicSaveTask's finally block closes it too,
			// so it gets dismissed twice.
			activity.loadingDialog.dismiss();
			Toaster.showTextWithDuration(ResourcesWrapper.getInstance().getString(R.string.share_pic_saved), 1);
			break;

		case 1:
			// The sender must put a String in msg.obj; a different type would throw
			// ClassCastException here.
			String more = (String) msg.obj;
			Toaster.showTextWithDuration(more, 1);
			break;
		case 2:
			String str = (String) msg.obj;
			Toaster.showTextWithDuration(str, 1);
			break;

		default:
			break;
		}
	}

}
