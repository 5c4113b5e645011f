/*
 * Runnable that renders the long picture to a file and posts the outcome to activity.handler:
 * message 0 on success, or message 1 carrying an error text. It reports stat 393075 with the text,
 * 0, and then 0 for success or 1 for failure.
 */
package com.valbetec.westudy.main.ui;

import android.os.Message;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;

import java.io.File;

class PicSaveTask implements Runnable
{
	PicSaveTask(LongPicEditActivity activity, String text)
	{
		this.activity = activity;
		this.text = text;
	}

	final LongPicEditActivity activity;
	final String text;

	@Override
	public void run()
	{

		try
		{
			File file = activity.captureToFile(activity.generateFileName());
			// A null file shows the too-large text; the media scanner is told only about a file
			// that was actually written.
			if (file == null)
			{
				Message msg = activity.handler.obtainMessage(1);
				msg.obj = ResourcesWrapper.getInstance().getString(R.string.share_pic_err_too_large);
				msg.sendToTarget();
				StatEventReporter.report(393075,  new String[]{text,String.valueOf(0),String.valueOf(1)});
			}
			else
			{
				activity.notifyMediaScanner(file);
				activity.handler.sendEmptyMessage(0);
				StatEventReporter.report(393075,  new String[]{text,String.valueOf(0),String.valueOf(0)});
			}
		}
		catch (Exception e)
		{
			Message msg = activity.handler.obtainMessage(1);
			msg.obj = ResourcesWrapper.getInstance().getString(R.string.share_pic_save_err);
			msg.sendToTarget();
			StatEventReporter.report(393075,  new String[]{text,String.valueOf(0),String.valueOf(1)});
		}
		finally
		{
			// Runs on every path, so the loading dialog is closed whether the capture succeeded,
			// returned null or threw.
			activity.loadingDialog.dismiss();
		}
	}
}
