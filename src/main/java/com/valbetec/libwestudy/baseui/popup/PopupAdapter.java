/*
 * Feeds the popup's ListView from the PopupItem list it shares with PopupMenu, inflating each row
 * with the menu's inflater and reusing rows through a PopupViewHolder kept in the view tag.
 * Out-of-range positions yield a null item instead of an exception.
 */
package com.valbetec.libwestudy.baseui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.DrawableIds;
import com.valbetec.libwestudy.ResourceIds;
import com.valbetec.libwestudy.LayoutIds;

import java.util.ArrayList;
import java.util.List;

class PopupAdapter extends BaseAdapter {
    private Context context;
    private List<PopupItem> items = new ArrayList<>();
    final PopupMenu popupMenu;


    public Object getItem(int position) {
        return getItemAt(position);
    }

    public PopupAdapter(PopupMenu menu, Context context, List items) {
        popupMenu = menu;
        this.context = context;
        this.items = items;
    }
    public int getViewTypeCount()
    {
        return 23;
    }

    /**
     * Items without a color get type 1 and the rest get 0, so a recycled row keeps a background
     * that matches its kind; a position past the list also gives 0.
     */
    public int getItemViewType(int position) {
        PopupItem item = getItemAt(position);
        return (item != null && item.getColor() == 0) ? 1 : 0;
    }

    public int getCount() {
        return this.items.size();
    }

    public long getItemId(int position) {
        return position;
    }

    public PopupItem getItemAt(int position) {
        PopupItem item = null;
        if ((position >= 0) && (position < this.items.size()))
            item = this.items.get(position);
        return item;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PopupViewHolder holder;
        // A new row is inflated only when there is no recycled view; otherwise the holder saved in
        // the tag supplies the label without another lookup.
        if (convertView == null) {
            holder = new PopupViewHolder(popupMenu);
            convertView = popupMenu.inflater
                    .inflate(LayoutIds.webview_popup_list_item, null);
            holder.label = ((TextView) convertView
                    .findViewById(ResourceIds.wv_popup_list_item));
            convertView.setTag(holder);
        } else {
            holder = (PopupViewHolder) convertView.getTag();
        }
        PopupItem item = getItemAt(position);
        if (item != null) {
            holder.label.setText(item.getText());
            // A nonzero color is used as the text color; color 0 means none was set, and the row
            // gets the selector background instead.
            if (item.getColor() != 0) {
                holder.label.setTextColor(item.getColor());
            } else {
                convertView
                        .setBackground(ResourcesWrapper
                                .getInstance().getDrawable(DrawableIds.webview_pop_selector));
            }
        }
        return convertView;
    }
}
