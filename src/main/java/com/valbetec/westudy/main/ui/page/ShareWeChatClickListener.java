/*
 * WeChat share entry: calls the page's private shareToWeChat through its static bridge with
 * shareUrl, the app description, itemId and imageUrls, then closes the share sheet.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;

class ShareWeChatClickListener implements View.OnClickListener {
    final BaseBrowsePage page;

    ShareWeChatClickListener(BaseBrowsePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        BaseBrowsePage.invokeShareToWeChat(page, page.shareUrl,
                ResourcesWrapper.getInstance().getString(R.string.description),
                page.itemId,
                page.imageUrls);
        page.shareDialog.dismiss();
    }
}
