/*
 * Home screen built around a MainViewPager. The pager always holds an ArticleListLayer and adds a
 * FindMoreLayer when cached topics exist. Tab taps, swipes and lifecycle callbacks all change tabs
 * through selectTab, which calls updateTopBar to retitle the MainTitleBar for the current folder
 * or the find page. Order matters: createContentView builds the pager and article layer,
 * createTitleBar builds the title bar, and onViewCreated then installs the bar, loads data and
 * decides whether a second tab exists. The user avatar is refreshed on view creation and on every
 * resume, and loads asynchronously through UserInfoLoadListener and UserInfoUpdateTask when no URL
 * is stored.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.solviren.common.uilib.template.TitleBarTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.topic.cache.TopicListCache;
import com.valbetec.libdata.studyengine.topic.model.TopicCloudListInfo;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.server.login.prefs.WxPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.entrance.clipboard.ClipboardChecker;
import com.valbetec.westudy.main.ui.template.MainTitleBar;
import com.valbetec.westudy.main.ui.view.ArticleListLayer;
import com.valbetec.westudy.main.ui.view.FindMoreLayer;
import com.valbetec.westudy.main.ui.view.GuideTag;
import com.valbetec.westudy.main.ui.view.MainViewPager;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.List;
import java.util.Vector;

public class MainPage extends BasePage implements GuideTag {
    /**
     * Time of the last back press that showed the exit toast. It is zero until then, so the first
     * press always shows the toast.
     */
    private long lastBackPressTime;
    private Vector<View> pages = new Vector<>();
    private ArticleListLayer articleLayer; // 首页

    /**
     * Holds the stored avatar URL or, after an asynchronous load, the loaded user id, and is
     * passed to setUserIconUrl in both cases. It is volatile because UserInfoUpdateTask writes it
     * from a posted task.
     */
    volatile String userId;
    /**
     * createTitleBar seeds it from WxPrefs.isWxEnabled. refreshUserInfo sets it false, and clears
     * that preference, once an avatar URL is found.
     */
    boolean firstLoad = true;
    MainTitleBar titleBar;
    private MainViewPager viewPager;
    private MainPagerAdapter pagerAdapter;
    /**
     * Starts at 0, the pager's first page, so selectTab(0, ...) makes no change before another tab
     * has been selected.
     */
    private int currentTab = 0;

    String folderName = ResourcesWrapper.getInstance().getString(R.string.all_collection);
    /**
     * updateTopBar treats -1 and -2 as non-custom folders, so this default shows the normal right
     * buttons until the article layer reports a folder.
     */
    long folderId = -1;

    private String accountKey = LoginPrefs.getInstance().getAvatarUrl();
    private View collectLayout;
    private TextView collectTitle;
    private View findLayout;
    private TextView findTitle;
    FindMoreLayer findMoreLayer;// 发现
    private final ViewPager.OnPageChangeListener pageChangeListener = new MainPageChangeListener(this);

    public MainPage(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enables the push library's debug mode before registering. Neither registration callback
        // acts on its result.
        XGPushConfig.enableDebug(getActivity(), true);

        XGPushManager.registerPush(getContext(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
            }

            @Override
            public void onFail(Object data, int error, String msg) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored avatar URL on every resume.
        refreshUserInfo();
        // When option 10 is set, only the clipboard is cleared, and the folder title and batch
        // icon are not refreshed on this resume.
        if (CllcSettings.getInstance().isOption10()) {
            ClipboardChecker.getInstance().clearClipboard();
        } else {
            // A non-empty return is the folder name to show, and an empty one keeps the current
            // title. The folder id is copied either way.
            String newFolderName = articleLayer.onLayerShown();
            folderId = articleLayer.getFolderId();
            if (!TextUtils.isEmpty(newFolderName)) {
                folderName = newFolderName;
                titleBar.setTitleText(newFolderName);
            }
            // A folder is custom when its name matches none of the all, unfiled and video strings.
            // For example, the unfiled folder shows the right button layout and hides the batch
            // icon, while any other folder hides the buttons, shows the batch icon and gets a
            // FolderBatchClickListener. updateTopBar makes the same decision by id instead.
            boolean customFolder = (!TextUtils.equals(folderName, getString(R.string.action_folder_all)) && !TextUtils.equals(folderName, getString(R.string.action_folder_unfiled)) && !TextUtils.equals(folderName,
                    getString(R.string.action_folder_video)));
            titleBar.setRightButtonLayoutVisibility(customFolder ? View.GONE : View.VISIBLE);
            titleBar.setBatchIconVisibility(customFolder ? View.VISIBLE : View.GONE);
            if (customFolder) {
                titleBar.getBatchIcon().setOnClickListener(new FolderBatchClickListener(this));
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        articleLayer.unregisterReceivers();
    }

    @Override
    protected View createContentView() {

        View contentView = getLayoutInflater().inflate(R.layout.activity_main, null);

        initViews(contentView);

        return contentView;
    }

    private void initViews(View view) {
        viewPager = (MainViewPager) view.findViewById(R.id.main_viewpager);
        // Inflated with no parent; MainPagerAdapter adds it to the ViewPager when it instantiates
        // position 0.
        articleLayer = (ArticleListLayer) getLayoutInflater().inflate(R.layout.article_list_layer, null);
        articleLayer.registerReceivers();
        articleLayer.setILayerCallBack(this);
        collectLayout = view.findViewById(R.id.collect_layout);
        collectTitle = (TextView) view.findViewById(R.id.collect_title);
        findLayout = view.findViewById(R.id.find_layout);
        findTitle = (TextView) view.findViewById(R.id.find_title);
        // The adapter keeps this same Vector, so the article layer sits at index 0 and addPage
        // later appends the find layer at index 1.
        pages.clear();
        pages.add(articleLayer);
        pagerAdapter = new MainPagerAdapter(this, getContext(), pages);
        viewPager.setAdapter(pagerAdapter);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * 两个Tab处理效果图
     * 0 : 采撷
     * 1 : 游览发现页
     */
    void selectTab(int tab, boolean isSwipe) {
        if (currentTab == tab) {
            return;
        }
        try {
            // Set before the pager moves. The onPageSelected callback from setCurrentItem
            // therefore re-enters with the same tab and exits at the equality check above.
            currentTab = tab;

            updateTopBar(tab);

            // Tab taps pass true so the pager moves. Swipes have already moved it and pass false.
            if (isSwipe) {
                viewPager.setCurrentItem(tab, true);
            }
            switch (currentTab) {
                case 0:
                    collectTitle.setTextColor(ResourcesWrapper.getInstance().getColor(R.color.main_find_tab_select_color));
                    collectTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.main_collect_select, 0, 0, 0);
                    findTitle.setTextColor(ResourcesWrapper.getInstance().getColor(R.color.main_find_tab_unselect_color));
                    findTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.main_find_unselect, 0, 0, 0);

                    break;
                case 1:
                    StatEventReporter.reportAction(393092);

                    collectTitle.setTextColor(ResourcesWrapper.getInstance().getColor(R.color.main_find_tab_unselect_color));
                    collectTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.main_collect_unselect, 0, 0, 0);
                    findTitle.setTextColor(ResourcesWrapper.getInstance().getColor(R.color.main_find_tab_select_color));
                    findTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.main_find_select, 0, 0, 0);

                    break;
                default:
                    break;
            }
        } catch (Throwable e) {

        }

    }

    @Override
    public TitleBarTemplate createTitleBar() {
        // Kept in a field that onViewCreated, onResume, onActivityResult and UserInfoUpdateTask
        // all use.
        titleBar = new MainTitleBar(getContext(), getString(R.string.app_name));
        titleBar.setListener(new MainCallbackListener(this));
        firstLoad = WxPrefs.getInstance().isWxEnabled();
        return titleBar;
    }

    /**
     * Does nothing until the title bar and its user icon exist.
     */
    private synchronized void refreshUserInfo() {
        if (titleBar == null || titleBar.getUserIcon() == null) {
            return;
        }
        // With a stored avatar URL the icon is set directly. Otherwise user info loads
        // asynchronously and UserInfoUpdateTask applies it.
        userId = LoginPrefs.getInstance().getAvatarUrl();
        if (!TextUtils.isEmpty(userId)) {
            titleBar.setUserIconUrl(userId);
            // When the first avatar URL is found, the login notice is hidden and the WxPrefs flag
            // is cleared, so later createTitleBar calls start with firstLoad false.
            if (firstLoad) {
                titleBar.setLoginNoticeVisibility(View.INVISIBLE);
                firstLoad = false;
                WxPrefs.getInstance().setWxEnabled(false);
            }

        } else {
            StorageManager.getInstance().registerSyncListener(new UserInfoLoadListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handles the result first, then the article layer, which returns a new folder
        // name or an empty string. Any exception is caught and ignored, leaving the title
        // unchanged.
        try {
            super.onActivityResult(requestCode, resultCode, data);
            String newFolderName = articleLayer.handleActivityResult(requestCode, resultCode, data);
            if (!TextUtils.isEmpty(newFolderName)) {
                folderName = newFolderName;
                titleBar.setTitleText(newFolderName);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // Needs the title bar from createTitleBar.
        setTitleBar(titleBar.getTitleBar());
        refreshUserInfo();
        articleLayer.loadCloudData();


        View contentView = getContentView();

        // 判断缓存的主题列表是否为空，显示折叠的发现标签布局

        List<TopicCloudListInfo> topicCloudList = TopicListCache.getTopics();
        // The second tab exists only if the topic cache holds at least one topic at view creation.
        // With an empty or null cache, the tab switcher is hidden, paging is disabled,
        // findMoreLayer stays null and no tab listeners are set.
        if (topicCloudList != null && !topicCloudList.isEmpty()) {

            findMoreLayer = (FindMoreLayer) getLayoutInflater().inflate(R.layout.find_more_layer, null);
            findMoreLayer.setTopicCloudList(topicCloudList);

            // Appended at index 1, which matches tab index 1 in selectTab and updateTopBar.
            pagerAdapter.addPage(findMoreLayer);
            viewPager.setPagingEnabled(true);
            viewPager.addOnPageChangeListener(pageChangeListener);

            collectLayout.setOnClickListener(new CollectTabClickListener(this));
            findLayout.setOnClickListener(new FindTabClickListener(this));
        } else {
            contentView.findViewById(R.id.switch_tab).setVisibility(View.GONE);
            viewPager.setPagingEnabled(false);
        }

    }

    /**
     * 切换选项后显示Title
     *
     * @param tab
     */
    private void updateTopBar(int tab) {
        // Tab 0 restores the folder title and shows the left icon. Tab 1 sets the find title and
        // then hides the whole title bar. For example, on tab 0 a folderId of 7 counts as custom:
        // the right buttons are hidden and the batch icon is shown.
        switch (tab) {
            case 0:
                titleBar.setTitleText(folderName);
                titleBar.getTitleBar().setVisibility(View.VISIBLE);
                titleBar.setLeftIconVisibility(View.VISIBLE);
                boolean customFolder = (folderId != -1 && folderId != -2);
                titleBar.setRightButtonLayoutVisibility(customFolder ? View.GONE : View.VISIBLE);
                titleBar.setBatchIconVisibility(customFolder ? View.VISIBLE : View.GONE);
                break;
            case 1:
                titleBar.setTitleText(ResourcesWrapper.getInstance().getString(R.string.title_find_more));
                titleBar.getTitleBar().setVisibility(View.GONE);
                titleBar.setLeftIconVisibility(View.INVISIBLE);
                titleBar.setRightButtonLayoutVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. For example, presses at 10000 and 11500 ms
            // finish the activity, while a second press at 12500 ms shows the toast again and
            // restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toaster.showTextWithDuration(getResources().getString(R.string.back_again_to_exit), Toast.LENGTH_SHORT);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.main_in, R.anim.main_out);
            }
            // The back key is consumed in both branches; other keys go to the base.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
