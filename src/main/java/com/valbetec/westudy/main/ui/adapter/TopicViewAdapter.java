package com.valbetec.westudy.main.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.studyengine.topic.model.TopicDetailInfo;
import com.valbetec.libdata.studyengine.topic.model.TopicInfo;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.RoundedCornersTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows the detail entries of one topic in a RecyclerView, using one layout for every row. setData
 * replaces the entries and the topic together and refreshes the list. setItemHeight sets the total
 * height that rows split three ways when they are bound. Binding fills the title, the author line,
 * a rounded avatar loaded with Picasso and the description, and it attaches a click listener. The
 * divider is hidden on the last row.
 */
public class TopicViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    private List<TopicDetailInfo> topicItems;
    TopicInfo topic;
    /**
     * Total height shared by three rows. Setting it does not refresh anything, so it applies from
     * the next bind on and should be set before setData.
     */
    int itemHeight;
    public TopicViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is kept as given. A null list makes getItemCount return 0.
     */
    public void setData(List<TopicDetailInfo> topicItems, TopicInfo topic) {
            this.topicItems = topicItems;
            this.topic = topic;
            this.notifyDataSetChanged();
    }

    public void setItemHeight(int height){
        itemHeight = height;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(R.layout.item_topic_detail_view, parent, false);
        return new TopicViewHolder(this, mView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicDetailInfo topicDetailInfo = topicItems.get(position);
        // A null entry is skipped, so a recycled holder keeps whatever it showed before.
        if(topicDetailInfo != null) {
            TopicViewHolder topicViewHolder = (TopicViewHolder) holder;
            // Integer division splits the height into thirds so three rows fill it. For example,
            // 900 gives 300 per row, and 1000 gives 333.
            int height = itemHeight/3;
            // Writes into the existing layout params, so the inflated row must already have
            // params; inflating with the parent supplies them.
            topicViewHolder.itemView.getLayoutParams().height = height;

            topicViewHolder.title.setText(topicDetailInfo.getDetailName());
            topicViewHolder.user.setText(ResourcesWrapper.getInstance().getString(R.string.topic_from) + topicDetailInfo.getUserName());
            String userIcon = topicDetailInfo.getUserIcon();
            // An empty or null icon URL shows the default small avatar directly, with no Picasso
            // request.
            if(!TextUtils.isEmpty(userIcon)) {
                Picasso.with(context).load(userIcon)
                        .placeholder(R.drawable.user_icon_defualt_small)
                        .error(R.drawable.user_icon_defualt_small)
                        .resize(50,50)
                        .transform(new RoundedCornersTransform(50,50,50,50,0))
                        .centerCrop()
                        .into(topicViewHolder.userIcon);
            }
            else{
                topicViewHolder.userIcon.setImageDrawable(ResourcesWrapper.getInstance().getDrawable(R.drawable.user_icon_defualt_small));
            }

            topicViewHolder.desc.setText(topicDetailInfo.getDesc());
            // INVISIBLE rather than GONE, so the last row keeps the line's space and all rows stay
            // the same height.
            if(position == getItemCount() - 1 ){
                topicViewHolder.line.setVisibility(View.INVISIBLE);
            }
            else {
                topicViewHolder.line.setVisibility(View.VISIBLE);
            }

            topicViewHolder.layout.setOnClickListener(new TopicDetailClickListener(this,topicDetailInfo));
        }
    }

    @Override
    public int getItemCount() {
        return topicItems == null ? 0 : topicItems.size();
    }
}
