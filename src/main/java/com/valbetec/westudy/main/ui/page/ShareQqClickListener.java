/*
 * QQ share entry: has WxShareHelper pick one entry from imageUrls, shares with shareUrl as the
 * title and itemId as the target URL, then closes the share sheet.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.westudy.wxapi.WxShareHelper;

class ShareQqClickListener implements View.OnClickListener {
    final BaseBrowsePage page;

    ShareQqClickListener(BaseBrowsePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // A null imageUrls array is passed with a length of 0.
        String imageUrl = WxShareHelper.getInstance().pickDescription(page.imageUrls, page.imageUrls == null ? 0 : page.imageUrls.length);
        BaseBrowsePage.invokeShareToQq(page, page.shareUrl,
                page.itemId,
                imageUrl);
        page.shareDialog.dismiss();
    }

}
