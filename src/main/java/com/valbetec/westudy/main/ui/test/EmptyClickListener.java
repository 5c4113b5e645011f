/*
 * Click listener whose onClick does nothing; it only stores the panel it is given.
 */
package com.valbetec.westudy.main.ui.test;

import android.view.View;

class EmptyClickListener implements View.OnClickListener
{
    final TestServerPanel panel;
    EmptyClickListener(TestServerPanel panel)
    {
        this.panel = panel;
    }

    public void onClick(View view)
    {

    }
}
