/*
 * Carries the scripts read by WebViewWrapper.loadRemoteScripts to TaskExecutor. When run, it
 * passes them unchanged to the X5 or system page initializer, choosing by the wrapper's isX5 flag
 * at the moment it runs.
 */
package com.valbetec.westudy.main.ui.webview;

class ScriptLoadTask implements Runnable {

    final WebViewWrapper owner;
    final String script;
    final String prefixScript;
    final String suffixScript;
    final String extraScript;

    ScriptLoadTask(WebViewWrapper webViewWrapper, String script, String pre, String suffix, String extra) {
        owner = webViewWrapper;
        this.script = script;
        prefixScript = pre;
        suffixScript = suffix;
        extraScript = extra;
    }

    @Override
    public void run() {
        if (owner.isX5) {
            owner.initX5Page(script, prefixScript, suffixScript, extraScript);
        } else {
            owner.initSysPage(script, prefixScript, suffixScript, extraScript);
        }
    }
}
