/*
 * Glide listener for one gallery page. On success it marks its position as loaded. For either
 * outcome it hides the spinner only when its position is the page on screen. On failure it also
 * shows the default icon.
 */
package com.valbetec.westudy.main.ui;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageLoadListener implements RequestListener<String, GlideDrawable>
{
	ImageLoadListener(PhotoPagerAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}

	final PhotoPagerAdapter adapter;
	final int position;

	@Override
	public boolean onException(Exception apGlideException, String s, Target<GlideDrawable> gifViewTarget, boolean b)
	{
		// After a failure on the visible page, the spinner is hidden first and the default icon is
		// then made visible, so the icon is what stays on screen.
		if (position == adapter.activity.currentIndex)
		{
			adapter.activity.hideLoading();
		}
		adapter.activity.showDefaultIcon();
		// Returning false lets Glide go on and set the result on the PhotoView as usual.
		return false;

	}

	@Override
	public boolean onResourceReady(GlideDrawable resource, String s, Target<GlideDrawable> gifViewTarget, boolean isFromMemoryCache, boolean b1)
	{
		adapter.activity.markLoaded(position);
		if (position == adapter.activity.currentIndex)
		{
			adapter.activity.hideLoading();
		}
		return false;
	}
}
