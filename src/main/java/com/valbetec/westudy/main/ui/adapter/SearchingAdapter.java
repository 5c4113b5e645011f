/*
 * Backs the search results list in a RecyclerView, holding four kinds of rows in one list: data
 * items, folders, news entries and a title row for when nothing matches. Results arrive either all
 * at once through setItems or page by page through appendItems, which accepts a page only if its
 * keyword matches the one set by setKeyword; nextKey carries the paging cursor between pages. Each
 * binder highlights the split keyword words, shows a group header and line above the first row of
 * each kind of result, picks a divider, and shows a progress bar on the last row while
 * showProgress is set. Click and collect listeners get this adapter and the row's result.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;
import com.valbetec.westudy.image.SearchHighlighter;
import com.valbetec.westudy.main.search.SearchResult;
import com.valbetec.westudy.main.util.WordSplitter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SearchingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null only after release; every reader checks for that or depends on getItemCount returning
     * 0.
     */
    private List<SearchResult> items;
    Context context;
    /**
     * Paging cursor for the next search page; starts as an empty string and is replaced by
     * appendItems or setNextKey.
     */
    private String nextKey = "";
    /**
     * Read while binding the last row; toggled through setShowProgress, which rebinds that row.
     */
    private volatile boolean showProgress = true;
    private String keyword;// 当前搜索的关键词
    /**
     * Derived from keyword in setKeyword; null or empty turns highlighting off for titles, sources
     * and abstracts.
     */
    private List<String> highlightWords;// 关键词切分的词语

    // static access to setCollectButton for the collect click listener
    static void updateCollectButton(SearchingAdapter adapter, ImageView collect, boolean isCollected) {
        adapter.setCollectButton(collect, isCollected);
    }

    public SearchingAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * A null list is ignored and the current rows stay. Otherwise the adapter keeps the caller's
     * list itself, so later appendItems calls add to that same list object.
     */
    public void setItems(List<SearchResult> items){
        if(items != null){
            this.items = items;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Pages for any keyword other than the current one are dropped whole, so late results from an
     * earlier search cannot mix into the list. TextUtils.equals treats two nulls as equal.
     */
    public void appendItems(List<SearchResult> items, String keyword, String nextKey){
        if(TextUtils.equals(keyword, this.keyword)) {
            if (nextKey != null) {
                this.nextKey = nextKey;
            }
            if(items != null) {
                int count = this.items.size();
                this.items.addAll(items);
                // The old last row may be showing the progress bar; rebinding it with the
                // "progress" payload hides the bar now that it is no longer last. Example: with 10
                // rows and 5 new ones, row 9 is rebound and rows 10 to 14 are reported as
                // inserted.
                if(count > 0){
                    notifyItemChanged(count-1, "progress");
                }
                this.notifyItemRangeInserted(count, items.size());
            }
        }
    }

    /**
     * Only the first news row whose URL matches is updated. Rows without news details are skipped.
     * The row is rebound only when its collected state actually changes, so repeating a call costs
     * nothing.
     */
    public void setCollected(String url, boolean collected){
        boolean found = false;
        int pos = 0;
        for(int i = 0; i < items.size(); i++){
            if(items.get(i).newsDetail != null && TextUtils.equals(url, items.get(i).newsDetail.url)){
                pos = i;
                found = true;
                break;
            }
        }
        if(found){
            if(items.get(pos).isCollected != collected) {
                items.get(pos).isCollected = collected;
                notifyItemChanged(pos);
            }
        }
    }

    /**
     * Only the last row can show the progress bar, so only that row is rebound when the flag
     * flips. With no rows, nothing is rebound; the flag still takes effect on later binds.
     */
    public void setShowProgress(boolean showProgress) {
        if (this.showProgress != showProgress) {
            this.showProgress = showProgress;
            if (items != null && !items.isEmpty()) {//切换progress时刷新最后一项
                notifyItemChanged(items.size() - 1,"progress");
            }
        }
    }

    public String getNextKey() {
        return nextKey;
    }

    public void setNextKey(String nextKey) {
        this.nextKey = nextKey;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Must run before appendItems for a new search, because appendItems compares each page's
     * keyword with this one.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        highlightWords = WordSplitter.splitWords(keyword);
    }

    /**
     * Drops every row and the context. After this, getItemCount reports 0 and getItemViewType
     * returns 1 without reading the list.
     */
    public void release() {
        if(items != null) {
            items.clear();
        }
        items = null;
        context = null;
    }

    @Override
    public int getItemViewType(int position) {
        // A row with no data item, news detail or folder is the title row (type 0). News is tested
        // before folder, so a result carrying both is shown as news; type 1 covers rows with only
        // a data item.
        if(items != null && items.get(position).dataItem == null && items.get(position).newsDetail == null && items.get(position).folderItem == null){
            return 0;
        }
        else if(items != null && items.get(position).newsDetail != null){
            return 2;
        }
        else if(items != null && items.get(position).folderItem != null){
            return 3; //资料夹
        }
        else {
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == 1) {
            View mView = LayoutInflater.from(context).inflate(R.layout.item_searching, parent, false);
            holder = new SearchResultAbstractViewHolder(mView);
        }
        else if (viewType == 0) {
            View mView = LayoutInflater.from(context).inflate(R.layout.item_special_searching, parent, false);
            holder = new SearchResultTitleViewHolder(mView);
        }
        else if (viewType == 3) {
            View mView = LayoutInflater.from(context).inflate(R.layout.item_folder_searching, parent, false);
            holder = new SearchResultSimpleViewHolder(mView);
        }
        else{
            View mView = LayoutInflater.from(context).inflate(R.layout.item_news, parent, false);
            holder = new SearchResultCollectViewHolder(mView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        if (holder instanceof SearchResultAbstractViewHolder) {
            bindSearchItem(holder, position);
        }
        else if (holder instanceof SearchResultSimpleViewHolder) {
            bindFolderItem(holder, position);
        }
        else if (holder instanceof SearchResultTitleViewHolder) {
            SearchResultTitleViewHolder searchResultTitleViewHolder = (SearchResultTitleViewHolder) holder;
            // The title row always shows the fixed empty-result string and has no per-row data.
            searchResultTitleViewHolder.searchTitle.setText(R.string.search_empty_toast);
        } else if (holder instanceof SearchResultCollectViewHolder) {
            bindNewsItem(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * A collected entry shows the collected icon and its button is disabled, so it cannot be
     * collected twice; only a false state enables the button again.
     */
    void setCollectButton(ImageView collect, boolean isCollected) {
        if (!isCollected) {
            collect.setImageResource(R.drawable.btn_collect);
            collect.setEnabled(true);
        } else {// disable
            collect.setImageResource(R.drawable.btn_collected);
            collect.setEnabled(false);
        }
    }

    /**
     * Binds a data item row. It needs item.dataItem to be non-null, which getItemViewType makes
     * sure of for type 1.
     */
    private void bindSearchItem(RecyclerView.ViewHolder holder, int position) {
        SearchResultAbstractViewHolder searchResultAbstractViewHolder = (SearchResultAbstractViewHolder) holder;
        SearchResult item = items.get(position);
        String title = item.dataItem.mTitle;
        String source = item.dataItem.mSource;
        String abStract = item.content;

        if(highlightWords != null && !highlightWords.isEmpty()){
            SpannableStringBuilder titleSpannableText = SearchHighlighter.highlightKeywords(highlightWords, title);
            searchResultAbstractViewHolder.titleView.setText(titleSpannableText);
        }
        else {
            searchResultAbstractViewHolder.titleView.setText(title);
        }

        if(highlightWords != null && !highlightWords.isEmpty()){
            SpannableStringBuilder sourceSpannableText = SearchHighlighter.highlightKeywords(highlightWords, source);
            searchResultAbstractViewHolder.source.setText(sourceSpannableText);
        }
        else {
            searchResultAbstractViewHolder.source.setText(source);
        }

        // The abstract is shown only in highlighted form. Without highlight words, or with an
        // empty abstract, it is cleared instead of shown plain.
        if(highlightWords != null && !highlightWords.isEmpty() && !TextUtils.isEmpty(abStract)){
            SpannableStringBuilder abstractSpannableText = SearchHighlighter.highlightKeywords(highlightWords, abStract);
            searchResultAbstractViewHolder.abstractText.setText(abstractSpannableText);
        }
        else {
            searchResultAbstractViewHolder.abstractText.setText("");
        }

        String[] pics = item.dataItem.mPicUrls;
        if (pics != null && pics.length != 0 ) {
            // 加载图片
            if(searchResultAbstractViewHolder.image.getVisibility() != View.VISIBLE) {
                searchResultAbstractViewHolder.image.setVisibility(View.VISIBLE);
            }
            // Only the first picture URL is loaded. RGB_565 uses 2 bytes per pixel instead of
            // ARGB_8888's 4, which halves bitmap memory for list thumbnails.
            Picasso.with(ServiceLauncher.getContext())
                    .load(item.dataItem.mPicUrls[0])
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(ResourcesWrapper.getInstance().getDrawable(R.drawable.default_icon))
                    .error(ResourcesWrapper.getInstance().getDrawable(R.drawable.default_picture))
                    .into(searchResultAbstractViewHolder.image);
        } else {
            if(searchResultAbstractViewHolder.image.getVisibility() != View.GONE) {
                searchResultAbstractViewHolder.image.setVisibility(View.GONE);
            }
        }

        // 显示分类标题
        if (position == 0 || (position > 0 && items.get(position - 1).dataItem == null)) {
            if(searchResultAbstractViewHolder.line.getVisibility() != View.VISIBLE) {
                searchResultAbstractViewHolder.line.setVisibility(View.VISIBLE);
            }
            if(searchResultAbstractViewHolder.searchTitle.getVisibility() != View.VISIBLE) {
                searchResultAbstractViewHolder.searchTitle.setVisibility(View.VISIBLE);
            }
        } else {
            if(searchResultAbstractViewHolder.line.getVisibility() != View.GONE) {
                searchResultAbstractViewHolder.line.setVisibility(View.GONE);
            }
            if(searchResultAbstractViewHolder.searchTitle.getVisibility() != View.GONE) {
                searchResultAbstractViewHolder.searchTitle.setVisibility(View.GONE);
            }
        }
        // 显示分类下面的分割线
        if (position == 0) {
            if(searchResultAbstractViewHolder.divider0.getVisibility() != View.GONE) {
                searchResultAbstractViewHolder.divider0.setVisibility(View.GONE);
            }
            if(searchResultAbstractViewHolder.divider1.getVisibility() != View.GONE) {
                searchResultAbstractViewHolder.divider1.setVisibility(View.GONE);
            }
        } else if (position > 0 && items.get(position - 1).dataItem == null) {
            if(searchResultAbstractViewHolder.divider1.getVisibility() != View.VISIBLE) {
                searchResultAbstractViewHolder.divider1.setVisibility(View.VISIBLE);
            }
            if(searchResultAbstractViewHolder.divider0.getVisibility() != View.GONE) {
                searchResultAbstractViewHolder.divider0.setVisibility(View.GONE);
            }
        } else {
            if(searchResultAbstractViewHolder.divider0.getVisibility() != View.VISIBLE) {
                searchResultAbstractViewHolder.divider0.setVisibility(View.VISIBLE);
            }
            if(searchResultAbstractViewHolder.divider1.getVisibility() != View.GONE) {
                searchResultAbstractViewHolder.divider1.setVisibility(View.GONE);
            }
        }

        // Every bind works this out again because holders are recycled, so a holder last used for
        // the final row must hide its bar.
        if (showProgress && position == items.size() - 1) {
            if(searchResultAbstractViewHolder.progressBar.getVisibility() != View.VISIBLE) {
                searchResultAbstractViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            if(searchResultAbstractViewHolder.progressBar.getVisibility() != View.GONE) {
                searchResultAbstractViewHolder.progressBar.setVisibility(View.GONE);
            }
        }

        searchResultAbstractViewHolder.resultLayout.setOnClickListener(new OpenWebViewClickListener(this,item));
    }

    /**
     * Binds a folder row. The folder name is highlighted with the current words and also passed to
     * the click listener; a null name shows empty text.
     */
    private void bindFolderItem(RecyclerView.ViewHolder holder, int position){
        SearchResultSimpleViewHolder searchResultSimpleViewHolder = (SearchResultSimpleViewHolder) holder;
        SearchResult item = items.get(position);
        String folderName = item.folderItem.mFolderName;
        if(folderName != null){
            SpannableStringBuilder sourceSpannableText = SearchHighlighter.highlightKeywords(highlightWords, folderName);
            searchResultSimpleViewHolder.sourceName.setText(sourceSpannableText);
        } else {
            searchResultSimpleViewHolder.sourceName.setText("");
        }
        // 显示分类标题
        if (position == 0 || (position > 0 && items.get(position - 1).folderItem == null)) {
            if(searchResultSimpleViewHolder.line.getVisibility() != View.VISIBLE) {
                searchResultSimpleViewHolder.line.setVisibility(View.VISIBLE);
            }
            if(searchResultSimpleViewHolder.image.getVisibility() != View.VISIBLE) {
                searchResultSimpleViewHolder.image.setVisibility(View.VISIBLE);
            }
        } else {
            if(searchResultSimpleViewHolder.line.getVisibility() != View.GONE) {
                searchResultSimpleViewHolder.line.setVisibility(View.GONE);
            }
            if(searchResultSimpleViewHolder.image.getVisibility() != View.GONE) {
                searchResultSimpleViewHolder.image.setVisibility(View.GONE);
            }
        }
        // 显示分类下面的分割线
        if (position == 0) {
            if(searchResultSimpleViewHolder.divider0.getVisibility() != View.GONE) {
                searchResultSimpleViewHolder.divider0.setVisibility(View.GONE);
            }
            if(searchResultSimpleViewHolder.divider1.getVisibility() != View.GONE) {
                searchResultSimpleViewHolder.divider1.setVisibility(View.GONE);
            }
        } else {
            if(searchResultSimpleViewHolder.divider0.getVisibility() != View.VISIBLE) {
                searchResultSimpleViewHolder.divider0.setVisibility(View.VISIBLE);
            }
            if(searchResultSimpleViewHolder.divider1.getVisibility() != View.GONE) {
                searchResultSimpleViewHolder.divider1.setVisibility(View.GONE);
            }
        }

        if (showProgress && position == items.size() - 1) {
            if(searchResultSimpleViewHolder.progressBar.getVisibility() != View.VISIBLE) {
                searchResultSimpleViewHolder.progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            if(searchResultSimpleViewHolder.progressBar.getVisibility() != View.GONE) {
                searchResultSimpleViewHolder.progressBar.setVisibility(View.GONE);
            }
        }

        searchResultSimpleViewHolder.resultLayout.setOnClickListener(new FolderResultClickListener(this,folderName,item));
    }

    /**
     * Binds a news row, including the collect button, whose layout depends on whether the picture
     * is shown.
     */
    private void bindNewsItem(RecyclerView.ViewHolder holder, int position) {
        final SearchResultCollectViewHolder newsHolder = (SearchResultCollectViewHolder) holder;
        final SearchResult item = items.get(position);
        // set title
        newsHolder.titleView.setText(item.newsDetail.title);
        // set source
        newsHolder.source.setText(item.newsDetail.source);
        // set image
        if(item.newsDetail.vecPicUrls != null && !item.newsDetail.vecPicUrls.isEmpty() && !TextUtils.equals(item.newsDetail.vecPicUrls.get(0),"http://inews.gtimg.com/newsapp_ls/0/7dfe2153515c40ff2747ccef87fdbc52/0")) {
            if(newsHolder.image.getVisibility() != View.VISIBLE) {
                newsHolder.image.setVisibility(View.VISIBLE);
            }
            Picasso.with(ServiceLauncher.getContext())
                    .load(item.newsDetail.vecPicUrls.get(0))
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(ResourcesWrapper.getInstance().getDrawable(R.drawable.default_icon))
                    .error(ResourcesWrapper.getInstance().getDrawable(R.drawable.default_picture))
                    .into(newsHolder.image);
        } else {
            if(newsHolder.image.getVisibility() != View.GONE) {
                newsHolder.image.setVisibility(View.GONE);
            }
        }

        // A header shows only where the row before has no news detail. Position 0 never gets one,
        // unlike the data and folder binders.
        if( position > 0 && items.get(position - 1).newsDetail == null) {
            if(newsHolder.line.getVisibility() != View.VISIBLE) {
                newsHolder.line.setVisibility(View.VISIBLE);
            }
            if(newsHolder.searchTitle.getVisibility() != View.VISIBLE) {
                newsHolder.searchTitle.setVisibility(View.VISIBLE);
            }
        } else {
            if(newsHolder.line.getVisibility() != View.GONE) {
                newsHolder.line.setVisibility(View.GONE);
            }
            if(newsHolder.searchTitle.getVisibility() != View.GONE) {
                newsHolder.searchTitle.setVisibility(View.GONE);
            }
        }

        // 显示分类下面的分割线
        if (position == 0) {
            if(newsHolder.divider0.getVisibility() != View.GONE) {
                newsHolder.divider0.setVisibility(View.GONE);
            }
            if(newsHolder.divider1.getVisibility() != View.GONE) {
                newsHolder.divider1.setVisibility(View.GONE);
            }
        } else if (position > 0 && items.get(position - 1).newsDetail == null) {
            if(newsHolder.divider1.getVisibility() != View.VISIBLE) {
                newsHolder.divider1.setVisibility(View.VISIBLE);
            }
            if(newsHolder.divider0.getVisibility() != View.GONE) {
                newsHolder.divider0.setVisibility(View.GONE);
            }
        } else {
            if(newsHolder.divider0.getVisibility() != View.VISIBLE) {
                newsHolder.divider0.setVisibility(View.VISIBLE);
            }
            if(newsHolder.divider1.getVisibility() != View.GONE) {
                newsHolder.divider1.setVisibility(View.GONE);
            }
        }

        if (showProgress && position == items.size() - 1) {
            if(newsHolder.progressBar.getVisibility() != View.VISIBLE) {
                newsHolder.progressBar.setVisibility(View.VISIBLE);
            }
        } else {
            if(newsHolder.progressBar.getVisibility() != View.GONE) {
                newsHolder.progressBar.setVisibility(View.GONE);
            }
        }

        newsHolder.resultLayout.setOnClickListener(new BrowseClickListener(this,item));
        //收藏按钮
        setCollectButton(newsHolder.collect, item.isCollected);
        // New layout params are built on every bind because recycled holders may change picture
        // visibility. This block must run after the picture visibility is set above, since it
        // reads that visibility.
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rootParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rootParams.addRule(RelativeLayout.BELOW, R.id.tv_searching_result_title);
        rootParams.addRule(RelativeLayout.LEFT_OF, R.id.img);
        // With no picture shown, the collect button aligns to the parent's right edge. Otherwise it
        // aligns with the title's right edge.
        if(newsHolder.image.getVisibility() != View.VISIBLE){
            rootParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            newsHolder.collect.setLayoutParams(rootParams);
        }
        else{
            rootParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.tv_searching_result_title);
            newsHolder.collect.setLayoutParams(rootParams);
        }
        // The listener gets the holder so it can update this row's button through
        // updateCollectButton.
        newsHolder.collect.setOnClickListener(new CollectClickListener(this, item,newsHolder));
    }

}
