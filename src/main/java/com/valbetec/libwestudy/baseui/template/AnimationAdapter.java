package com.valbetec.libwestudy.baseui.template;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.database.DataSetObserver;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * Wraps a list adapter and animates each row the first time it is shown: type 1 fades the row
 * in, any other type also slides it up from below. Data changes of the wrapped adapter reach
 * the list unchanged.
 */
public class AnimationAdapter extends BaseAdapter {
	public static final int TYPE_FADE = 1;
	private static final long DURATION = 300;

	private final ListAdapter adapter;
	private int animationType;
	private boolean animationsEnabled = true;
	private int lastAnimatedPosition = -1;
	private final SparseArray<Animator> running = new SparseArray<Animator>();

	public AnimationAdapter(final ListAdapter adapter, final int animationType) {
		this.adapter = adapter;
		this.animationType = animationType;
	}

	void setAnimationType(final int animationType) {
		this.animationType = animationType;
	}

	/**
	 * Stops the running animations and shows their rows as they end.
	 */
	public void reset() {
		for (int i = running.size() - 1; i >= 0; i--) {
			running.valueAt(i).end();
		}
		running.clear();
	}

	public void setAnimationsEnabled(final boolean enabled) {
		this.animationsEnabled = enabled;
	}

	@Override
	public int getCount() {
		return adapter.getCount();
	}

	@Override
	public Object getItem(final int position) {
		return adapter.getItem(position);
	}

	@Override
	public long getItemId(final int position) {
		return adapter.getItemId(position);
	}

	@Override
	public boolean hasStableIds() {
		return adapter.hasStableIds();
	}

	@Override
	public int getItemViewType(final int position) {
		return adapter.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return adapter.getViewTypeCount();
	}

	@Override
	public boolean isEnabled(final int position) {
		return adapter.isEnabled(position);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return adapter.areAllItemsEnabled();
	}

	@Override
	public void registerDataSetObserver(final DataSetObserver observer) {
		adapter.registerDataSetObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(final DataSetObserver observer) {
		adapter.unregisterDataSetObserver(observer);
	}

	@Override
	public void notifyDataSetChanged() {
		if (adapter instanceof BaseAdapter) {
			((BaseAdapter) adapter).notifyDataSetChanged();
		}
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		if (convertView != null) {
			Animator old = running.get(convertView.hashCode());
			if (old != null) {
				old.end();
			}
		}
		final View view = adapter.getView(position, convertView, parent);
		if (animationsEnabled && position > lastAnimatedPosition) {
			lastAnimatedPosition = position;
			animate(view, parent);
		}
		return view;
	}

	private void animate(final View view, final ViewGroup parent) {
		Animator animator;
		ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
		if (animationType == TYPE_FADE) {
			animator = alpha;
		} else {
			AnimatorSet set = new AnimatorSet();
			set.playTogether(alpha, ObjectAnimator.ofFloat(view, "translationY", parent.getHeight() / 4f, 0f));
			animator = set;
		}
		animator.setDuration(DURATION);
		view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		animator.addListener(new LayerTypeResetListener(this, view));
		final int key = view.hashCode();
		animator.addListener(new android.animation.AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(final Animator animation) {
				running.remove(key);
			}
		});
		running.put(key, animator);
		animator.start();
	}
}
