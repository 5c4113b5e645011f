/*
 * Data for one guide row: display title and summary, an icon resource that shows an icon only when
 * above zero, and the action run on tap.
 */
package com.valbetec.westudy.main.ui.page;

class GuideItem {

    final GuideCoursePage page;
    String title;
    String summary;
    int iconRes;
    GuideItemAction action;


    public GuideItem(GuideCoursePage page,String title, String summary, int iconRes, GuideItemAction action) {
        this.page = page;
        this.title = title;
        this.summary = summary;
        this.iconRes = iconRes;
        this.action = action;
    }
}
