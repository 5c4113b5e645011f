/*
 * RecyclerView adapter for the guide list on GuideCoursePage. It copies GuideItem objects into its
 * own list and inflates one-picture rows held by GuideItemViewHolder. For each row it binds title,
 * summary, icon and a GuideItemClickListener that runs the item's action, and row position i shows
 * list element i.
 */
package com.valbetec.westudy.main.ui.page;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbetec.westudy.R;

import java.util.ArrayList;
import java.util.List;

class GuideCourseAdapter extends RecyclerView.Adapter {

    final GuideCoursePage page;
    /**
     * Never reassigned. setItems replaces its contents, so a caller's list is copied, not shared.
     */
    private List<GuideItem> items = new ArrayList<>();

    GuideCourseAdapter(GuideCoursePage page) {
        this.page = page;
    }

    /**
     * Clears, then copies element by element. The argument must not be null, because iterating it
     * after the clear would throw.
     */
    public void setItems(List<GuideItem> items) {
        this.items.clear();
        for (GuideItem item : items) {
            this.items.add(item);
        }
        notifyDataSetChanged();
    }

    public GuideItemViewHolder createItemViewHolder(final ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the RecyclerView attaches the row itself while layout params
        // still come from the parent.
        final View itemView = LayoutInflater.from(page.context).inflate(R.layout.list_view_with_one_pic, viewGroup, false);
        return new GuideItemViewHolder(this, itemView);
    }

    public void bindItemViewHolder(GuideItemViewHolder itemViewHolder, int i) {
        int itemCount = 0;
        if (items != null) {
            itemCount = items.size();
        }
        if (itemCount > 0) {
            // An out-of-range position yields null, and the row is then left unbound instead of
            // throwing.
            final GuideItem itemData = (i < itemCount && i >= 0) ? items.get(i) : null;

            if (itemData != null && itemViewHolder.rootView != null) {
                //设置内容
                try {
                    itemViewHolder.rootView.setOnClickListener(new GuideItemClickListener(this,itemData));
                    itemViewHolder.titleView.setText(itemData.title);
                    itemViewHolder.summaryView.setText(itemData.summary);
                    // A resource id of zero or below means no icon. The view is hidden so a
                    // recycled row does not keep a previous image.
                    if(itemData.iconRes>0){
                        itemViewHolder.iconView.setVisibility(View.VISIBLE);
                        itemViewHolder.iconView.setImageResource(itemData.iconRes);
                    }else{
                        itemViewHolder.iconView.setVisibility(View.GONE);
                    }
                } catch (Throwable e) {
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((GuideItemViewHolder) holder, position);
    }
}
