/*
 * Click handler that picks one picture URL from the item and passes it to shareToQQ2 on the page's
 * activity, together with the title, the URL and the title again, and then closes the share menu.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.westudy.wxapi.WxShareHelper;

class WxShareClickListener2 implements View.OnClickListener {
    final WebDetailPage page;

    WxShareClickListener2(WebDetailPage instance) {
        page = instance;
    }

    @Override
    public void onClick(View view) {
        String picUrl = WxShareHelper.getInstance().pickDescription(page.item.mPicUrls, page.item.mPicUrls == null ? 0 : page.item.mPicUrls.length);
        WxShareHelper.getInstance().shareToQQ2(page.getActivity(), page.item.mTitle, page.item.mUrl, page.item.mTitle, picUrl);
        page.shareMenu.dismiss();
    }
}
