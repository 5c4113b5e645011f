/*
 * Receives the bind query response and forwards it to the page handler: message 0 with the
 * response when it is usable, message 1 otherwise.
 */
package com.valbetec.westudy.main.ui.page;

import ValmeTro.GetWXBindResp;

import android.text.TextUtils;

import com.valbetec.libwestudy.network.listener.WxBindListener;

class WxBindCallback implements WxBindListener
{
    final WxBindTask task;

    WxBindCallback(WxBindTask wxBindTask){
        this.task = wxBindTask;
    }

    @Override
    public void onWxBind(GetWXBindResp bindResp){
        if(bindResp != null && bindResp.ret == 0){
            // Usable means needBindWx is non-empty and, when isBind is not 1, bindToken is also
            // non-empty, since the page builds the bind link from that token.
            if(bindResp.isBind == 1 && !TextUtils.isEmpty(bindResp.needBindWx) || bindResp.isBind != 1 && !TextUtils.isEmpty(bindResp.needBindWx) && !TextUtils.isEmpty(bindResp.bindToken)){
                task.owner.getHandler().sendMessage(task.owner.getHandler().obtainMessage(0, bindResp));
                return;
            }
            task.owner.getHandler().sendEmptyMessage(1);
            return;
        }
        task.owner.getHandler().sendEmptyMessage(1);
    }
}
