/*
 * TitleBarListener bound to a MainPage; MainPage.createTitleBar installs one on its title bar.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.westudy.main.ui.template.TitleBarListener;

class MainCallbackListener implements TitleBarListener {

    final MainPage page;


    MainCallbackListener(MainPage page) {
        this.page = page;
    }
}
