/*
 * Keeps the gallery in step when the user swipes. It toggles the spinner, updates currentIndex and
 * the "n/total" counter, and stores the position in the pager's tag.
 */
package com.valbetec.westudy.main.ui;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener
{
	PageChangeListener(PhotoBrowserActivity activity)
	{
		this.activity = activity;
	}

	final PhotoBrowserActivity activity;

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{

	}

	@Override
	public void onPageSelected(int position)
	{
		// A loaded page stores its own index in loadStates. For example, if page 2 has loaded,
		// loadStates[2] is 2 and the spinner is hidden; -1 means not loaded, so the spinner is
		// shown.
		if (activity.loadStates[position] != position)
		{
			activity.showLoading();
		}
		else
		{
			activity.hideLoading();
		}
		activity.currentIndex = position;
		activity.orderText.setText((position + 1) + "/" + activity.imageUrls.length);
		activity.viewPager.setTag(position);
	}

	@Override
	public void onPageScrollStateChanged(int state)
	{
	}

}
