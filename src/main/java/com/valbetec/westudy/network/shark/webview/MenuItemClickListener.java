/*
 * Acts on a choice from the page's popup menu by its position, reaching the page's url, title and
 * WebView through the owning listener, then dismisses the popup.
 */
package com.valbetec.westudy.network.shark.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libwestudy.baseui.popup.PopupMenu;
import com.valbetec.westudy.R;
import com.valbetec.westudy.wxapi.WxShareHelper;

class MenuItemClickListener implements AdapterView.OnItemClickListener
{
	final MenuClickListener owner;
	final PopupMenu menu;

	MenuItemClickListener(MenuClickListener wvremenuclicklistener, PopupMenu popupmenu)
	{
		super();
		this.owner = wvremenuclicklistener;
		this.menu = popupmenu;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
	{
		// Positions follow the order of the oper_menu array. 0 and 1 share the page as a webpage
		// with the title text and the description string, 2 reloads, and 3 opens the url in
		// another app; any other position only dismisses.
		switch (i)
		{
			case 0:
				WxShareHelper.getInstance().shareWebpageToSessionAsync(owner.page.titleBar.getTitle(), ResourcesWrapper.getInstance().getString(R.string.description), owner.page.url, null);
				break;

			case 1:
				WxShareHelper.getInstance().shareWebpageToTimelineAsync(owner.page.titleBar.getTitle(), ResourcesWrapper.getInstance().getString(R.string.description), owner.page.url, null);
				break;

			case 2:
				// The page clears this field in onDestroy, so reload is skipped whenever it is
				// null.
				if (owner.page.webView != null)
				{
					owner.page.webView.reload();
				}
				break;

			case 3:
				if (!TextUtils.isEmpty(owner.page.url))
				{
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(owner.page.url));
					owner.page.getContext().startActivity(intent);
				} else
				{
					Toaster.showTextWithDuration(owner.page.getString(R.string.operation_load_error), Toast.LENGTH_LONG);
				}
		}
		// Runs for every position, including the empty-url and null-WebView cases.
		menu.dismiss();
	}
}
