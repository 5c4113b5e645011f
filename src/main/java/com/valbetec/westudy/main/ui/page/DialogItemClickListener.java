/*
 * Item handler for a popup menu on the login settings page. Choosing the first entry closes the
 * menu and opens the page's login dialog. Every other position is ignored.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;
import android.widget.AdapterView;

import com.valbetec.libwestudy.baseui.popup.PopupMenu;

class DialogItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {

        switch (paramInt) {
            case 0:
                // The popup is dismissed before the login dialog opens, so both are never on
                // screen together.
                dialog.dismiss();
                page.showLoginDialog();
                break;
            default:
                break;
        }
    }

    final PopupMenu dialog;
    final LoginSettingPage page;

    DialogItemClickListener(LoginSettingPage loginSettingPage, PopupMenu popupMenu) {

        page = loginSettingPage;
        dialog = popupMenu;
    }
}
