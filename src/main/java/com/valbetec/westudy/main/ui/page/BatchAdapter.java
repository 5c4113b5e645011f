/*
 * Feeds the batch-selection list: each row shows an item's title, source, optional thumbnail and a
 * checkbox. Tapping either the row or the checkbox goes through updateSelection, which keeps the
 * selected-item list, the per-position checked map and the toolbar action color in step. Checked
 * state is stored per position here rather than in the recycled views, so each bind restores it
 * from checkedStates.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.RoundedCornersTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class BatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final BatchActivity2 page;
    private Context context;

    private List<DataItemNew> items;
    /**
     * Maps an adapter position to its checked flag; onBindViewHolder reads it to restore the
     * checkbox on recycled views.
     */
    private HashMap<Integer, Boolean> checkedStates;
    /**
     * Items in the order they were checked; unchecking removes the first equal entry.
     */
    ArrayList<DataItemNew> selectedItems;



    public BatchAdapter(final BatchActivity2 page, Context context) {
        this.page = page;
        this.context = context;
        this.items = new ArrayList<DataItemNew>();
        this.checkedStates = new HashMap<Integer, Boolean>();
        this.selectedItems = new ArrayList<DataItemNew>();
    }

    /**
     * Stores the given list itself and marks every position from 0 to size-1 unchecked; keys from
     * a longer earlier list and selectedItems are left as they are.
     */
    public void setItems(List<DataItemNew> items) {
        this.items = items;
        notifyDataSetChanged();
        for (int i = 0; i < this.items.size(); i++) {
            checkedStates.put(i, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_batch, parent, false);
        return new BatchViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DataItemNew din = items.get(position);
        final BatchViewHolder itemView = (BatchViewHolder) holder;
        itemView.titleView.setText(din.mTitle);
        itemView.sourceView.setText(din.mSource);
        // The map value is unboxed, so this relies on setItems having put an entry for every
        // position that gets bound.
        itemView.checkBox.setChecked(checkedStates.get(position));

        // The page picks the thumbnail URL, given the item and the number of picture URLs it has.
        String url = page.getThumbnailUrl(din, din.mPicUrls.length);
        // An empty URL or the literal "ul" hides the image view, so the row collapses to text
        // only.
        if (!TextUtils.isEmpty(url) && !TextUtils.equals(url, "ul")) {
            itemView.imageView.setVisibility(View.VISIBLE);
            // The same default drawable is used while loading and on error; the image is resized
            // to 300x225, given rounded corners and center-cropped into the view.
            Picasso.with(context).load(url).placeholder(R.drawable.default_picture).error(R.drawable.default_picture).resize(300, 225).
                    transform(new RoundedCornersTransform(3, 3, 3, 3, 0)).
                    centerCrop().into(itemView.imageView);
        } else {
            itemView.imageView.setVisibility(View.GONE);
        }

        // New listeners are made on each bind so they capture this row's current position, holder
        // and item.
        itemView.itemLayout.setOnClickListener(new BatchRowClickListener(this, position, itemView, din));
        // 将事件向上传递
        itemView.checkBox.setOnClickListener(new BatchCheckClickListener(this, position, itemView, din));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Checking adds the item and always applies the color; unchecking applies it only once the
     * selection is empty. For example, with two items checked, unchecking one leaves the green
     * action color, and unchecking the second sets the gray passed in.
     */
    final void updateSelection(DataItemNew item, int position, boolean checked, int colorResId) {
        if (checked) {
            this.selectedItems.add(item);
            page.toolbar.setActionColor(colorResId);
        } else {
            this.selectedItems.remove(item);
            if (this.selectedItems.size() <= 0) {
                page.toolbar.setActionColor(colorResId);
            }
        }
        this.checkedStates.put(position, checked);
    }

}
