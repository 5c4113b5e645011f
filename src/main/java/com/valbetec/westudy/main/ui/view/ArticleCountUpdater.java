/*
 * Shows or hides the list's typeset banner based on the size of the settings id list, reaching the
 * layer through the broadcast receiver that created it.
 */
package com.valbetec.westudy.main.ui.view;

import android.text.Html;
import android.view.View;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;

class ArticleCountUpdater implements Runnable {
    final ArticleReceiver receiver;

    ArticleCountUpdater(ArticleReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        int num = CllcSettings.getInstance().getIdList18().size();
        // With 3 ids, the resource format gets "3" in place of its placeholder. With 0 ids the
        // banner is set to GONE, so it also takes no layout space.
        if (num > 0) {
            // The count is inserted as a string, and the result is parsed as HTML.
            String format = String.format(ResourcesWrapper.getInstance().getString(R.string.url_is_typeset), String.valueOf(num));
            receiver.layer.typesetText.setText(Html.fromHtml(format));
            receiver.layer.typesetText.setVisibility(View.VISIBLE);
        } else {
            receiver.layer.typesetText.setVisibility(View.GONE);
        }
    }
}
