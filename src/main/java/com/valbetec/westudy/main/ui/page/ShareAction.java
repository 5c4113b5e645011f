/*
 * Guide item action that opens the tutorial at page index 5 through GuideCoursePage.openTutorial.
 */
package com.valbetec.westudy.main.ui.page;

class ShareAction implements GuideItemAction {

    final GuideCoursePage page;

    ShareAction(GuideCoursePage page) {
        this.page = page;
    }

    @Override
    public void run() {
        page.openTutorial(5);
    }
}
