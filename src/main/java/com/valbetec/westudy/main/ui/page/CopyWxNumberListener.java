/*
 * Click handler that copies the assistant number (the page's wxNumber field, filled by the bind
 * query) to the system clipboard, then shows the page's hint dialog. While no number is loaded, it
 * reports loading or restarts the query instead.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;

/**
 * 复制微信号到剪切板选项
 */
class CopyWxNumberListener implements View.OnClickListener
{
    final WxAssistantPage page;

    CopyWxNumberListener(WxAssistantPage wxAssistantPage){
        this.page = wxAssistantPage;
    }

    @Override
    public void onClick(View view){
        // With no number yet, a visible progress bar means a query is running, so only a toast
        // appears; otherwise retryCheck starts a new query.
        if(TextUtils.isEmpty(this.page.wxNumber)){
            if(this.page.progressBar.getVisibility() == View.VISIBLE){
                Toaster.showText(this.page.getString(R.string.assistant_loading_msg));
            }else{
                this.page.retryCheck();
            }
            return;
        }
        ClipboardManager cmb = (ClipboardManager) this.page.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if(cmb != null){
            // The clip is plain text with a null label; the hint dialog is still shown if no
            // clipboard service is returned.
            cmb.setPrimaryClip(ClipData.newPlainText(null, this.page.wxNumber));
        }
        this.page.hintDialog.show();
    }
}
