/*
 * Feeds a RecyclerView with one title row followed by one row per NoteItem, so row n shows
 * items[n-1]. Each item's mType picks the row layout: 0, 1 or 2. The adapter keeps highlight and
 * note counts, shows them in the title row, and writes them into the host Activity's result with
 * code 2288. That happens after each delete and after loads made while needsRefresh is set. Select
 * mode swaps each row's share, edit and delete buttons for a checkbox bound to mState, and
 * shareSelected sends the checked items to NoteShareActivity.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.DeleteParam;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.NoteShareActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class NoteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by onBindViewHolder to choose between the checkbox and the action buttons; only
     * setSelectMode changes it.
     */
    private boolean selectMode;
    /**
     * Null until the first setItems, and getItemCount then reports only the title row. Row
     * listeners read and index this list directly.
     */
    List<NoteItem> items;
    /**
     * Cast to Activity by saveResult, openWebView and the edit listener. detach sets it to null.
     */
    Context context;
    String title;
    /**
     * When true, the next setItems recounts and saves the result and then clears the flag.
     * NoteDetailPage.onResume reloads while it is true.
     */
    boolean needsRefresh = false;
    private int folderId;
    DataItemNew dataItem;
    String folderName;
    /**
     * One Intent is reused for every saveResult, so each call overwrites the same three extras.
     */
    private Intent resultIntent;
    /**
     * Read once in the constructor, so a later login or logout has no effect on this adapter.
     */
    private boolean loggedIn;
    /**
     * Starts from the intent value, which may be -1. onBindViewHolder only shows counts above
     * zero, so -1 hides that part of the title.
     */
    private int highCount;
    private int noteCount;
    /**
     * The three formatters are created lazily on first use and then kept.
     */
    private SimpleDateFormat hourFormat;
    private SimpleDateFormat monthFormat;
    private SimpleDateFormat dayFormat;

    NoteListAdapter(Context context, String title, int folderId, int highCount, int noteCount) {
        this.context = context;
        this.title = title;
        this.folderId = folderId;
        this.highCount = highCount;
        this.noteCount = noteCount;
        resultIntent = new Intent();
        loggedIn = checkLoggedIn();
    }

    //分享选中的笔记
    void shareSelected() {
        // This local list shadows the field and collects the checked notes in list order.
        ArrayList<NoteItem> items = new ArrayList<>();
        for (NoteItem i : this.items) {
            if (i.mState)
                items.add(i);
        }
        if (!items.isEmpty()) {
            Intent intent = new Intent(context, NoteShareActivity.class);
            // Passes the checked notes as an ArrayList extra along with the title and the fixed
            // k_type 0 and k_s 1 values. When nothing is checked, only a toast is shown.
            intent.putExtra("k_items", items);
            intent.putExtra("k_type", 0);
            intent.putExtra("k_t", title);
            intent.putExtra("k_s", 1);
            context.startActivity(intent);
        } else
            Toaster.showResId(R.string.nothing_to_share);
    }

    //设置是否选择模式
    void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;

        // Entering select mode checks every item, so sharing at once sends all notes. Leaving it
        // keeps each mState as it was.
        if (selectMode) {
            for (NoteItem item : items) {
                item.mState = true;
            }
        }

        // Rebinds every row so each one switches between the checkbox and the buttons.
        notifyDataSetChanged();
    }

    void setFolder(DataItemNew dataItem, String folderName) {
        this.dataItem = dataItem;
        this.folderName = folderName;
    }

    //设置数据项
    void setItems(List<NoteItem> items) {
        // Keeps the caller's list rather than a copy, so the sort below reorders that list too.
        this.items = items;
        Collections.sort(this.items);

        // Counts are recomputed only when a refresh was requested. Otherwise the counts passed in
        // from the intent stay.
        if (needsRefresh) {
            countByType();

            saveResult();

            needsRefresh = false;
        }

        notifyDataSetChanged();
    }

    //标注/笔记条数
    void countByType() {
        // Type 0 counts as a highlight, and any other type, including 2, counts as a note. For
        // example, types [0, 1, 2] give highCount 1 and noteCount 2.
        noteCount = 0;
        highCount = 0;
        if (!items.isEmpty()) {
            for (NoteItem item : items) {
                if (item.mType == 0) highCount++;
                else noteCount++;
            }
        }
    }

    //更新单条笔记的内容
    void updateNote(int position, NoteItem item) {
        // Turns the adapter row into a list index. Row 3 updates items[2] and then redraws row 3.
        // Row 0 is ignored and an out-of-range index is swallowed. Only mContent is copied from
        // the edited item.
        position--;
        if (position >= 0) {
            try {
                items.get(position).mContent = item.mContent;
                notifyItemChanged(position + 1);
            } catch (Throwable ignored) {
                //do nothing
            }
        }
    }

    //更新标题
    void refreshTitle() {
        // Row 0 is the title, so rebinding it redraws the counts.
        notifyItemChanged(0);
    }

    //结果保存
    void saveResult() {
        // Uses the same keys (k_i, k_c_h, k_c_n) that NoteDetailPage reads from its start intent,
        // so the caller gets the current counts.
        resultIntent.putExtra("k_i", folderId);
        resultIntent.putExtra("k_c_h", highCount);
        resultIntent.putExtra("k_c_n", noteCount);
        ((Activity) context).setResult(2288, resultIntent);
    }

    boolean isNeedsRefresh() {
        return needsRefresh;
    }

    /**
     * position is a layout row, so items[position-1] is the note. An out-of-range position throws
     * before any storage call and is ignored.
     */
    void deleteNote(int position) {
        try {
            NoteItem item = items.get(position - 1);
            //删除文字
            if (item.mType == 2) {
                // Type 2 is removed by article id and type through a DeleteParam on "n_i_n" passed
                // to loadContainer. For example, article 12 gives "n1=12 and n2=2".
                String condition = "n1=" + item.mArticleId + " and n2=" + item.mType;

                DeleteParam delete = new DeleteParam("n_i_n", condition, null);
                StorageManager.getInstance().loadContainer(delete, null);
                noteCount--;
            } else if ((item.mType == 0) || (item.mType == 1)) {
                //删除标注/笔记
                StorageManager.getInstance().renameFolder(item.mArticleId, item.mPosition);

                // Types 0 and 1 go through renameFolder with the article id and position. Any
                // other type is only removed from the list, and no count changes.
                if (item.mType == 0)
                    highCount--;
                else
                    noteCount--;
            }
            //从列表移除
            items.remove(position - 1);
            //删除视图
            notifyItemRemoved(position);
            //刷新标题栏
            refreshTitle();
            //保存结果
            saveResult();
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    //打开笔记原文
    void openWebView() {
        try {
            // Runs only once NoteDetailPage has set dataItem after a load. The task is posted to
            // the UI thread, and any error is swallowed.
            if (dataItem != null) {
                ((Activity) context).runOnUiThread(new OpenWebViewTask(this));
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Called from NoteDetailPage.onDestroy to drop the Activity reference.
     */
    void detach() {
        context = null;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is the title (-1), and every other row uses its item's mType.
        if (position == 0)
            return -1;
        return items.get(position - 1).mType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // Only view types -1, 2, 0 and 1 get a holder; any other type leaves holder null.
        if (viewType == -1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_note_title, parent, false);
            holder = new TitleViewHolder(view);
        } else if (viewType == 2) {
            view = LayoutInflater.from(context).inflate(R.layout.item_note_full, parent, false);
            holder = new FullNoteViewHolder(view);
        } else if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_note_light, parent, false);
            holder = new LightNoteViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_note_note, parent, false);
            holder = new NormalNoteViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //标题
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.title.setText(title);

            // Builds the count text. For example, highCount 2 and noteCount 3 give the formatted
            // high text, then " / ", then the formatted note text. A count of zero or less adds
            // nothing.
            String count = "";

            if (highCount > 0)
                count += String.format(ResourcesWrapper.getInstance().getString(R.string.high_count), highCount);
            if (noteCount > 0) {
                String tmp = String.format(ResourcesWrapper.getInstance().getString(R.string.note_count), noteCount);
                if (!count.isEmpty())
                    count += " / ";
                count += tmp;
            }

            // INVISIBLE rather than GONE keeps the count's space in the title layout.
            if (count.isEmpty()) {
                if (titleHolder.count.getVisibility() != View.INVISIBLE)
                    titleHolder.count.setVisibility(View.INVISIBLE);
            } else {
                if (titleHolder.count.getVisibility() != View.VISIBLE)
                    titleHolder.count.setVisibility(View.VISIBLE);
                titleHolder.count.setText(count);
            }
            //点击事件
            titleHolder.layout.setOnClickListener(new NoteListWebListener(this));
        }
        //全部笔记
        else if (holder instanceof FullNoteViewHolder) {
            FullNoteViewHolder fullHolder = (FullNoteViewHolder) holder;
            // A time of zero or less leaves the day and month text as they were.
            long time = items.get(position - 1).mTime;
            if (time > 0) {
                fullHolder.dayText.setText(formatDay(time));
                fullHolder.monthText.setText(formatMonth(time));
            }

            fullHolder.content.setText(items.get(position - 1).mContent);

            //选择模式
            if (selectMode) {
                // In select mode all action buttons are hidden, and the checkbox shows the item's
                // current mState.
                if (fullHolder.shareButton.getVisibility() != View.GONE) fullHolder.shareButton.setVisibility(View.GONE);
                if (fullHolder.editButton.getVisibility() != View.GONE) fullHolder.editButton.setVisibility(View.GONE);
                if (fullHolder.deleteButton.getVisibility() != View.GONE) fullHolder.deleteButton.setVisibility(View.GONE);

                if (fullHolder.checkBox.getVisibility() != View.VISIBLE)
                    fullHolder.checkBox.setVisibility(View.VISIBLE);
                fullHolder.checkBox.setChecked(items.get(position - 1).mState);

                fullHolder.checkBox.setOnCheckedChangeListener(new NoteItemCheckListener(this, holder));
            } else {
                // Share appears only if an account id existed when the adapter was made.
                if (loggedIn) {
                    if (fullHolder.shareButton.getVisibility() != View.VISIBLE)
                        fullHolder.shareButton.setVisibility(View.VISIBLE);
                } else {
                    if (fullHolder.shareButton.getVisibility() != View.GONE)
                        fullHolder.shareButton.setVisibility(View.GONE);
                }

                if (fullHolder.editButton.getVisibility() != View.VISIBLE)
                    fullHolder.editButton.setVisibility(View.VISIBLE);
                if (fullHolder.deleteButton.getVisibility() != View.VISIBLE)
                    fullHolder.deleteButton.setVisibility(View.VISIBLE);
                if (fullHolder.checkBox.getVisibility() != View.GONE)
                    fullHolder.checkBox.setVisibility(View.GONE);

                // New listeners are built on every bind, and each one receives the holder rather
                // than a fixed position.
                fullHolder.deleteButton.setOnClickListener(new NoteDeleteListener(this, holder));
                fullHolder.editButton.setOnClickListener(new NoteEditListener(this, holder));
                fullHolder.shareButton.setOnClickListener(new NoteItemShareListener(this, holder));
            }

        }
        //标注
        else if (holder instanceof LightNoteViewHolder) {
            LightNoteViewHolder lightHolder = (LightNoteViewHolder) holder;

            long time = items.get(position - 1).mTime;
            if (time > 0) {
                lightHolder.timeText.setText(formatTime(time));
            }

            // Highlight rows show only mOrigin and have no edit button.
            lightHolder.content.setText(items.get(position - 1).mOrigin);

            //选择模式
            if (selectMode) {
                if (lightHolder.shareButton.getVisibility() != View.GONE)
                    lightHolder.shareButton.setVisibility(View.GONE);
                if (lightHolder.deleteButton.getVisibility() != View.GONE)
                    lightHolder.deleteButton.setVisibility(View.GONE);

                if (lightHolder.checkBox.getVisibility() != View.VISIBLE)
                    lightHolder.checkBox.setVisibility(View.VISIBLE);
                lightHolder.checkBox.setChecked(items.get(position - 1).mState);

                lightHolder.checkBox.setOnCheckedChangeListener(new NoteCheckListener(this, holder));
            } else {
                if (loggedIn) {
                    if (lightHolder.shareButton.getVisibility() != View.VISIBLE)
                        lightHolder.shareButton.setVisibility(View.VISIBLE);
                } else {
                    if (lightHolder.shareButton.getVisibility() != View.GONE)
                        lightHolder.shareButton.setVisibility(View.GONE);
                }

                if (lightHolder.deleteButton.getVisibility() != View.VISIBLE)
                    lightHolder.deleteButton.setVisibility(View.VISIBLE);
                if (lightHolder.checkBox.getVisibility() != View.GONE)
                    lightHolder.checkBox.setVisibility(View.GONE);

                lightHolder.deleteButton.setOnClickListener(new NoteItemDeleteListener(this, holder));
                lightHolder.shareButton.setOnClickListener(new NoteListShareListener(this, holder));
            }
        }
        //笔记
        else if (holder instanceof NormalNoteViewHolder) {
            NormalNoteViewHolder normalHolder = (NormalNoteViewHolder) holder;

            long time = items.get(position - 1).mTime;
            if (time > 0) {
                normalHolder.timeText.setText(formatTime(time));
            }

            // Normal notes show mContent as the title and mOrigin as the quoted text.
            normalHolder.noteTitle.setText(items.get(position - 1).mContent);
            normalHolder.content.setText(items.get(position - 1).mOrigin);

            //选择模式
            if (selectMode) {
                if (normalHolder.shareButton.getVisibility() != View.GONE)
                    normalHolder.shareButton.setVisibility(View.GONE);
                if (normalHolder.editButton.getVisibility() != View.GONE)
                    normalHolder.editButton.setVisibility(View.GONE);
                if (normalHolder.deleteButton.getVisibility() != View.GONE)
                    normalHolder.deleteButton.setVisibility(View.GONE);

                if (normalHolder.checkBox.getVisibility() != View.VISIBLE)
                    normalHolder.checkBox.setVisibility(View.VISIBLE);
                normalHolder.checkBox.setChecked(items.get(position - 1).mState);

                normalHolder.checkBox.setOnCheckedChangeListener(new NoteCheckListener(this, holder));
            } else {
                if (loggedIn) {
                    if (normalHolder.shareButton.getVisibility() != View.VISIBLE)
                        normalHolder.shareButton.setVisibility(View.VISIBLE);
                } else {
                    if (normalHolder.shareButton.getVisibility() != View.GONE)
                        normalHolder.shareButton.setVisibility(View.GONE);
                }

                if (normalHolder.editButton.getVisibility() != View.VISIBLE)
                    normalHolder.editButton.setVisibility(View.VISIBLE);
                if (normalHolder.deleteButton.getVisibility() != View.VISIBLE)
                    normalHolder.deleteButton.setVisibility(View.VISIBLE);
                if (normalHolder.checkBox.getVisibility() != View.GONE)
                    normalHolder.checkBox.setVisibility(View.GONE);

                // These listeners read the holder's position at click time, so a row that moved
                // after binding still acts on its current item.
                normalHolder.deleteButton.setOnClickListener(new NoteItemClickListener(this, holder));
                normalHolder.editButton.setOnClickListener(new NoteEditClickListener(this, holder));
                normalHolder.shareButton.setOnClickListener(new NoteShareClickListener(this, holder));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the title row. Three items give four rows, and null items give only the
        // title.
        return items == null ? 1 : items.size() + 1;
    }

    //时间格式化
    private String formatTime(long time) {
        // The "HH:mm" pattern gives, for example, "14:05" in the device's default time zone.
        // Locale.US fixes the digit format.
        Date date = new Date(time);

        if (hourFormat == null)
            hourFormat = new SimpleDateFormat("HH:mm", Locale.US);

        return hourFormat.format(date);
    }

    private String formatDay(long time) {
        Date date = new Date(time);

        if (dayFormat == null) {
            dayFormat = new SimpleDateFormat("dd", Locale.US);
        }

        return dayFormat.format(date);
    }

    /**
     * Formats the two-digit month, for example "03", and inserts it into the time_month string
     * resource.
     */
    private String formatMonth(long time) {
        Date date = new Date(time);

        if (monthFormat == null) {
            monthFormat = new SimpleDateFormat("MM", Locale.US);
        }

        return String.format(ResourcesWrapper.getInstance().getString(R.string.time_month), monthFormat.format(date));
    }

    //判断用户登录状态
    private boolean checkLoggedIn() {
        // A nonzero stored account id counts as logged in.
        return LoginPrefs.getInstance().getAccountId() != 0;
    }
}
