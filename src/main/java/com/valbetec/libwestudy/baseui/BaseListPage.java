package com.valbetec.libwestudy.baseui;

import android.content.Context;
import android.widget.BaseAdapter;

import com.valbetec.libwestudy.baseui.template.BaseListTemplate;

/**
 * The list page under the name its users extend; they create the adapter in createListAdapter.
 */
public abstract class BaseListPage extends BaseListTemplate {

    public BaseListPage(Context ctx) {
        super(ctx);
    }

    @Override
    protected BaseAdapter createAdapter() {
        return createListAdapter();
    }

    protected abstract BaseAdapter createListAdapter();
}
