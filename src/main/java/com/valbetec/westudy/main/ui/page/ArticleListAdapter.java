/*
 * RecyclerView adapter that shows one header row followed by one row per article, so list position
 * p maps to items.get(p - 1) and the row count is items.size() + 1. setItems starts a content load
 * for each article and fills titleCovers, which the row binder later reads to decide whether to
 * show a folder label. The click, long-click and label listeners created while binding each
 * receive this adapter. The package-visible methods openArticle, showItemMenu, showFavoriteDialog,
 * removeItem and showShareDialog all work on the same items list and context.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.utils.TimeFormatter;
import com.valbetec.libdata.studyengine.favorite.FavoriteConfig;
import com.valbetec.libdata.studyengine.favorite.FavoriteDialog;
import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.libdata.studyengine.parser.source.SourceConstant;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.baseui.popup.PopupItem;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.RoundedCornersTransform;
import com.valbetec.westudy.main.ui.WebViewActivity;
import com.valbetec.westudy.main.ui.adapter.AiCategoryIcons;
import com.valbetec.westudy.main.ui.dialog.ActionSheetItem;
import com.valbetec.westudy.main.ui.dialog.BottomActionSheet;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;
import com.valbetec.westudy.main.ui.popup.PopupMenu;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Folder label per article title, filled in setItems from FavoriteConfig. It is keyed by
     * title, so articles with the same title share one label, and nothing in this class removes
     * entries when the list is replaced.
     */
    Map<String, String> titleCovers;
    /**
     * Owning page; the header reads its background and sortKey.
     */
    final SortDetailPage page;
    Context context;
    /**
     * 文章列表
     */
    private List<DataItemNew> items;
    /**
     * source logos
     */
    private Map<String, String> sourceLogos;
    /**
     * Handed to every PopupMenu built in showItemMenu.
     */
    private MyLinearLayoutManager layoutManager;
    /**
     * Created on the first showFavoriteDialog call and reused on later calls.
     */
    private FavoriteDialog favoriteDialog;
    /**
     * Replaced by a new sheet on each showShareDialog call.
     */
    BottomActionSheet shareDialog;


    /**
     * sourceInfos maps a source name to a logo URL and may be null or empty, in which case
     * bindItemView falls back to bundled site icons. items starts empty, so getItemCount reports
     * only the header until setItems runs.
     */
    public ArticleListAdapter(SortDetailPage page, Context context, Map sourceInfos, MyLinearLayoutManager manager) {
        this.page = page;
        this.context = context;
        items = new ArrayList<DataItemNew>();
        this.sourceLogos = sourceInfos;
        this.layoutManager = manager;
        this.titleCovers = new HashMap<String, String>();

    }

    /**
     * The given list is kept by reference, not copied. For each article a content load is
     * requested with a ContentLoadCallback bound to this adapter and item. A folder label is
     * looked up by URL only when none is cached for that title yet, and an empty lookup result
     * leaves the title without a label.
     */
    public void setItems(List<DataItemNew> items) {
        this.items = items;
        for (final DataItemNew item : this.items) {
            StorageManager.getInstance().loadByKey(item.mId, item.mContentId, new ContentLoadCallback(this, item));
            if (TextUtils.isEmpty(titleCovers.get(item.mTitle))) {
                String cover = FavoriteConfig.getInstance().getOuterFolder(item.mUrl);
                if (!TextUtils.isEmpty(cover)) {
                    titleCovers.put(item.mTitle, cover);
                }
            }
        }
        // Full refresh, because both the header count and every row may have changed.
        notifyDataSetChanged();
    }

    /**
     * 给RecyclerView第一个item下标设置一个标识，用于在onCreateViewHolder()方法中加载相应的布局；
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            //第一个位置加载的是标题布局
            return 1;
        } else {
            //其他的情况加载列表项的布局
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 1) {
            View AiSortTitleLayout = LayoutInflater.from(context).inflate(R.layout.item_aisort_title, parent, false);
            holder = new AiSortHeaderHolder(AiSortTitleLayout);
        } else {
            View articleLayout = LayoutInflater.from(context).inflate(R.layout.item_main_items, parent, false);
            holder = new MainItemHolder(articleLayout);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AiSortHeaderHolder) {
            bindTitleView(holder, position);
        } else if (holder instanceof MainItemHolder) {
            bindItemView(holder, position);
        }
    }

    private void bindItemView(RecyclerView.ViewHolder holder, int position) {
        final MainItemHolder itemHolder = (MainItemHolder) holder;
        // Holders are recycled, so the folder label and picture are hidden first and shown again
        // only when this article needs them.
        itemHolder.folderText.setVisibility(View.GONE);
        itemHolder.imageView.setVisibility(View.GONE);
        // Position 0 is the header, so row 1 shows items[0].
        final DataItemNew item = items.get(position - 1);
        itemHolder.titleText.setText(item.mTitle);
        itemHolder.sourceText.setText(item.mSource);
        // mAddTime is multiplied by 1000L to get milliseconds; the long literal makes the product
        // long, so it cannot overflow int.
        itemHolder.timeText.setText(TimeFormatter.format(item.mAddTime * 1000L));
        String sourceLogo;
        // A logo URL from sourceLogos takes priority. With no map, an empty map or no entry for
        // this source, the bundled icon from SourceConstant.siteIcons is used, then icon_default.
        // sourceLogo ends up as the URL, as the map's null or empty value, or as "" when there is
        // no map, and it is handed to ArticleOpenListener.
        if (sourceLogos != null && !sourceLogos.isEmpty()) {
            sourceLogo = sourceLogos.get(item.mSource);
            if (TextUtils.isEmpty(sourceLogo)) {
                Drawable iconsDrawable = SourceConstant.siteIcons.get(item.mSource);
                itemHolder.sourceIcon.setImageDrawable(iconsDrawable == null ? ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_default) : iconsDrawable);
            } else {
                Picasso.with(context)
                        .load(sourceLogo)
                        .placeholder(R.drawable.default_logo_s)
                        .error(R.drawable.default_logo_s)
                        .resize(50, 50).centerCrop()
                        .into(itemHolder.sourceIcon);
            }
        } else {
            Drawable iconsDrawable = SourceConstant.siteIcons.get(item.mSource);
            itemHolder.sourceIcon.setImageDrawable(iconsDrawable == null ? ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_default) : iconsDrawable);
            sourceLogo = "";
        }
        // A null picture array counts as zero pictures, which getThumbnailUrl treats as no
        // thumbnail, so the array is never indexed when it is null.
        int length = item.mPicUrls == null ? 0 : item.mPicUrls.length;
        String thumbnail = getThumbnailUrl(item, length);
        // An empty result or the literal "ul" hides the picture; any other value is loaded at
        // 300x225 with rounded corners.
        if (TextUtils.isEmpty(thumbnail) || TextUtils.equals(thumbnail, "ul")) {
            itemHolder.imageView.setVisibility(View.GONE);
        } else {
            itemHolder.imageView.setVisibility(View.VISIBLE);
            Picasso.with(context).load(thumbnail).placeholder(R.drawable.default_picture).error(R.drawable.default_picture).resize(300, 225).transform(new RoundedCornersTransform(10, 10, 10, 10,  0)).centerCrop().into(itemHolder.imageView);
        }
        // The label is shown only when setItems cached one for this title; tapping it goes to
        // ItemClickListener.
        String cover = titleCovers.get(item.mTitle);
        if (!TextUtils.isEmpty(cover)) {
            itemHolder.folderText.setText(cover);
            itemHolder.folderText.setOnClickListener(new ItemClickListener(this, itemHolder, item, position));
            itemHolder.folderText.setVisibility(View.VISIBLE);
        } else {
            itemHolder.folderText.setVisibility(View.GONE);
        }
        // Listeners are re-created on every bind so they refer to the article now in this holder,
        // not one from an earlier use of the holder.
        itemHolder.layout.setOnClickListener(new ArticleOpenListener(this, item, sourceLogo));
        itemHolder.layout.setOnLongClickListener(new ResultLongClickListener(this, itemHolder, item, position));
    }

    /**
     * The header reads page.background and page.sortKey. Its count text uses items.size(), which
     * is why removeItem also refreshes row 0. Sort keys with no entry in SQUARE_ICON_RULES get the
     * ai_other drawable.
     */
    private void bindTitleView(RecyclerView.ViewHolder holder, int position) {
        AiSortHeaderHolder titleHolder = (AiSortHeaderHolder) holder;
        titleHolder.background.setBackground(page.background);
        titleHolder.headerCount.setText("累积" + items.size() + "篇");
        titleHolder.headerTitle.setText(page.sortKey);
        Drawable iconDrawable = AiCategoryIcons.SQUARE_ICON_RULES.get(page.sortKey);
        if (iconDrawable == null) {
            titleHolder.headerTitle.setBackground(ResourcesWrapper.getInstance().getDrawable(R.drawable.ai_other));
        } else {
            titleHolder.headerTitle.setBackground(iconDrawable);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row is added for the header: 3 articles give 4. A null list counts as the
        // header only.
        return items != null ? items.size() + 1 : 1;
    }


    /**
     * With a null item the viewer still opens, just without any extras.
     */
    void openArticle(DataItemNew item, String sourceLogo) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (item != null) {
            // DataItemSaveTask is started for the item before the viewer is launched.
            new DataItemSaveTask(this, item).start();

            /* 查看本地是否有该文件 */
            File file = new File(OcrHtmlWriter.getInstance().getFilePath(item));
            intent.putExtra("intent_icon", sourceLogo);
            intent.putExtra("intent_folder", "");
            // intent_html carries the local file URL only when OcrHtmlWriter's file for this item
            // exists at its path.
            if (file.exists()) {
                intent.putExtra("intent_html", OcrHtmlWriter.getInstance().getFileUrl(item));
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_item", item);
            intent.putExtras(bundle);
        }
        // context must be an Activity, because the cast after startActivity throws otherwise.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * The dialog is built once; on later calls loadFolders refreshes its folder list before it is
     * shown. After the item is bound with a FavoriteTitleCallback, the stored outer-folder value
     * for the item's URL is reset to an empty string.
     */
    final void showFavoriteDialog(final MainItemHolder holder, final DataItemNew item, final int position) {
        if (favoriteDialog == null) {
            favoriteDialog = new FavoriteDialog(context, 2, null);
        } else {
            favoriteDialog.loadFolders();
        }
        favoriteDialog.show();
        favoriteDialog.bindData(item, new FavoriteTitleCallback(this, item, holder, position));
        FavoriteConfig.getInstance().saveOuterFolder(item.mUrl, "");
    }

    /**
     * Builds four popup entries in this order: move to folder, share, favorite toggle and delete.
     * They are passed, together with the item, holder, position and current like state, to
     * NoteMenuItemCallback.
     */
    final void showItemMenu(final MainItemHolder holder, final DataItemNew item, final int position, View view) {
        PopupMenu menu = new PopupMenu(context, view, layoutManager, true);
        List<PopupItem> showItems = new ArrayList<PopupItem>();
        PopupItem moveToItem = new PopupItem(R.drawable.bottom_folder, ResourcesWrapper.getInstance().getString(R.string.folder_sort));
        PopupItem shareItem = new PopupItem(R.drawable.bottom_share, ResourcesWrapper.getInstance().getString(R.string.folder_share));
        // Only mIsLike == 1 counts as liked; any other value selects the unlike icon and the
        // add-to-favorite label.
        boolean isLike = item.mIsLike == 1;
        PopupItem unStar = new PopupItem(isLike ? R.drawable.main_star_like : R.drawable.main_star_unlike, ResourcesWrapper.getInstance().getString(isLike ? R.string.cancel_to_favorite : R.string.add_to_favorite));
        PopupItem deleteItem = new PopupItem(R.drawable.bottom_delete, ResourcesWrapper.getInstance().getString(R.string.delete));
        showItems.add(moveToItem);
        showItems.add(shareItem);
        showItems.add(unStar);
        showItems.add(deleteItem);
        menu.show(view, showItems);
        if (menu.isShowing()) {
            menu.dismiss();
        } else {
            menu.setListener2(new NoteMenuItemCallback(this, menu, holder, item, position, isLike));
        }
        menu.showAtAnchor();
    }

    /**
     * Takes an adapter position, so the article at position - 1 is removed. For example, with 4
     * articles and position 2, items[1] is removed and the count drops from 5 to 4. Rows 2 and 3
     * are then notified as changed, and finally rows 0 to 3 are refreshed so that the header's
     * article count updates.
     */
    void removeItem(int position) {
        items.remove(position - 1);
        notifyItemRemoved(position);
        if (position != getItemCount()) {
            notifyItemRangeChanged(position, getItemCount() - position);
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Each call builds a new sheet with three entries: two use the NoteWx listeners and one uses
     * ArticleShareListener, and every listener is bound to this item.
     */
    void showShareDialog(final DataItemNew item) {
        List<ActionSheetItem> shareItems = new ArrayList<ActionSheetItem>();
        shareDialog = new BottomActionSheet(context, ResourcesWrapper.getInstance().getString(R.string.cancel), 3);
        shareItems.add(new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_wx), R.drawable.weixin, new NoteWxShareClickListener(this, item)));
        shareItems.add(new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_friends), R.drawable.friend, new NoteWxTimelineClickListener(this, item)));
        shareItems.add(new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_qq), R.drawable.qq, new ArticleShareListener(this, item)));
        shareDialog.showItems(shareItems);
    }

    // Picks the cover picture depending on the article source
    String getThumbnailUrl(DataItemNew item, int length) {
        String thumbnail = "";
        // For the first named source, a list longer than 3 takes the middle picture: 5 or 4
        // pictures give index 2. Lists of 1 to 3 pictures take index 0.
        if (TextUtils.equals(item.mSource, "微信")) {
            if (length > 3) {
                thumbnail = item.mPicUrls[length / 2];
            } else {
                if (length > 0) {
                    thumbnail = item.mPicUrls[0];
                }
            }
        } else if (TextUtils.equals(item.mSource, "网易新闻")) {
            if (length > 1) {
                thumbnail = item.mPicUrls[1];
            } else if (length > 0) {
                thumbnail = item.mPicUrls[0];
            }
        } else {
            // Other sources use the first picture; zero pictures return "".
            if (length > 0) {
                thumbnail = item.mPicUrls[0];
            }
        }
        return thumbnail;
    }
}
