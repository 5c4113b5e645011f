/*
 * A KBaseListView whose constructors all remove its overscroll header and footer drawables, so
 * nothing is drawn past the ends of the list. The setters are reached through reflection and only
 * from API level 9 onward. If lookup or invocation fails, the list keeps its default drawables and
 * no exception escapes.
 */
package com.valbetec.libwestudy.baseui.template;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import com.valbetec.libwestudy.baseui.KBaseListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TransparentListView extends KBaseListView {

	public TransparentListView(final Context context) {
		super(context);
		disableOverscroll();
	}

	public TransparentListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		disableOverscroll();
	}

	public TransparentListView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		disableOverscroll();
	}

	// Clears the overscroll header and footer drawables through reflection
	private void disableOverscroll() {
		// Below API level 9 these setters do not exist on ListView, so the lookup is skipped.
		if (Build.VERSION.SDK_INT >= 9) {
			try {
				// getMethod also finds inherited public methods, so the ListView setters are found
				// through this subclass.
				final Method footerMethod = TransparentListView.class.getMethod("setOverscrollFooter", Drawable.class);
				final Method headerMethod = TransparentListView.class.getMethod("setOverscrollHeader", Drawable.class);
				try {
					// The cast makes null a single argument. An uncast null would be taken as the
					// whole argument array.
					footerMethod.invoke(this, (Drawable) null);
					headerMethod.invoke(this, (Drawable) null);
				} catch (final IllegalArgumentException e) {
				} catch (final IllegalAccessException e) {
				} catch (final InvocationTargetException e) {
				}
			} catch (final SecurityException e) {
			} catch (final NoSuchMethodException e) {
			}
		}
	}
}
