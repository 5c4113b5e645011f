/*
 * Drives highlighting and notes in a WebViewWrapper by running page functions through JavaScript
 * and by registering one listener under three JavaScript interface names. Each action goes through
 * executeScript. That method uses evaluateScript on KitKat and later, falls back to loading a
 * javascript: URL, and clears focus afterwards. One shared instance comes from HighlightHolder.
 */
package com.valbetec.westudy.main.ui.webview.highlight;

import android.os.Build;

import com.valbetec.westudy.main.ui.webview.WebViewWrapper;

/**
 * 划词，高亮，单例
 */
public class HighlightHelper
{
    /**
     * 包内构造，通过getInstance获取
     */
    HighlightHelper()
    {
    }

    /**
     * 获取单例
     * @return 单例
     */
    public static HighlightHelper getInstance()
    {
        return HighlightHolder.instance;
    }

    /**
     * 绑定JavaScript回调
     * @param view WebView
     * @param listener 监听
     */
    public void bindCallbacks(WebViewWrapper view, HighlightListener listener)
    {
        // The same listener object is exposed under each of the three names.
        view.addJsInterface(listener, "saveHighlightOrNote");
        view.addJsInterface(listener, "onHighlightClick");
        view.addJsInterface(listener, "onNoteClick");
    }

    /**
     * 选择并高亮
     * @param view WebView
     */
    public void highlightSelection(WebViewWrapper view)
    {
        executeScript(view, "highlightSelectedText()");
    }

    /**
     * 移除高亮
     * @param view WebView
     */
    public void removeHighlight(WebViewWrapper view)
    {
        executeScript(view, "removeHighlightOrNote()");
    }

    /**
     * 添加笔记
     * @param view WebView
     * @param note 笔记内容
     */
    public void addNote(WebViewWrapper view, String note)
    {
        // 转义为JS单引号字符串字面量
        String escaped = note == null ? null : note.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Backslashes are escaped first so later escapes are not doubled; e.g. it's becomes it\'s.
        // A null note yields the text null inside the quotes.
        executeScript(view, "noteSelectedText('" + escaped + "')");
    }

    /**
     * 执行JavaScript
     * @param view WebView
     * @param javascript JS
     */
    private void executeScript(WebViewWrapper view, String javascript)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            view.evaluateScript("javascript:" + javascript);
        }
        else
        {
            view.loadUrl("javascript:" + javascript);
        }

        view.clearFocus();
    }
}
