/*
 * Guide item action that opens the tutorial at page index 4 through GuideCoursePage.openTutorial.
 */
package com.valbetec.westudy.main.ui.page;

class CopyNetAction implements GuideItemAction {

    final GuideCoursePage page;

    CopyNetAction(GuideCoursePage page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.openTutorial(4);
    }
}
