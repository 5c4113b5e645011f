/*
 * Base page whose content is a list. By default it builds an AnimationListView itself; if a
 * subclass supplies another content view, it takes the list from that view in onViewCreated.
 * Either path runs setupListView, which gets the adapter from createAdapter and attaches it with a
 * divider and a transparent cache color. update() then refreshes the data only while the list is
 * visible.
 */
package com.valbetec.libwestudy.baseui.template;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.valbetec.libwestudy.DrawableIds;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.KBaseAdapter;
import com.valbetec.libwestudy.baseui.KBaseListView;

public abstract class BaseListTemplate extends BasePage {

	protected ListView listView;
	protected BaseAdapter adapter;
	/**
	 * Stays 0 unless changed, and is applied in onViewCreated only when non-zero.
	 */
	private int animationType = 0;

	public BaseListTemplate(Context ctx) {
		super(ctx);
	}

	/*
	 * 更新默认是刷新视图
	 */
	@Override
	public void update(Object o) {
		// The argument is ignored. A hidden or gone list is not refreshed.
		if (adapter != null && listView.getVisibility() == View.VISIBLE) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected View createContentView() {
		return createListView();
	}

	private ListView createListView() {
		listView = new AnimationListView(getContext(), animationType);
		setupListView(listView);
		return listView;
	}

	private void setupListView(final ListView listView) {
		if (listView != null) {
			adapter = createAdapter();
			if (listView instanceof KBaseListView) {
				if (adapter instanceof KBaseAdapter) {
					// 如果是KBaseListView,并且adapter继承自KBaseAdapter
					((KBaseListView) listView).setPageData(getPageData());
				}
			}
			listView.setAdapter(adapter);
			/**
			 * 默认分割线
			 */
			listView.setDivider(createDivider());
			// A zero cache color hint stops the list painting a solid color while scrolling, so
			// the page background shows through.
			listView.setCacheColorHint(0);
		}
	}

	@Override
	protected void onViewCreated() {
		super.onViewCreated();
		// Runs only when the list was not built by createContentView, which avoids creating and
		// attaching a second adapter.
		if (listView == null) {
			View v = getContentView();
			if (v instanceof ListView) {
				listView = (ListView) v;
			} else {
				// If no view has this id, listView stays null and setupListView does nothing.
				listView = (ListView) v.findViewById(getListViewId());
				if (listView instanceof AnimationListView && animationType != 0) {
					((AnimationListView) listView).setAnimationType(animationType);
				}
			}

			setupListView(listView);
		}
	}

	/**
	 * 获得默认分割线
	 */
	protected Drawable createDivider() {
		// 首尾留空的分割线
		return getDrawable(DrawableIds.list_view_divider_padding_shape);
	}

	/**
	 * 返回listview的id，继承此类的页面通过实现该方法（findViewById）获得listview对象<br>
	 * 该方法会在onViewCreated()中被调用
	 * 
	 * @return ListView的id
	 */
	protected abstract int getListViewId();

	/**
	 * 创建适配器
	 */
	protected abstract BaseAdapter createAdapter();

}
