/*
 * Callback for a tapped popup item, given the tapped view and its position.
 */
package com.valbetec.westudy.main.ui.popup;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
