/*
 * Holds the shared HighlightHelper, created when this class first initializes.
 */
package com.valbetec.westudy.main.ui.webview.highlight;

/**
 * 单例持有者，首次访问时创建实例
 */
class HighlightHolder
{
    static final HighlightHelper instance = new HighlightHelper();
}
