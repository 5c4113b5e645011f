/*
 * When an animation ends, sets the animated view back to having no layer. The View methods are
 * called through reflection, and any failure is silently ignored.
 */
package com.valbetec.libwestudy.baseui.template;

import android.graphics.Paint;
import android.view.View;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LayerTypeResetListener extends AnimatorListenerAdapter {

	final AnimationAdapter adapter;
	final View view;

	LayerTypeResetListener(final AnimationAdapter adapter, final View view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onAnimationEnd(final Animator animation) {
		super.onAnimationEnd(animation);

		// use v11 API at runtime only
		try {
			// Only hardware-accelerated views are reset. A view without these methods throws, and
			// the exception is swallowed below.
			if ((Boolean) view.getClass().getMethod("isHardwareAccelerated").invoke(view))
			    view.getClass().getMethod("setLayerType", int.class, Paint.class)
			            .invoke(view, View.LAYER_TYPE_NONE, null);

		} catch (final Exception e) {
		}
	}
}
