package com.valbetec.westudy.main.ui;

import android.os.Message;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;

import java.io.File;

/**
 * Runnable that renders the long picture to a file, passes its path and a caption to
 * activity.shareToWeChat along with saveAsCopy, and tells the media scanner about the file.
 * Failures post message 2 with an error text. Each outcome closes the loading dialog and reports
 * stat 393075 with the text, 2 when saveAsCopy is set and 1 otherwise, then 0 for success or 1 for
 * failure.
 */
class PicShareTask implements Runnable
{
	PicShareTask(LongPicEditActivity activity, String text, boolean saveAsCopy)
	{
		this.activity = activity;
		this.text = text;
		this.saveAsCopy = saveAsCopy;
	}

	final LongPicEditActivity activity;
	final String text;
	final boolean saveAsCopy;

	@Override
	public void run()
	{
		try
		{
			File file = activity.captureToFile(activity.generateFileName());
			// A null file means the capture was refused; this shows the share-too-large text
			// rather than the save error.
			if (file == null)
			{
				Message msg = activity.handler.obtainMessage(2);
				msg.obj = ResourcesWrapper.getInstance().getString(R.string.share_pic_share_too_large);
				msg.sendToTarget();
				activity.loadingDialog.dismiss();
				StatEventReporter.report(393075,  new String[]{text,String.valueOf(saveAsCopy?2:1),String.valueOf(1)});
			}
			else if (file.exists())
			{
				// The share call receives the file's absolute path, so it happens only after the
				// file is confirmed to exist.
				activity.shareToWeChat(ResourcesWrapper.getInstance().getString(R.string.share_pic_from_zl), file.getAbsolutePath(), saveAsCopy);
				activity.notifyMediaScanner(file);
				activity.loadingDialog.dismiss();
				StatEventReporter.report(393075,  new String[]{text,String.valueOf(saveAsCopy?2:1),String.valueOf(0)});
			}
		}
		catch (Exception e)
		{
			// An exception (the picture file could not be written) shows the save error toast,
			// closes the dialog and reports a failure.
			Message msg = activity.handler.obtainMessage(2);
			msg.obj = ResourcesWrapper.getInstance().getString(R.string.share_pic_save_err);
			msg.sendToTarget();
			activity.loadingDialog.dismiss();
			StatEventReporter.report(393075,  new String[]{text,String.valueOf(saveAsCopy?2:1),String.valueOf(1)});
		}
	}

}
