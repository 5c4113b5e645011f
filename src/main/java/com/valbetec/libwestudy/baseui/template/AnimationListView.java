package com.valbetec.libwestudy.baseui.template;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

/**
 * A list whose rows animate in the first time they are shown. Type 0 shows rows without
 * animation; the other types are those of AnimationAdapter. The first touch or fling stops the
 * animations (AnimationScrollListener); a listener set with setOnScrollListener still gets every
 * event.
 */
public class AnimationListView extends TransparentListView {

	AbsListView.OnScrollListener scrollListener;
	private int animationType;
	private AnimationAdapter animationAdapter;
	private ListAdapter dataAdapter;

	public AnimationListView(final Context context, final int animationType) {
		super(context);
		this.animationType = animationType;
		super.setOnScrollListener(new AnimationScrollListener(this));
	}

	public AnimationListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		super.setOnScrollListener(new AnimationScrollListener(this));
	}

	public void setAnimationType(final int animationType) {
		this.animationType = animationType;
		if (animationAdapter != null) {
			animationAdapter.setAnimationType(animationType);
		}
	}

	public AnimationAdapter getAnimationAdapter() {
		return animationAdapter;
	}

	@Override
	public void setOnScrollListener(final AbsListView.OnScrollListener listener) {
		this.scrollListener = listener;
	}

	@Override
	public void setAdapter(final ListAdapter adapter) {
		dataAdapter = adapter;
		passPageData(adapter);
		if (adapter != null && animationType != 0) {
			animationAdapter = new AnimationAdapter(adapter, animationType);
			super.setAdapter(animationAdapter);
		} else {
			animationAdapter = null;
			super.setAdapter(adapter);
		}
	}

	@Override
	protected ListAdapter getDataAdapter() {
		return dataAdapter;
	}
}
