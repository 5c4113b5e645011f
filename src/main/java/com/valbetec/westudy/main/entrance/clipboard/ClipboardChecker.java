/*
 * Singleton that inspects the primary clipboard and prompts about any URL it finds. When the first
 * item holds text yielding a URL not flagged in CllcSettings, checkClipboard posts a ClipCheckTask
 * to show a confirmation dialog. The clipboard manager is fetched once from the app context in the
 * constructor. The cached dialog and the manager are read by the task and its listener.
 * checkClipboard returns true only when it has posted a task.
 */
package com.valbetec.westudy.main.entrance.clipboard;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.main.ui.dialog.CommonDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ClipboardChecker {
    ClipboardManager clipboardManager;
    CommonDialog dialog;
    Context dialogContext;

    public static ClipboardChecker getInstance()
    {
        return ClipboardCheckerHolder.instance;
    }
    ClipboardChecker()
    {
        clipboardManager = (ClipboardManager)ServiceLauncher.getAppContext().getSystemService("clipboard");
    }

    //剪贴板中有链接时，提示用户是否进行解析
    public boolean checkClipboard(Context context)
    {
        if(clipboardManager.hasPrimaryClip())
        {
            android.content.ClipData clipData = clipboardManager.getPrimaryClip();
            if(clipData != null)
            {
                // Only the first item is read. A null text becomes a null string and fails the
                // emptiness check.
                CharSequence clipText = clipData.getItemAt(0).getText();
                String clipurl = clipText == null ? null : clipText.toString();

                if(!TextUtils.isEmpty(clipurl))
                {
                	String pasteUrl = ClipUrlUtils.extractUrl(clipurl);
                    // An empty extraction, or a URL already flagged through hasFlag05, returns
                    // false and shows nothing.
                    if(!TextUtils.isEmpty(pasteUrl) && !CllcSettings.getInstance().hasFlag05(pasteUrl))
                    {
                    	// The dialog listener writes this empty clip back on every outcome, so the
                    	// copied text is cleared.
                    	android.content.ClipData nullClipData = android.content.ClipData.newPlainText("label", "");
                    	// The dialog is built with the caller's context and reused only while
                    	// later calls pass that same context.
                    	if(dialog == null || dialogContext != context)
                    	{
                    		dialog = new CommonDialog(context);
                    		dialogContext = context;
                    	}
                    	TaskExecutor.post(new ClipCheckTask(this, pasteUrl, context, clipurl, nullClipData));
                        return true;
                    }
                }
            }
        }

        return false;
    }
    
	String extractUrl(String content) {
        // 提取URL正则表达式
        String pattern = "https?://[0-9A-Za-z:/[-]_#[?][=][.][&][$][%]]*";
 
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(content);
 
        while (m.find()) {
            return m.group();
        }
        return content;
    }

    /**
     * Writes the same empty plain-text clip that checkClipboard hands to the dialog listener.
     */
    public void clearClipboard() {
    	clipboardManager.setPrimaryClip(android.content.ClipData.newPlainText("label", ""));
	}
}
