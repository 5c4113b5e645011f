/*
 * Caches a row's label view in the view tag, so recycled rows skip findViewById.
 */
package com.valbetec.libwestudy.baseui.popup;

import android.widget.TextView;

class PopupViewHolder {
	final PopupMenu popupMenu;
	TextView label;

	PopupViewHolder(PopupMenu menu) {
		super();
		popupMenu = menu;
	}
}
