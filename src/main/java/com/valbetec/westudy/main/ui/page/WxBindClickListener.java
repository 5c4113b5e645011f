/*
 * Click handler that shares the page's bind link through WxShareHelper once the bind query has
 * produced one. Until then it reports loading or an already-bound account, or restarts the query.
 */
package com.valbetec.westudy.main.ui.page;

import android.text.TextUtils;
import android.view.View;

import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.R;
import com.valbetec.westudy.wxapi.WxShareHelper;

class WxBindClickListener implements View.OnClickListener
{
    final WxAssistantPage page;

    WxBindClickListener(WxAssistantPage wxAssistantPage){
        this.page = wxAssistantPage;
    }

    @Override
    public void onClick(View view){
        // Checked in order: a visible progress bar means loading, bound means nothing is left to
        // do, and anything else restarts the query.
        if(TextUtils.isEmpty(this.page.bindLink)){
            if(this.page.progressBar.getVisibility() == View.VISIBLE){
                Toaster.showText(this.page.getString(R.string.assistant_loading_msg));
            }else if(this.page.bound){
                Toaster.showText(this.page.getString(R.string.contact_wx_bind_finish));
            }else{
                this.page.retryCheck();
            }
            return;
        }
        WxShareHelper.getInstance().shareWebpageToSessionAsync(this.page.getString(R.string.contact_wx_bind), this.page.getString(R.string.contact_wx_bind_desc), this.page.bindLink, null);
        // Marks the link as shared, so a later logged-in state message does not restart the query
        // until the next resume clears the flag.
        this.page.linkCopied = true;
    }
}
