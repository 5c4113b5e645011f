/*
 * Applies newly loaded items to the list and refreshes the typeset banner, using the same count
 * rule as ArticleCountUpdater.
 */
package com.valbetec.westudy.main.ui.view;

import android.text.Html;
import android.view.View;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;

import java.util.List;

class ArticleDisplayUpdater implements Runnable {
    final List items;
    final ArticleListLayer layer;

    ArticleDisplayUpdater(ArticleListLayer layer, List items) {
        this.layer = layer;
        this.items = items;
    }

    @Override
    public void run() {
        // Items are prepended only in the default folder (id -1). In any other folder the list is
        // left as it is, but the banner is still updated.
        if (layer.folderId == -1) {
            layer.adapter.prependItems(items);
        }

        int num = CllcSettings.getInstance().getIdList18().size();
        if (num > 0) {
            String format = String.format(ResourcesWrapper.getInstance().getString(R.string.url_is_typeset), String.valueOf(num));
            layer.typesetText.setText(Html.fromHtml(format));
            layer.typesetText.setVisibility(View.VISIBLE);
        } else {
            layer.typesetText.setVisibility(View.GONE);
        }
    }
}
