/*
 * ScrollView that forwards each scroll-position change to one optional listener after the base
 * class has handled it.
 */
package com.valbetec.westudy.main.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class KcScrollView extends ScrollView {
	private OnRegionChangedListener scrollListener;

	public KcScrollView(Context context) {
		super(context);
	}

	public KcScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KcScrollView(
		Context context,
		AttributeSet attrs,
		int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * The four-argument ScrollView constructor exists only from API 21; the annotation silences
	 * lint on older minimum SDKs.
	 */
	@SuppressLint("NewApi")
	public KcScrollView(
		Context context,
		AttributeSet attrs,
		int defStyleAttr,
		int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void onScrollChanged(int l , int t , int oldl , int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			scrollListener.onRegionChanged(l, t, oldl, oldt);
		}
	}

	/**
	 * Overloads View's own setOnScrollChangeListener, whose parameter type differs; passing null
	 * turns forwarding off.
	 */
	public void setOnScrollChangeListener(OnRegionChangedListener listener) {
		this.scrollListener = listener;
	}
}
