/*
 * Adapter for the topic list. Position 0 is a header built from the owner's title and user fields,
 * and each later position p shows items.get(p - 1). Taps on a row's collect icon and on its body
 * go to CollectClickListener and TopicClickListener. The last row carries a spinner that shows
 * while hasMore is true, and TopicScrollListener and the owner's handleMessage switch it through
 * setHasMore.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.RoundedCornersTransform;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

class TopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final TopicListActivity owner;
    private List<DataItem> items;
    /**
     * Starts true and changes only through setHasMore.
     */
    private volatile boolean hasMore;

    public TopicListAdapter(TopicListActivity topicListActivity, Context context) {
        super();
        hasMore = true;
        owner = topicListActivity;
        // Writes the context onto the owner page; onCreateViewHolder, onBindViewHolder and
        // TopicClickListener read it back from there.
        topicListActivity.context = context;
        items = new ArrayList<>();
    }

    public void setItems(List<DataItem> items) {
        // The list is held as given, so later appendItems calls add to this same list.
        this.items = items;
        for(DataItem item : items) {
        }
        notifyDataSetChanged();
    }

    public void appendItems(List<DataItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Looks for the first item whose URL equals url, and only when flag is true marks it collected
     * and redraws it. The row is notified at pos + 1 because the header holds position 0, so the
     * third item (index 2) redraws position 3.
     */
    public void markRead(String url, boolean flag) {
        int pos = 0;
        boolean findIt = false;
        for(; pos < items.size(); pos ++) {
            if (items.get(pos).mUrl != null && TextUtils.equals(url, items.get(pos).mUrl)) {
                if (flag) {
                    items.get(pos).mReadMode = 1;
                    findIt = true;
                }
                break;
            }
        }
        if (findIt) {
            notifyItemChanged(pos + 1);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns type 1 only for position 0, the header.
        if (viewType == 1) {
            View view = LayoutInflater.from(owner.context).inflate(R.layout.item_topic_title, parent, false);
            return new TopicTitleViewHolder(view);
        }else {
            View view = LayoutInflater.from(owner.context).inflate(R.layout.item_topic_list, parent, false);
            return new TopicViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TopicTitleViewHolder) {
            TopicTitleViewHolder holder = (TopicTitleViewHolder) viewHolder;
            holder.detailTitleView.setText(owner.topicTitle);
            if (!TextUtils.isEmpty(owner.userIcon)) {
                Picasso.with(owner.context)
                        .load(owner.userIcon)
                        .placeholder(R.drawable.user_icon_defualt_small)
                        .error(R.drawable.user_icon_defualt_small)
                        .resize(50, 50)
                        .transform(new RoundedCornersTransform(50, 50, 50, 50, 0))
                        .centerCrop()
                        .into(holder.userIconView);
            }else {
                holder.userIconView.setImageDrawable(ResourcesWrapper.getInstance().getDrawable(R.drawable.user_icon_defualt_small));
            }
            holder.userNameView.setText(owner.getString(R.string.topic_user) + owner.userName);
            holder.titleView.setText(owner.listTitle);
        }else {
            TopicViewHolder holder = (TopicViewHolder) viewHolder;
            // Minus one skips the header row.
            DataItem item = items.get(position - 1);
            // Null or empty titles are shown unchanged; all others are trimmed.
            holder.titleView.setText(TextUtils.isEmpty(item.mTitle) ? item.mTitle : item.mTitle.trim());
            holder.sourceView.setText(item.mAppName);

            String imgUrl = owner.pickThumbnail(item, item.mPicUrls == null ? 0 : item.mPicUrls.length);
            // A thumbnail is loaded only when the URL is non-empty and not the literal "ul";
            // otherwise the image view is set to GONE.
            if (!TextUtils.isEmpty(imgUrl) && !TextUtils.equals(imgUrl, "ul")) {
                // load picture
                holder.imageView.setVisibility(View.VISIBLE);
                Picasso.with(owner.context)
                        .load(imgUrl)
                        .placeholder(R.drawable.default_picture)
                        .error(R.drawable.default_picture)
                        .resize(300, 225)
                        .transform(new RoundedCornersTransform(10, 10, 10, 10, 0))
                        .centerCrop()
                        .into(holder.imageView);
            }else {
                holder.imageView.setVisibility(View.GONE);
            }
            // Each bind resets the collect icon from mReadMode, so a recycled holder does not keep
            // another item's state.
            owner.updateCollectIcon(holder.collectView, item.mReadMode == 1);
            // New listeners are made on each bind so they refer to the item now shown.
            holder.collectView.setOnClickListener(new CollectClickListener(this, item));
            holder.layout.setOnClickListener(new TopicClickListener(this, item));

            // position == items.size() is the last row; with 3 items that is position 3.
            if (this.hasMore && position == items.size()) {
                if (holder.loadingView.getVisibility() != View.VISIBLE) {
                    holder.loadingView.setVisibility(View.VISIBLE);
                }
            } else if (holder.loadingView.getVisibility() != View.GONE) {
                holder.loadingView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Header type 1 at position 0 and row type 2 at every other position.
        return position == 0 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // One more than the item count, for the header; with no list there is only the header.
        return items != null ? items.size() + 1 : 1;
    }

    /**
     * Acts only on a change, and then redraws the last row at position items.size() so its spinner
     * follows the new value.
     */
    public void setHasMore(boolean old) {
        if (hasMore != old) {
            hasMore = old;
            if (items != null && !items.isEmpty()) {
                notifyItemChanged(items.size());
            }
        }
    }
}
