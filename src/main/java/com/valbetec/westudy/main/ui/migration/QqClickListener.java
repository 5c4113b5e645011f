/*
 * Click handler that sends each tap on its view to the owning page's loginWithQq.
 */
package com.valbetec.westudy.main.ui.migration;

import android.view.View;

class QqClickListener
        implements View.OnClickListener {

    QqClickListener(MigrationLoginView o) {
        this.owner = o;
    }

    final MigrationLoginView owner;


    @Override
    public void onClick(View v) {
        owner.loginWithQq();
    }
}
