/*
 * Feeds a RecyclerView with saved study items, picking a header, article, bookmark, timeline or
 * tutorial row by position and item fields. setData replaces the whole list, and when timeFilter
 * is -1 it runs buildDisplayItems to weave period marker rows (items with mCal set) among the real
 * items; appendItems, prependItems and removeItem edit the list in place and send matching notify
 * calls. dataItems, displayItems, monthCounts and favoriteUrls are shared state: monthCounts holds
 * per-period counts that timeline rows and the header read, and favoriteUrls maps item titles to
 * folder labels shown on article rows. Clicks and long presses hand the adapter to listener
 * objects that open activities, popup menus, the favorite dialog or the share sheet.
 */
package com.valbetec.westudy.main.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.utils.TimeFormatter;
import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.export.OcrHtmlWriter;
import com.valbetec.libdata.studyengine.favorite.FavoriteConfig;
import com.valbetec.libdata.studyengine.favorite.FavoriteDialog;
import com.valbetec.libdata.studyengine.parser.source.SourceConstant;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.baseui.popup.PopupItem;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.OcrWebViewActivity;
import com.valbetec.westudy.main.ui.RoundedCornersTransform;
import com.valbetec.westudy.main.ui.WebViewActivity;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;
import com.valbetec.westudy.main.ui.menu.ActionSheetItem;
import com.valbetec.westudy.main.ui.menu.BottomActionSheet;
import com.valbetec.westudy.main.ui.popup.PopupMenu;
import com.valbetec.westudy.main.util.HtmlStripper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter positions are laid out as an optional header at 0 (only when timeFilter is -1), then one
 * row per dataItems entry, then an optional tutorial footer (only while isTutorialFooterEnabled).
 * Any index into dataItems must subtract getHeaderCount() first.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be an Activity: openWebView and openOcrView cast it to call overridePendingTransition.
     */
    Context context;

    /**
     * Backing list for every row after the header; setData in timeline mode points it at the
     * displayItems list itself, while outside that mode it is the caller's own list, so later
     * appends and removals change that list too.
     */
    private List<DataItemNew> dataItems;
    /**
     * Scratch list that buildDisplayItems clears and refills; appendItems swaps in a new list
     * first so that clearing it cannot wipe rows already held in dataItems.
     */
    List<DataItemNew> displayItems = new ArrayList<>();
    /**
     * Source name to logo URL; when null, empty or missing a source, bindItem falls back to
     * SourceConstant.siteIcons and then to a default drawable.
     */
    private Map<String, String> sourceLogos;
    private MyLinearLayoutManager layoutManager;
    /**
     * Caps listener.onAction: setData, prependItems and removeItem call it only while this is
     * below 5, and it is only reset in the constructor, so the listener fires at most five times
     * per adapter.
     */
    private int refreshCount = 0;
    private ActionCallback listener;
    /**
     * Keyed by item title, not URL, so items sharing a title show the same folder label.
     */
    Map<String, String> favoriteUrls;
    FavoriteDialog favoriteDialog;
    /**
     * Key is a month number for items of the current year or later, or a year number for earlier
     * years; value is the item count for that period. bindTimeline treats keys above 12 as years.
     */
    private Map<Integer, Integer> monthCounts;
    BottomActionSheet shareMenu;
    private boolean menuOpen = false;
    //为 -1 时按时间线展示，并带头部
    long timeFilter = 0;

    /**
     * layoutManager must be a MyLinearLayoutManager or the cast throws ClassCastException;
     * prependItems uses it to scroll back to the top.
     */
    public MainAdapter(Context context, RecyclerView.LayoutManager layoutManager, Map<String, String> sourceLogos, ActionCallback listener) {
        this.context = context;
        this.layoutManager = (MyLinearLayoutManager) layoutManager;
        dataItems = new ArrayList<>();
        favoriteUrls = new HashMap<>();
        this.sourceLogos = sourceLogos;
        this.listener = listener;
        displayItems = new ArrayList<>();
        monthCounts = new HashMap<>();
        refreshCount = 0;
    }

    /**
     * Codes are 0 header, 2 tutorial footer, 3 bookmark (mArticleType 1), 4 timeline marker (mCal
     * above 0 in timeline mode), 1 plain article. Header and footer are tested before any
     * dataItems lookup, which would otherwise run out of range. Example: timeline mode, 3 items,
     * footer on gives 5 rows; position 4 is the footer and position 2 reads dataItems[1].
     */
    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (position == 0 && timeFilter == -1) {
            viewType = 0;
        } else if (isFooter(position)) {
            viewType = 2;
        } else if (dataItems.get(position - getHeaderCount()).mArticleType == 1) {
            viewType = 3;
        } else if (dataItems.get(position - getHeaderCount()).mCal > 0 && timeFilter == -1) {
            viewType = 4;
        } else {
            viewType = 1;
        }
        return viewType;
    }

    /**
     * Every view type other than 0, 1, 3 and 4 (only 2 is ever produced) inflates the tutorial
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_header_view, parent, false);
            holder = new SortHeaderViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_items, parent, false);
            holder = new MainItemViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_bookmark, parent, false);
            holder = new BookmarkViewHolder(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_timeline, parent, false);
            holder = new TimelineViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_main_tutorial, parent, false);
            holder = new TutorialViewHolder(view);
        }
        return holder;
    }

    /**
     * Dispatch goes by holder class, matching onCreateViewHolder, so each bind method can cast
     * without checking.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SortHeaderViewHolder) {
            bindHeader(holder, position);
        } else if (holder instanceof MainItemViewHolder) {
            bindItem(holder, position);
        } else if (holder instanceof BookmarkViewHolder) {
            bindBookmark(holder, position);
        } else if (holder instanceof TimelineViewHolder) {
            bindTimeline(holder, position);
        } else {
            bindTutorial(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Rows are the items plus 1 header only when timeFilter is -1 plus 1 footer while the
        // tutorial setting is on; a null list counts as zero items.
        return dataItems == null ? 0 + getHeaderCount() + (CllcSettings.getInstance().isTutorialFooterEnabled() ? 1 : 0) : dataItems.size() + getHeaderCount() + (CllcSettings.getInstance().isTutorialFooterEnabled() ? 1 : 0);
    }

    private int getHeaderCount() {
        return timeFilter == -1 ? 1 : 0;
    }

    private boolean isFooter(int position) {
        // The setting is read live, so the footer is always the last row counted by getItemCount
        // at that moment.
        return CllcSettings.getInstance().isTutorialFooterEnabled() && (position == getItemCount() - 1);
    }

    /**
     * Builds four entries in fixed order: sort, share, favorite, delete. The favorite entry's icon
     * and label depend on mIsLike == 1, and the same flag is handed to MenuItemListener along with
     * the holder and adapter position.
     */
    void showItemMenu(final MainItemViewHolder holder, final DataItemNew dataItem, final int position, View anchor) {
        final PopupMenu menu = new PopupMenu(context, anchor, layoutManager, true);
        final List<PopupItem> items = new ArrayList<>();
        if (menuOpen) {
            menuOpen = false;
        } else {
            menuOpen = true;
        }
        PopupItem sortItem = new PopupItem(R.drawable.bottom_folder, ResourcesWrapper.getInstance().getString(R.string.folder_sort));
        PopupItem shareItem = new PopupItem(R.drawable.bottom_share, ResourcesWrapper.getInstance().getString(R.string.folder_share));
        final boolean isLike = dataItem.mIsLike == 1;
        PopupItem favoriteItem = new PopupItem(isLike ? R.drawable.main_star_like : R.drawable.main_star_unlike
                , ResourcesWrapper.getInstance().getString(isLike ? R.string.cancel_to_favorite : R.string.add_to_favorite));
        PopupItem deleteItem = new PopupItem(R.drawable.bottom_delete, ResourcesWrapper.getInstance().getString(R.string.delete));
        items.add(sortItem);
        items.add(shareItem);
        items.add(favoriteItem);
        items.add(deleteItem);

        menu.show(anchor, items);
        if (menu.isShowing()) {
            menu.dismiss();
        } else {
            menu.setListener2(new MenuItemListener(this, menu, holder, dataItem, position, isLike));
        }
        menu.showAtAnchor();
    }

    /**
     * Bookmark rows get only share and delete, handled by ShareMenuListener.
     */
    void showBookmarkMenu(final BookmarkViewHolder holder, final DataItemNew dataItem, final int position, View anchor) {
        final PopupMenu menu = new PopupMenu(context, anchor, layoutManager, true);
        final List<PopupItem> items = new ArrayList<>();
        if (menuOpen) {
            menuOpen = false;
        } else {
            menuOpen = true;
        }
        PopupItem shareItem = new PopupItem(R.drawable.bottom_share, ResourcesWrapper.getInstance().getString(R.string.folder_share));
        PopupItem deleteItem = new PopupItem(R.drawable.bottom_delete, ResourcesWrapper.getInstance().getString(R.string.delete));
        items.add(shareItem);
        items.add(deleteItem);

        menu.show(anchor, items);
        if (menu.isShowing()) {
            menu.dismiss();
        } else {
            menu.setListener2(new ShareMenuListener(this, menu, dataItem, position));
        }
        menu.showAtAnchor();
    }

    /**
     * The dialog is created once and reused, with its folder list reloaded on later calls; the
     * item is bound after show, and then an empty outer folder is saved for the item's URL.
     */
    void showFavoriteDialog(final MainItemViewHolder holder, final DataItemNew data, final int position) {

        if (favoriteDialog == null) {
            favoriteDialog = new FavoriteDialog(context, 2, null);
        } else {
            favoriteDialog.loadFolders();
        }
        favoriteDialog.show();
        favoriteDialog.bindData(data, new FavoriteTitleCallback(this, data, holder, position));
        FavoriteConfig.getInstance().saveOuterFolder(data.mUrl, "");
    }

    /**
     * Starts DataItemUpdateTask for the item, then passes the icon URL, folder name and the whole
     * item as a Serializable; the local HTML URL is added only when that file already exists. With
     * null data the activity opens with no extras.
     */
    void openWebView(DataItemNew data, String folderName, String iconUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (data != null) {
            new DataItemUpdateTask(this, data).execute();
            File file = new File(OcrHtmlWriter.getInstance().getFilePath(data));
            intent.putExtra("intent_icon", iconUrl);
            intent.putExtra("intent_folder", folderName);
            if (file.exists()) {
                intent.putExtra("intent_html", OcrHtmlWriter.getInstance().getFileUrl(data));
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_item", data);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Same flow as openWebView, but the OCR file path and URL are keyed by the item's mAddTime and
     * no icon or folder is passed.
     */
    void openOcrView(DataItemNew data) {
        Intent intent = new Intent(context, OcrWebViewActivity.class);
        if (data != null) {
            new DataItemSyncTask(this, data).execute();
            File file = new File(OcrHtmlWriter.getInstance().getOcrFilePath(data.mAddTime));
            if (file.exists()) {
                intent.putExtra("intent_html", OcrHtmlWriter.getInstance().getOcrFileUrl(data.mAddTime));
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("intent_item", data);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * mediaCount must not exceed mPicUrls.length; bindItem passes the array length, or 0 for a
     * null array. For the first source name checked, more than 3 pictures picks the middle one (7
     * pictures gives index 3); for the second, 2 or more picks index 1; otherwise index 0. Zero
     * pictures gives an empty string.
     */
    String getPicUrl(DataItemNew item, int mediaCount) {
        String imgUrl = "";
        //按来源挑选封面图
        if (TextUtils.equals(item.mSource, "\u5fae\u4fe1")) {
            if (mediaCount > 3) {
                imgUrl = item.mPicUrls[mediaCount / 2];
            } else if (mediaCount > 0) {
                imgUrl = item.mPicUrls[0];
            }
        } else if (TextUtils.equals(item.mSource, "\u7f51\u6613\u65b0\u95fb")) {
            if (mediaCount > 1) {
                imgUrl = item.mPicUrls[1];
            } else if (mediaCount > 0) {
                imgUrl = item.mPicUrls[0];
            }
        } else {
            imgUrl = mediaCount > 0 ? item.mPicUrls[0] : "";
        }
        return imgUrl;
    }

    /**
     * Builds a bottom sheet with a cancel label and three share entries, each listener holding the
     * item; this method only sets the items, keeping the sheet in shareMenu.
     */
    void showShareMenu(DataItemNew data) {
        List<ActionSheetItem> menuItems = new ArrayList<>();
        shareMenu = new BottomActionSheet(context, ResourcesWrapper.getInstance().getString(R.string.cancel), 3);
        ActionSheetItem wechat = new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_wx), R.drawable.weixin, new ShareWeChatClickListener(this, data));
        ActionSheetItem timeline = new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_friends), R.drawable.friend, new ShareTimelineClickListener(this, data));
        ActionSheetItem app = new ActionSheetItem(ResourcesWrapper.getInstance().getString(R.string.share_qq), R.drawable.qq, new ShareAppClickListener(this, data));
        menuItems.add(wechat);
        menuItems.add(timeline);
        menuItems.add(app);
        shareMenu.setItems(menuItems);
    }

    /**
     * The key list shows only when dataItems has more entries than monthCounts has keys and the
     * manager returns at least one distinct key, e.g. 10 rows and 4 keys; the see-all button
     * appears from 4 keys up. Otherwise the tip layout takes its place.
     */
    private void bindHeader(RecyclerView.ViewHolder holder, int position) {
        SortHeaderViewHolder vh = (SortHeaderViewHolder) holder;
        //判断是否能获取到排版数据
        List<String> distinctKeys = StudyItemManager.getInstance().getDistinctKeys();
        if (dataItems.size() > monthCounts.size() && distinctKeys.size() > 0) {
            vh.tipLayout.setVisibility(View.GONE);
            vh.recycler.setVisibility(View.VISIBLE);
            vh.seeAll.setVisibility(distinctKeys.size() >= 4 ? View.VISIBLE : View.INVISIBLE);
        } else {
            vh.tipLayout.setVisibility(View.VISIBLE);
            vh.seeAll.setVisibility(View.INVISIBLE);
            vh.recycler.setVisibility(View.GONE);
        }
        //排版数据展示
        if (vh.recycler.getVisibility() == View.VISIBLE) {
            // Each bind builds a fresh horizontal layout manager and AISortAdapter for the same
            // key list, and see-all is wired only when it is visible.
            LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            AISortAdapter adapter = new AISortAdapter(context);
            vh.recycler.setLayoutManager(manager);
            vh.recycler.setAdapter(adapter);
            adapter.setData(distinctKeys);
            if (vh.seeAll.getVisibility() == View.VISIBLE) {
                vh.seeAll.setOnClickListener(new OpenAISortClickListener(this, distinctKeys));
            }
        }
    }

    /**
     * Outside timeline mode both tutorial layouts are hidden. In timeline mode, under 3 items the
     * close arrow is invisible; from 3 items up it is visible and wired to TutorialCloseListener.
     * In both branches everything is hidden when the footer setting is off.
     */
    private void bindTutorial(RecyclerView.ViewHolder holder, int position) {
        TutorialViewHolder vh = (TutorialViewHolder) holder;
        if (timeFilter == -1) {
            vh.tutorialLayout.setVisibility(View.VISIBLE);
            vh.tutorialHelperLayout.setVisibility(View.VISIBLE);
            vh.tutorialStep1.setOnClickListener(new FirstTutorialClickListener(this));
            vh.tutorialStep2.setOnClickListener(new SecondTutorialClickListener(this));
            if (dataItems.size() < 3) {
                if (CllcSettings.getInstance().isTutorialFooterEnabled()) {
                    vh.tutorialArrow.setVisibility(View.INVISIBLE);
                    vh.tutorialLayout.setVisibility(View.VISIBLE);
                    vh.tutorialHelperLayout.setVisibility(View.VISIBLE);
                } else {
                    vh.tutorialLayout.setVisibility(View.GONE);
                    vh.tutorialHelperLayout.setVisibility(View.GONE);
                }
            } else {
                if (CllcSettings.getInstance().isTutorialFooterEnabled()) {
                    vh.tutorialArrow.setVisibility(View.VISIBLE);
                    vh.tutorialLayout.setVisibility(View.VISIBLE);
                    vh.tutorialHelperLayout.setVisibility(View.VISIBLE);
                    vh.tutorialArrow.setOnClickListener(new TutorialCloseListener(this, vh));
                } else {
                    vh.tutorialLayout.setVisibility(View.GONE);
                    vh.tutorialHelperLayout.setVisibility(View.GONE);
                }
            }
        } else {
            vh.tutorialLayout.setVisibility(View.GONE);
            vh.tutorialHelperLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Marker rows show the period key with a month or year suffix (keys above 12 are years) and an
     * image chosen by count: 0, 1 to 4, 5 to 10, 11 to 29, 30 and up; 7 items picks timeline_2. A
     * negative count matches no bucket and passes 0 as the image resource.
     */
    private void bindTimeline(RecyclerView.ViewHolder holder, int position) {
        TimelineViewHolder vh = (TimelineViewHolder) holder;
        DataItemNew item = dataItems.get(position - getHeaderCount());
        int cal = item.mCal;
        // Unboxing throws NullPointerException if monthCounts has no entry for this mCal.
        int count = monthCounts.get(cal);
        String data = "月";
        if (cal > 12) {
            data = "年";
        }
        vh.timelineTime.setText(cal + data);
        int res = 0;
        if (count == 0) {
            res = R.drawable.timeline_0;
        } else if (count > 0 && count <= 4) {
            res = R.drawable.timeline_1;
        } else if (count >= 5 && count <= 10) {
            res = R.drawable.timeline_2;
        } else if (count > 10 && count < 30) {
            res = R.drawable.timeline_3;
        } else if (count >= 30) {
            res = R.drawable.timeline_4;
        }
        vh.timelineTips.setImageResource(res);
    }

    /**
     * mAddTime is in seconds and is scaled to milliseconds for TimeFormatter; the description is
     * the OCR text with HTML removed. The adapter position, header included, goes to the
     * long-click listener.
     */
    private void bindBookmark(RecyclerView.ViewHolder holder, int position) {
        BookmarkViewHolder vh = (BookmarkViewHolder) holder;
        DataItemNew item = dataItems.get(position - getHeaderCount());
        vh.title.setText(item.mTitle);
        vh.time.setText(TimeFormatter.format(item.mAddTime * 1000L));
        String content = HtmlStripper.stripHtml(item.mOcrText);
        vh.desc.setText(content);
        vh.layout.setOnClickListener(new ItemDetailClickListener(this, item));
        vh.layout.setOnLongClickListener(new ItemMenuLongClickListener(this, vh, item, position));
    }

    private void bindItem(RecyclerView.ViewHolder holder, int position) {
        MainItemViewHolder vh = (MainItemViewHolder) holder;
        // Holders are recycled, so folder and image are hidden first to drop state left by a
        // previous row.
        vh.folder.setVisibility(View.GONE);
        vh.img.setVisibility(View.GONE);

        DataItemNew item = dataItems.get(position - getHeaderCount());
        vh.title.setText(item.mTitle);
        vh.sourceText.setText(item.mSource);
        vh.time.setText(TimeFormatter.format(item.mAddTime * 1000L));

        String iconUrl = "";
        // With no logo map the icon comes from SourceConstant.siteIcons or the default drawable,
        // and iconUrl stays empty for the click listener.
        if (sourceLogos == null || sourceLogos.isEmpty()) {
            Drawable icon = SourceConstant.siteIcons.get(item.mSource);
            vh.sourceIcon.setImageDrawable(icon == null ? ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_default) : icon);
        } else {
            iconUrl = sourceLogos.get(item.mSource);
            if (TextUtils.isEmpty(iconUrl)) {
                Drawable icon = SourceConstant.siteIcons.get(item.mSource);
                vh.sourceIcon.setImageDrawable(icon == null ? ResourcesWrapper.getInstance().getDrawable(R.drawable.icon_default) : icon);
            } else {
                // Logos load through Picasso at 50x50, center-cropped, with the same drawable as
                // placeholder and error image.
                Picasso.with(context)
                        .load(iconUrl)
                        .placeholder(R.drawable.default_logo_s)
                        .error(R.drawable.default_logo_s)
                        .resize(50, 50)
                        .centerCrop()
                        .into(vh.sourceIcon);
            }
        }

        String imgUrl = getPicUrl(item, item.mPicUrls == null ? 0 : item.mPicUrls.length);
        // The image stays hidden for an empty URL or for the exact literal compared here;
        // otherwise it loads at 300x225 with rounded corners.
        if (TextUtils.isEmpty(imgUrl) || TextUtils.equals(imgUrl, "ul")) {
            vh.img.setVisibility(View.GONE);
        } else {
            vh.img.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load(imgUrl)
                    .placeholder(R.drawable.default_picture)
                    .error(R.drawable.default_picture)
                    .resize(300, 225)
                    .transform(new RoundedCornersTransform(10, 10, 10, 10, 0))
                    .centerCrop()
                    .into(vh.img);
        }

        // The folder label is found by title and only shown, with its own click listener, when
        // non-empty.
        String folderName = favoriteUrls.get(item.mTitle);
        if (!TextUtils.isEmpty(folderName)) {
            vh.folder.setText(folderName);
            vh.folder.setOnClickListener(new ItemActionClickListener(this, vh, item, position));
            vh.folder.setVisibility(View.VISIBLE);
        } else {
            vh.folder.setVisibility(View.GONE);
        }
        // The click carries folderName (may be null) and iconUrl so openWebView can pass them on.
        vh.layout.setOnClickListener(new ItemTitleClickListener(this, item, folderName, iconUrl));
        vh.layout.setOnLongClickListener(new ItemActionLongClickListener(this, vh, item, position));
    }

    /**
     * Copies items into displayItems in order; each item outside the current month bumps the count
     * for its key, and the first time a key appears a placeholder (mCal = key) is inserted just
     * before that item. The key is the year for an earlier year, else the month. Example: in month
     * 6, an item from month 4 of the same year adds key 4, while one from the current month adds
     * nothing.
     */
    @SuppressLint("UseSparseArrays")
    private List<DataItemNew> buildDisplayItems(List<DataItemNew> items, boolean isNew) {
        if (displayItems == null) {
            displayItems = new ArrayList<DataItemNew>();
        } else {
            displayItems.clear();
        }
        if (monthCounts == null) {
            monthCounts = new HashMap<Integer, Integer>();
        } else {
            // appendItems passes false, so counts from earlier pages survive and a key already
            // present gets no second placeholder.
            if (isNew) {
                monthCounts.clear();
            }
        }
        YearMonth current = new YearMonth(this, System.currentTimeMillis());
        // The expiry time is stored in seconds, hence the scaling to milliseconds like mAddTime.
        YearMonth expire = new YearMonth(this, LoginPrefs.getInstance().getExpireTime() * 1000l);
        for (DataItemNew item : items) {
            YearMonth date = new YearMonth(this, item.mAddTime * 1000l);
            if (current.year > date.year) {
                addToMonth(date.year);
            } else {
                if (date.month != current.month) {
                    addToMonth(date.month);
                }
            }
            displayItems.add(item);
        }
        // When an expiry time is set, empty placeholders go after the items for each missing month
        // from the one before the current month down to the expiry month, or down to month 1 plus
        // a year placeholder when the expiry year is earlier. Example: current month 6, expiry
        // month 2 of the same year checks months 5, 4, 3, 2.
        if (LoginPrefs.getInstance().getExpireTime() > 0) {
            if (expire.year >= current.year) {
                fillEmptyMonths(current.month - 1, expire.month);
            } else {
                fillEmptyMonths(current.month - 1, 1);
                addMonthPlaceholder(expire.year, 0);
            }
        }
        return displayItems;
    }

    /**
     * The argument may be a year key; a key seen for the first time gets a placeholder whose count
     * of 1 already counts this item.
     */
    private void addToMonth(int month) {
        if (monthCounts.get(month) != null) {
            int count = monthCounts.get(month) + 1;
            monthCounts.put(month, count);
        } else {
            addMonthPlaceholder(month, 1);
        }
    }

    /**
     * Walks downward, both ends inclusive; when from is below to, as when the current month is 1
     * and from is 0, nothing is added.
     */
    private void fillEmptyMonths(int from, int to) {
        for (int month = from; month >= to; month--) {
            if (monthCounts.get(month) == null) {
                addMonthPlaceholder(month, 0);
            }
        }
    }

    /**
     * The placeholder is a fresh DataItemNew with only mCal set; put overwrites any count already
     * stored for the key.
     */
    private void addMonthPlaceholder(int month, int count) {
        DataItemNew dateItem = new DataItemNew();
        dateItem.mCal = month;
        displayItems.add(dateItem);
        monthCounts.put(month, count);
    }

    /**
     * In timeline mode the incoming page is first rebuilt with markers into a new list, keeping
     * existing counts. An item whose mUrl equals that of any current row is skipped; new items go
     * to the end, each with its own insert notification at header offset plus index.
     */
    public void appendItems(List<DataItemNew> items) {
        if (timeFilter == -1) {
            displayItems = new ArrayList<>();
            items = buildDisplayItems(items, false);
        }
        for (DataItemNew di : items) {
            boolean isExist = false;
            for (DataItemNew ds : dataItems) {
                if (TextUtils.equals(di.mUrl, ds.mUrl)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                // Only items with a negative mCal get folder lookups; the others are added without
                // them.
                if (di.mCal < 0) {
                    // An mId of 0 is replaced by what countByName returns for the URL before the
                    // folder lookup.
                    int mItemId = di.mId == 0 ? StorageManager.getInstance().countByName(di.mUrl) : di.mId;
                    StorageManager.getInstance().loadByKey(mItemId, di.mContentId, new FolderNameLoadCallback(this, di));
                    // The saved outer folder only fills a title that has no label yet, so a label
                    // already present is kept.
                    if (TextUtils.isEmpty(favoriteUrls.get(di.mTitle))) {
                        String folderName = FavoriteConfig.getInstance().getOuterFolder(di.mUrl);
                        if (!TextUtils.isEmpty(folderName)) {
                            favoriteUrls.put(di.mTitle, folderName);
                        }
                    }
                }
                dataItems.add(dataItems.size(), di);
                notifyItemInserted(getHeaderCount() + dataItems.size() - 1);
            }
        }
    }

    /**
     * Replaces the list, clears folder labels and, in timeline mode, rebuilds markers with fresh
     * counts. Folder lookups loop over the incoming items, not the marker list, and every row is
     * then notified as changed.
     */
    public void setData(List<DataItemNew> items, long timeFilter) {
        this.timeFilter = timeFilter;
        favoriteUrls.clear();
        if (this.timeFilter == -1) {
            dataItems = buildDisplayItems(items, true);
        } else {
            dataItems = items;
        }
        for (final DataItemNew item : items) {
            StorageManager.getInstance().loadByKey(item.mId, item.mContentId, new FavoriteFolderLoadCallback(this, item));
            if (TextUtils.isEmpty(favoriteUrls.get(item.mTitle))) {
                String folderName = FavoriteConfig.getInstance().getOuterFolder(item.mUrl);
                if (!TextUtils.isEmpty(folderName)) {
                    favoriteUrls.put(item.mTitle, folderName);
                }
            }
        }
        notifyItemRangeChanged(0, getItemCount());
        if (listener != null && refreshCount < 5) {
            listener.onAction();
            refreshCount += 1;
        }
    }

    /**
     * Items with a positive mCal whose key is already counted only bump that count and are not
     * inserted. Every other new item gets folder lookups, goes to index 0 and triggers its own
     * notifications and scroll, so a batch ends up reversed: its last item shows first.
     */
    public void prependItems(List<DataItemNew> items) {
        for (DataItemNew di : items) {
            boolean isExist = false;
            for (DataItemNew ds : dataItems) {
                if (TextUtils.equals(di.mUrl, ds.mUrl)) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                if (di.mCal > 0 && monthCounts.get(di.mCal) != null) {
                    int count = monthCounts.get(di.mCal);
                    monthCounts.put(di.mCal, count + 1);
                } else {
                    int itemId = di.mId == 0 ? StorageManager.getInstance().countByName(di.mUrl) : di.mId;
                    StorageManager.getInstance().loadByKey(itemId, di.mContentId, new FolderNameLoadCallback(this, di));
                    if (TextUtils.isEmpty(favoriteUrls.get(di.mTitle))) {
                        String folderName = FavoriteConfig.getInstance().getOuterFolder(di.mUrl);
                        if (!TextUtils.isEmpty(folderName)) {
                            favoriteUrls.put(di.mTitle, folderName);
                        }
                    }
                    dataItems.add(0, di);
                    notifyItemInserted(getHeaderCount());
                    notifyItemRangeChanged(getHeaderCount(), getItemCount());
                    notifyItemRangeChanged(0, getItemCount());
                    if (listener != null && refreshCount < 5) {
                        listener.onAction();
                        refreshCount += 1;
                    }
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
            }
        }
    }

    /**
     * position is an adapter position; the header offset is subtracted to index dataItems, and the
     * item's period count drops by one when its key is present.
     */
    final void removeItem(int position) {
        DataItemNew dataItem = dataItems.get(position - getHeaderCount());
        if (dataItem != null) {
            // The same key as buildDisplayItems: the year for an earlier year, else the month.
            YearMonth current = new YearMonth(this, System.currentTimeMillis());
            YearMonth date = new YearMonth(this, dataItem.mAddTime * 1000l);
            int month = current.year > date.year ? date.year : date.month;
            if (monthCounts.get(month) != null) {
                int count = monthCounts.get(month) - 1;
                monthCounts.put(month, count);
            }
        }
        dataItems.remove(position - getHeaderCount());
        notifyItemRemoved(position);
        // getItemCount has already shrunk, so position equals it only when the last row was
        // removed; otherwise the rows from position on are rebound so they pick up their new
        // positions.
        if (position != getItemCount()) {
            notifyItemRangeChanged(position, getItemCount() - position);
        }
        // The header is rebound because its visibility depends on the sizes of dataItems and
        // monthCounts, which have just changed.
        notifyItemChanged(0);
        notifyItemRangeChanged(0, getItemCount());
        if (listener != null && refreshCount < 5) {
            listener.onAction();
            refreshCount += 1;
        }
    }
}
