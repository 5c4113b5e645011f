package com.valbetec.libwestudy.baseui;

import android.widget.BaseAdapter;

/**
 * A list adapter that receives the page data of the list it is shown in (see KBaseListView).
 */
public abstract class KBaseAdapter extends BaseAdapter {
    private Object pageData;

    public void setPageData(Object pageData) {
        this.pageData = pageData;
    }

    public Object getPageData() {
        return pageData;
    }
}
