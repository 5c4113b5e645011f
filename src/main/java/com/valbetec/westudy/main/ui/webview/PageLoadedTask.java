/*
 * Task started by PageWebViewClient when a page finishes; after the base run, it makes the host
 * load its remote scripts.
 */
package com.valbetec.westudy.main.ui.webview;

import com.solviren.common.thread.TaskRunner;

/**
 * WebView加载页面后执行
 */
class PageLoadedTask extends TaskRunner
{
    final PageWebViewClient client;

    PageLoadedTask(PageWebViewClient client)
    {
        this.client = client;
    }

    @Override
    public void run()
    {
        super.run();

        client.host.loadRemoteScripts();
    }
}
