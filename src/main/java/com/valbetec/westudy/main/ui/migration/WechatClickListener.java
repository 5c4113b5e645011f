/*
 * Click handler that sends each tap on its view to the owning page's loginWithWechat method.
 */
package com.valbetec.westudy.main.ui.migration;

import android.view.View;

class WechatClickListener
        implements View.OnClickListener {

    WechatClickListener(MigrationLoginView o) {
        this.owner = o;
    }

    final MigrationLoginView owner;


    @Override
    public void onClick(View v) {
        owner.loginWithWechat();
    }
}
