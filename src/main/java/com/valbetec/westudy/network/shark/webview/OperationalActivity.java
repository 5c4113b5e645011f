/*
 * Hosts an OperationalPage as its swipe-back page and reports a stat event each time the activity
 * is created.
 */
package com.valbetec.westudy.network.shark.webview;

import android.os.Bundle;

import com.solviren.common.uilib.template.TemplatePage;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;

// 运营活动
public class OperationalActivity extends KcBaseSwipeBackActivity
{
	@Override
	public TemplatePage createPage()
	{
		return new OperationalPage(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Sent after super.onCreate returns, on every creation, including recreation after a
		// configuration change.
		StatEventReporter.report(393103, new String[] { "6" });
	}

}
