/*
 * Pager adapter for PhotoBrowserActivity. It creates one zoomable PhotoView for each URL, loads it
 * with Glide and reports the result through ImageLoadListener.
 */
package com.valbetec.westudy.main.ui;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.bumptech.glide.Glide;

class PhotoPagerAdapter extends PagerAdapter
{
	PhotoPagerAdapter(PhotoBrowserActivity activity)
	{
		this.activity = activity;
	}

	final PhotoBrowserActivity activity;

	@Override
	public int getCount()
	{
		return activity.imageUrls.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// 固定写法
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position)
	{
		PhotoView view = null;
		// For a null or empty URL, no view is added and null is returned; isViewFromObject then
		// never matches that page.
		if (activity.imageUrls[position] != null && !("").equals(activity.imageUrls[position]))
		{
			view = new PhotoView(activity);
			view.enable();
			view.setScaleType(ImageView.ScaleType.FIT_CENTER);
			// Integer.MIN_VALUE is Glide's original-size marker, so the image is decoded at full
			// size and only fitted to the view when drawn.
			Glide.with(activity).load(activity.imageUrls[position]).override(Integer.MIN_VALUE, Integer.MIN_VALUE).fitCenter().dontAnimate()
					.listener(new ImageLoadListener(this, position)).into(view);
			container.addView(view);
		}
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Resets the position's load state so that returning to the page shows the spinner until
		// the image arrives again.
		activity.markFailed(position);
		container.removeView((View) object);
	}

}
