/*
 * Callback interface that JsBridgeHelper registers under three JavaScript names.
 */
package com.valbetec.westudy.main.ui.webview.pichelper;

public interface JsCallback {

    void onSelectionRequested();

    void onTextReceived(String text);

    void onImageOpened(String url);

}
