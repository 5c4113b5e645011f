/*
 * Handles a tap in the popup list: it runs the action of the item at the tapped position when that
 * position lies inside the menu's item list, then dismisses the menu in every case.
 */
package com.valbetec.libwestudy.baseui.popup;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final PopupMenu popupMenu;

    ItemClickListener(PopupMenu menu) {
        popupMenu = menu;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PopupItem popItem;
        if (position < popupMenu.items.size())
            popItem = popupMenu.items.get(position);
        else
            popItem = null;
        if (popItem != null)
            popItem.performAction();
        popupMenu.dismiss();
    }
}
