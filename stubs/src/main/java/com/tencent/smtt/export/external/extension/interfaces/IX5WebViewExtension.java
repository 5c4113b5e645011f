// Stand-in for the X5 SDK's IX5WebViewExtension: the X5-core extras (WebView.getX5WebViewExtension() gives none here).
package com.tencent.smtt.export.external.extension.interfaces;

import com.tencent.smtt.export.external.interfaces.ISelectionInterface;

public interface IX5WebViewExtension {
    void setSelectListener(ISelectionInterface listener);

    void enterSelectionMode(boolean isTouchStart);

    void leaveSelectionMode();

    boolean isSelectionMode();
}
