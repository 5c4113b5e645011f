/*
 * Holds the shared PageCleaner, created when this class first initializes.
 */
package com.valbetec.westudy.main.ui.webview.cleaner;

/**
 * 单例持有者，首次访问时创建实例
 */
class PageCleanerHolder
{
    static final PageCleaner instance = new PageCleaner();
}
