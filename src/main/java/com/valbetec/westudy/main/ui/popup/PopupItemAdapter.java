/*
 * Feeds PopupMenu's items into its RecyclerView. Each bound row gets an icon and text from its
 * PopupItem, an entry animation through PopupMenu.animateItem, and a click listener when the menu
 * has one. The menu's mainMode picks the row layout.
 */
package com.valbetec.westudy.main.ui.popup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.baseui.popup.PopupItem;
import com.valbetec.westudy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: PopupItemAdapter
 */
class PopupItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PopupItem> items;
    private Context context;
    final PopupMenu popup;

    public PopupItemAdapter(PopupMenu menu, Context context) {
        popup = menu;
        this.context = context;
        items = new ArrayList<PopupItem>();
    }

    /**
     * The list is kept by reference, not copied; null is allowed and gives zero rows.
     */
    public void setItems(List<PopupItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = popup.mainMode ? R.layout.main_item_pop_items
                : R.layout.folder_item_pop_items;
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ItemViewHolder(view, popup.mainMode);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With a null list or an out-of-range position the holder is left untouched; a null item
        // is still animated and wired for clicks but keeps its old icon and text.
        if (items != null && position >= 0 && position < items.size()) {
            popup.animateItem(holder.itemView, position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            PopupItem item = items.get(position);
            if (item != null) {
                itemHolder.icon.setImageDrawable(ResourcesWrapper.getInstance().getDrawable(
                        item.getId()));
                itemHolder.description.setText(item.getText());
            }
            // The listener is checked at bind time, so one set later only reaches rows bound after
            // that.
            if (popup.listener != null) {
                itemHolder.iconLayout.setOnClickListener(new ItemClickListener(this, itemHolder,
                        position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
