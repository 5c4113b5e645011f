package com.valbetec.westudy.main.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of automatic categories in the home list header. A tap opens that category's
 * list (SortItemClickListener); the context must be an Activity.
 */
class AISortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Context context;
    private List<String> sortNames = new ArrayList<String>();

    AISortAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list reference, then redraws every cell.
     */
    void setData(List<String> names) {
        sortNames = names == null ? new ArrayList<String>() : names;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ai_sort_page, parent, false);
        return new SortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SortViewHolder vh = (SortViewHolder) holder;
        String sortName = sortNames.get(position);
        vh.tips.setText(sortName);
        // Names without an icon in the table fall back to the generic ai_other background.
        Drawable background = AiCategoryIcons.ICON_RULES.get(sortName);
        if (background == null) {
            background = ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_other);
        }
        vh.tips.setBackground(background);
        vh.tips.setOnClickListener(new SortItemClickListener(this, sortName));
    }

    @Override
    public int getItemCount() {
        return sortNames.size();
    }
}
