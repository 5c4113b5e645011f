/*
 * Lists the cached OCR items in the add-to-existing screen. Each bound row shows the item's title
 * and its add time as month and day. Each row also gets a TagClickListener bound to that item,
 * which appends the current OCR text to it. setItems replaces the whole list and redraws every
 * row.
 */
package com.valbetec.westudy.main.ocr;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class OcrAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    final OcrAddToCurActivity activity;
    private List<DataItemNew> items;

    public OcrAddAdapter(OcrAddToCurActivity ocrAddToCurActivity, Context context) {
        this.activity = ocrAddToCurActivity;
        this.context = context;
        items = new ArrayList<DataItemNew>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ocr_view, parent, false);
        return new ItemViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataItemNew item = items.get(position);
        ItemViewHolder curHolder = (ItemViewHolder) holder;
        curHolder.titleView.setText(item.mTitle);
        SimpleDateFormat sf = new SimpleDateFormat("MM月dd日", new Locale("zh"));
        // mAddTime is in seconds and the formatter takes milliseconds, so 86400 becomes 86,400,000
        // ms; the 1000L literal makes the product a long.
        curHolder.timeView.setText(sf.format(item.mAddTime * 1000L));
        curHolder.layout.setOnClickListener(new TagClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        // A null list, as set through setItems(null), counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public void setItems(List<DataItemNew> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
