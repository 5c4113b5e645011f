package com.valbetec.westudy.main.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valbetec.westudy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent search words of the search page, newest first and each word once. The click listener
 * gets the word's TextView.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> items = new ArrayList<String>();
    private View.OnClickListener itemClickListener;

    public HistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the words; empty entries and repeats are left out. The caller's list is copied.
     */
    public void setItems(List<String> words) {
        items = new ArrayList<String>();
        if (words != null) {
            for (String word : words) {
                if (!TextUtils.isEmpty(word) && !items.contains(word)) {
                    items.add(word);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Moves the word to the front, adding it when new. The caller refreshes the view.
     */
    public void addHistoryWord(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        items.remove(word);
        items.add(0, word);
    }

    public boolean hasHistory() {
        return !items.isEmpty();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        itemClickListener = listener;
    }

    public void release() {
        itemClickListener = null;
        items.clear();
        context = null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new SubtitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubtitleViewHolder vh = (SubtitleViewHolder) holder;
        vh.titleView.setText(items.get(position));
        vh.titleView.setOnClickListener(itemClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
