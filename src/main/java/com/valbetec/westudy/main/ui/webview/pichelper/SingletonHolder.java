/*
 * Holds the shared JsBridgeHelper, built when this class is first initialized.
 */
package com.valbetec.westudy.main.ui.webview.pichelper;

class SingletonHolder {
    static final JsBridgeHelper INSTANCE = new JsBridgeHelper();
}
