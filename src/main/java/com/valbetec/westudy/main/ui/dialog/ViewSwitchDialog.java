/*
 * Presents the text size names as a ChoiceDialog, prechecking the line whose zoom matches the
 * stored setting. A choice stores the matching TEXT_ZOOMS value and applies it to whichever view
 * the dialog was built with.
 */
package com.valbetec.westudy.main.ui.dialog;

import android.content.Context;

import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.webview.WebViewWrapper;

/**
 * Lets the reader pick the text size of the article view. The size is a text zoom percentage,
 * stored as the limit13 setting that the readers apply when they open a page.
 */
public class ViewSwitchDialog extends ChoiceDialog {
    /**
     * These percentages match the text_size_names lines by position, so both must keep the same
     * order and count.
     */
    static final int[] TEXT_ZOOMS = {85, 100, 115, 130};

    private WebViewWrapper wrapper;
    private com.tencent.smtt.sdk.WebView webView;

    public ViewSwitchDialog(Context context, WebViewWrapper wrapper) {
        // currentIndex is static because it runs inside the super call, before any field is set.
        super(context, context.getString(R.string.text_size_title),
                context.getResources().getStringArray(R.array.text_size_names), currentIndex());
        this.wrapper = wrapper;
    }

    public ViewSwitchDialog(Context context, com.tencent.smtt.sdk.WebView webView) {
        super(context, context.getString(R.string.text_size_title),
                context.getResources().getStringArray(R.array.text_size_names), currentIndex());
        this.webView = webView;
    }

    private static int currentIndex() {
        int zoom = CllcSettings.getInstance().getTextZoom();
        for (int i = 0; i < TEXT_ZOOMS.length; i++) {
            if (TEXT_ZOOMS[i] == zoom) {
                return i;
            }
        }
        // A stored zoom outside the table, such as 110, gives -1 and no line is checked; a stored
        // 115 gives 2.
        return -1;
    }

    @Override
    void onChosen(int index) {
        int zoom = TEXT_ZOOMS[index];
        // The zoom is saved first so pages opened later use it. The wrapper wins when both views
        // are set, though each constructor sets only one.
        CllcSettings.getInstance().setTextZoom(zoom);
        if (wrapper != null) {
            wrapper.setTextZoom2(zoom);
        } else if (webView != null) {
            webView.getSettings().setTextZoom(zoom);
        }
    }

    public void release() {
        dismiss();
        wrapper = null;
        webView = null;
    }
}
