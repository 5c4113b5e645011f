/*
 * Menu listener for the page's popup. Choosing index 0 removes the current highlight through the
 * page's web helper, and every other index does nothing.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.popup.OnItemSelectedListener;
import com.valbetec.westudy.main.ui.webview.highlight.HighlightHelper;

class ImageMenuListener implements OnItemSelectedListener {
    final WebDetailPage page;

    ImageMenuListener(WebDetailPage instance) {
        this.page = instance;
    }

    public void onItemSelected(int index) {
        switch (index) {
            case 0:
                HighlightHelper.getInstance().removeHighlight(this.page.webHelper);
                break;
            default:
        }

    }
}
