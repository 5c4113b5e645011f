/*
 * Feeds the three-column grid of AI sort categories. It inflates one item layout per cell and
 * hands every bind back to AiSortPage.bindItem, which indexes the page's own list.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbetec.westudy.R;

import java.util.List;

class AiSortAdapter extends RecyclerView.Adapter {
    private Context context;
    final AiSortPage page;
    private List<String> sortNames;

    public AiSortAdapter(AiSortPage page, Context context){
        this.page = page;
        this.context = context;
    }

    /**
     * Replaces the list and redraws the whole grid.
     */
    public void setSortNames(List<String> sortNames) {
        this.sortNames = sortNames;

        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewTyle) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ai_sort_page, parent, false);
        return new AiSortItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates AiSortItemHolder, so this check just guards the
        // cast in bindItem.
        if (holder instanceof AiSortItemHolder) {
            page.bindItem(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // sortNames must be set before the RecyclerView asks for a count, since a null list throws
        // here.
        return sortNames.size();
    }
}
