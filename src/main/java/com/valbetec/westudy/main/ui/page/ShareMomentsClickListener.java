/*
 * Moments share entry: passes shareUrl as the title, the app description, itemId as the target URL
 * and imageUrls to shareToMoments, then closes the share sheet.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;

class ShareMomentsClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        page.shareToMoments(page.shareUrl,
                ResourcesWrapper.getInstance().getString(R.string.description),
                page.itemId,
                page.imageUrls);
        page.shareDialog.dismiss();
    }

    final BaseBrowsePage page;

    ShareMomentsClickListener(BaseBrowsePage page) {
        this.page = page;
    }

}
