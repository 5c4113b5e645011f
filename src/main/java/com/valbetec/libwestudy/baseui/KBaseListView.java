package com.valbetec.libwestudy.baseui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list view that hands the page data to its KBaseAdapter, whether the data or the adapter
 * comes first.
 */
public class KBaseListView extends ListView {
    private Object pageData;

    public KBaseListView(Context context) {
        super(context);
    }

    public KBaseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KBaseListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPageData(Object pageData) {
        this.pageData = pageData;
        passPageData(getDataAdapter());
    }

    /**
     * The adapter that holds the rows; a subclass that wraps it returns the wrapped one.
     */
    protected ListAdapter getDataAdapter() {
        return getAdapter();
    }

    public Object getPageData() {
        return pageData;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        passPageData(adapter);
        super.setAdapter(adapter);
    }

    protected void passPageData(ListAdapter adapter) {
        if (adapter instanceof KBaseAdapter) {
            ((KBaseAdapter) adapter).setPageData(pageData);
        }
    }
}
