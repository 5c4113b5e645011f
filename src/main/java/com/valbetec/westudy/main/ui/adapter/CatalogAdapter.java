/*
 * Keeps its own copy of the words and binds each word to one TitleViewHolder. It attaches the same
 * click listener to every cell, so the listener must read the word from the clicked TextView.
 * After release, the adapter reports zero items until setItems is called again.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbetec.westudy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot-word grid of the search page. Each cell is one word; the click listener gets the word's
 * TextView.
 */
public class CatalogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> items = new ArrayList<String>();
    /**
     * One listener shared by all cells; a listener set later reaches a cell only at that cell's
     * next bind.
     */
    private View.OnClickListener itemClickListener;

    public CatalogAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list clears the grid. The caller's list is copied.
     */
    public void setItems(List<String> words) {
        items = words == null ? new ArrayList<String>() : new ArrayList<String>(words);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Drops what the adapter holds; binding does not read context, so the adapter still works
     * afterwards.
     */
    public void release() {
        itemClickListener = null;
        items.clear();
        context = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, not the stored one, which release may have set to
        // null.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleViewHolder vh = (TitleViewHolder) holder;
        vh.titleView.setText(items.get(position));
        // Set on every bind so recycled holders also carry the current listener.
        vh.titleView.setOnClickListener(itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
