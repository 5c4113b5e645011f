/*
 * Opens a new popup menu on each click of the right title-bar button, anchored at its icon and
 * filled from the oper_menu string array.
 */
package com.valbetec.westudy.network.shark.webview;

import android.view.View;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.baseui.popup.PopupMenu;
import com.valbetec.westudy.R;

import java.util.Arrays;

class MenuClickListener implements View.OnClickListener
{
	final OperationalPage page;

	MenuClickListener(OperationalPage dynamicpage)
	{
		super();
		this.page = dynamicpage;
	}

	@Override
	public void onClick(View v)
	{
		PopupMenu popupMenu = new PopupMenu(page.getContext(), page.titleBar.getRightIcon());
		popupMenu.setItemsFromStrings(Arrays.asList(ResourcesWrapper.getInstance().getStringArray(R.array.oper_menu)));
		// The item listener receives this popup so it can dismiss it after handling a choice.
		popupMenu.setOnItemClickListener(new MenuItemClickListener(this, popupMenu));
		popupMenu.show();
	}
}
