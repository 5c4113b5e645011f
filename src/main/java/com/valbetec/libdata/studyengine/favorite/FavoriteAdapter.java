/*
 * A RecyclerView adapter over FavoriteData rows, each inflated from favorite_item with its title,
 * count, and a colour and icon chosen by isSaveFolder. Titles act as the key. selectItem marks
 * exactly the rows whose title equals the tag, and hasItem and addItem search by title, so addItem
 * never appends a second row with a title already present. Every mutator calls
 * notifyDataSetChanged, so the whole list rebinds. Each bind builds click and long-click listeners
 * that receive the adapter and the row's item; the package-visible listener field is set through
 * setListener.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.R;

import java.util.ArrayList;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private volatile List<FavoriteData> items = new ArrayList<>();
    private Context context;
    FavoriteListener listener;

    // Provide a suitable constructor
    public FavoriteAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the entries into the adapter's own list instead of keeping the caller's list. A null
     * argument leaves the rows untouched, while an empty list clears them.
     */
    public void setItems(List<FavoriteData> infos) {
        if (infos == null) {
            return;
        }

        items.clear();
        for (FavoriteData info : infos) {
            items.add(info);
        }

        notifyDataSetChanged();
    }

    /**
     * With tag "Work" and titles Work and Home, Work is set true and Home false. A null tag
     * matches only rows with a null title.
     */
    public void selectItem(String infoTag) {
        for (FavoriteData info : items) {
            info.setSaveFolder(TextUtils.equals(infoTag, info.getTitle()));
        }

        notifyDataSetChanged();
    }

    /**
     * A null or empty tag returns false without scanning.
     */
    public boolean hasItem(String infoTag) {
        if (TextUtils.isEmpty(infoTag)) {
            return false;
        }

        boolean container = false;
        for (FavoriteData info : items) {
            if (TextUtils.equals(info.getTitle(), infoTag)) {
                container = true;
                break;
            }
        }

        return container;
    }

    /**
     * Returns true when a row with the same title already exists, in which case nothing is added.
     * Returns false both when info is null and when info was appended, so the result does not mean
     * "added".
     */
    public boolean addItem(FavoriteData info) {
        if (info == null) {
            return false;
        }

        boolean container = false;
        for (FavoriteData favoriteInfo : items) {
            if (TextUtils.equals(favoriteInfo.getTitle(), info.getTitle())) {
                container = true;
                break;
            }
        }
        if (container) {
            return true;
        } else {
            items.add(info);
            notifyDataSetChanged();
        }

        return false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.favorite_item, parent, false
        );

        return new FavoriteViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteData info = null;
        // An out-of-range position leaves the holder unbound instead of throwing.
        if (position >= 0 && position < items.size()) {
            info = items.get(position);
        }

        if (info != null && holder instanceof FavoriteViewHolder) {
            bindItem(info, (FavoriteViewHolder) holder);
        }
    }

    private void bindItem(FavoriteData info, FavoriteViewHolder holder) {
        if (info == null || holder == null) {
            return;
        }

        holder.textView.setText(info.getTitle());
        holder.countView.setText(String.valueOf(info.getCount()));
        // Fresh listeners on every bind make a recycled holder act on its current item.
        holder.rootView.setOnClickListener(new FavoriteItemClickListener(this, info));

        holder.rootView.setOnLongClickListener(new FavoriteItemLongClickListener(this, info));

        // Both branches set the colour and the drawable, so a recycled holder never keeps the
        // other state.
        if (info.isSaveFolder()) {
            holder.textView.setTextColor(
                    ResourcesWrapper.getInstance().getColor(R.color.main_tab_select_color));

            Drawable drawable = ServiceLauncher.getResources().getDrawable(R.drawable.favorite_item_icon);
            // setCompoundDrawables draws nothing without explicit bounds, so the minimum size is
            // applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.textView.setTextColor(
                    ResourcesWrapper.getInstance().getColor(R.color.main_tab_unselect_color));

            Drawable drawable = ServiceLauncher.getResources().getDrawable(R.drawable.favorite_item_icon_null);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.textView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public void setListener(FavoriteListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        items.clear();

        notifyDataSetChanged();
    }
}
