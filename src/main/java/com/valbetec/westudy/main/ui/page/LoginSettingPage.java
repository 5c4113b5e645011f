/*
 * Shows the account area and the settings list, and drives login, logout and the software-update
 * row. Login is started from LoginOptionsDialog by WeChat or QQ, and results come back through a
 * broadcast receiver registered in loadArguments and removed in onDestroy. Update work is routed
 * through the page Handler: callers post a message code, and handleMessage swaps the adapter
 * entity at updateItemIndex or shows a dialog. The view fields are bound in createContentView and
 * the title bar in createTitleBar. Both must exist before initViews, updateLoginState or logout
 * touch them. Sibling listener classes reach into the package-private fields directly.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.network.download.DownloadListener;
import com.solviren.common.thread.TaskExecutor;
import com.solviren.common.uilib.template.BaseTitleBar;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.favorite.FavoriteConfig;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libwestudy.baseui.BaseListPage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.libwestudy.baseui.popup.PopupMenu;
import com.valbetec.libwestudy.network.login.WtloginHelperProvider;
import com.valbetec.libwestudy.network.server.login.prefs.WxPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.app.KCApplication;
import com.valbetec.westudy.image.ImageLoader;
import com.valbetec.westudy.main.ui.menu.DialogHelper;
import com.valbetec.westudy.main.ui.menu.LoginOption;
import com.valbetec.westudy.main.ui.menu.LoginOptionsDialog;
import com.valbetec.westudy.main.ui.setting.GenSettingAdapter;
import com.valbetec.westudy.network.update.CheckResult;
import com.valbetec.westudy.network.update.UpdateController;
import com.valbetec.westudy.network.update.UpdateDownloadTask;
import com.valbetec.westudy.network.update.UpdateInfo;
import com.valbetec.westudy.network.update.UpdateManager;
import com.valbetec.westudy.wxapi.WeChatApi;
import com.valbetec.westudy.wxapi.WxStatReporter;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;
import com.valbetec.westudy.wxlogin.LoginManager;

import java.util.ArrayList;

import oicq.wlogin_sdk.request.WtloginHelper;

public class LoginSettingPage extends BaseListPage {
    /**
     * Taken from the "update_show_feature" intent extra when an update intent arrives; it stays
     * true otherwise.
     */
    boolean showFeature;
    /**
     * Whether the red dot next to the login button is shown; LoginClickListener clears it on the
     * first tap.
     */
    boolean showLoginDot;
    /**
     * Tracks onPause/onResume; it is package-visible so other classes in this package can check
     * it.
     */
    boolean paused;
    TextView collectCount;
    Button loginButton;
    View loginNoticeDot;
    DownloadListener<UpdateDownloadTask> downloadListener;
    LoginOptionsDialog loginOptionsDialog;
    GenSettingAdapter settingAdapter;
    private ImageView userIcon;
    private TextView nickName;
    private View noticeText;
    private View lineView;
    private View loginContainer;
    private View collectContainer;
    private WtloginHelper loginHelper;
    private UpdateProgressDialog updateDialog;
    /**
     * Guards against registering the receiver twice and against unregistering one that was never
     * registered.
     */
    private boolean receiverRegistered;
    private TitleBarView titleBarView;
    CheckResult checkResult;
    /**
     * Adapter position of the software-update row. It stays 0 when initViews cannot find that
     * title.
     */
    private int updateItemIndex;

    private final BroadcastReceiver loginReceiver = new LoginBroadcastReceiver(this);

    /**
     * showLoginDot is first set to true and then overwritten with the stored WeChat flag, so the
     * flag is what actually decides the dot.
     */
    public LoginSettingPage(Context context) {
        super(context);
        this.showFeature = true;
        this.showLoginDot = true;
        this.receiverRegistered = false;
        this.paused = false;
        this.downloadListener = new UpdateDownloadListener2(this);
        this.settingAdapter = new GenSettingAdapter(context);
        this.showLoginDot = WxPrefs.getInstance().isWxEnabled();
    }

    @Override
    protected void loadArguments(Bundle paramBundle) {
        // Registration happens on the first call only. If it throws, the flag stays false and the
        // next call tries again.
        super.loadArguments(paramBundle);
        if (!receiverRegistered) {
            try {
                String[] actions = new String[] {"com.valbetec.westudy.LOGIN_OK",
                        "com.valbetec.westudy.LOGIN_ERROR",
                        "com.valbetec.westudy.LOGIN_RELOGIN"
                };
                MainRouter.registerActions(getContext(), this.loginReceiver, actions);
                this.receiverRegistered = true;
            } catch (Throwable localThrowable) {
            }
        }
    }

    @Override
    protected View createContentView() {
        View view = getLayoutInflater().inflate(R.layout.activity_setting, null);
        this.lineView = view.findViewById(R.id.line_v);
        this.noticeText = view.findViewById(R.id.notice_txt);
        this.loginContainer = view.findViewById(R.id.login_contain);
        this.collectContainer = view.findViewById(R.id.collect_contain);
        this.collectCount = ((TextView) view.findViewById(R.id.collect_count));
        this.userIcon = ((ImageView) view.findViewById(R.id.user_icon));
        this.nickName = ((TextView) view.findViewById(R.id.nick_name));
        this.loginButton = ((Button) view.findViewById(R.id.login_btn));
        this.loginNoticeDot = view.findViewById(R.id.login_notice_dot);
        // Depends on showLoginDot having been set by the constructor before the view is built.
        this.loginNoticeDot.setVisibility(this.showLoginDot ? View.VISIBLE : View.INVISIBLE);
        this.loginButton.setOnClickListener(new LoginClickListener(this));
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    protected void onDestroy() {
        // The flag is reset only after a successful unregister, so a failed attempt keeps it true.
        super.onDestroy();
        if (this.receiverRegistered) {
            try {
                MainRouter.unregisterActions(getContext(), this.loginReceiver);
                this.receiverRegistered = false;
            } catch (Throwable localThrowable1) {
            }
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Lets an update intent delivered to an already open page start the same download path as
        // the launching intent in initViews.
        super.handleIntent(intent);
        handleUpdateIntent(intent);
    }

    @Override
    public BaseTitleBar createTitleBar() {
        this.titleBarView = new TitleBarView(getContext(), getStringById(2131165477L));
        this.titleBarView.getTitleBar().setBackgroundColor
                (ResourcesWrapper.getInstance().getColor(R.color.setting_login_bg));
        this.titleBarView.setBackIcon(ResourcesWrapper.getInstance().getDrawable
                (R.drawable.ic_common_back), ResourcesWrapper.getInstance().getDrawable
                (R.drawable.setting_back_selector));
        // -1 is the ARGB value 0xFFFFFFFF, which is opaque white.
        this.titleBarView.setTitleColor(-1);
        this.titleBarView.setMenuIcon(ResourcesWrapper.getInstance().getDrawable
                (R.drawable.template_menu));
        this.titleBarView.getMenuView().setBackground(ResourcesWrapper.getInstance().getDrawable
                (R.drawable.setting_back_selector));
        // The menu stays hidden until updateLoginState(false) shows it. That menu is where
        // showLogoutMenu anchors its popup.
        this.titleBarView.setMenuVisibility(View.GONE);
        this.titleBarView.setOnMenuClickListener(new ActionClickListener(this));
        return this.titleBarView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded so that LoginManager can finish a login that went through
        // another activity.
        LoginManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Disables the login button and puts up a waiting label, then posts EnableButtonRunnable after
     * the delay. Both callers pass true, so the delay used here is always 5000 ms rather than 4000
     * ms.
     */
    private void startLoginTimeout(boolean needSave) {
        long delay;
        if (needSave){
        	delay = 5000L;
        } else {
        	delay = 4000L;
        }
        this.loginButton.setText(getStringById(2131165388L));
        this.loginButton.setEnabled(false);
        TaskExecutor.postDelayed(new EnableButtonRunnable(this), delay);
    }

    final void loginWithWechat() {
        // If WeChat is missing, the page only shows a toast and reports it. The button stays
        // enabled and no request is sent.
        if (WeChatApi.getInstance().isWxAppInstalled()) {
            StatEventReporter.reportAction(393051);
            startLoginTimeout(true);
            WeChatApi.getInstance().sendLoginRequest();
            return;
        } else {
            Toaster.showText(ResourcesWrapper.getInstance().getString
                    (R.string.login_not_install_wechat));
            WxStatReporter.reportShareResult(1);
            return;
        }
    }

    final void loginWithQq() {
        // The helper is created on first use and then reused for later QQ logins on this page.
        if (this.loginHelper == null)
            this.loginHelper = WtloginHelperProvider.getWtloginHelper(getActivity());
        startLoginTimeout(true);
        this.loginHelper.quickLogin(getActivity(), 1600001294L, 1L, KCApplication.getAppVersion(),
                new WtloginHelper.QuickLoginParam());
    }

    final void showLogoutMenu() {
        // The popup anchors to the title bar's menu view and lists a single logout entry;
        // DialogItemClickListener handles the tap.
        PopupMenu localPopupMenu = new PopupMenu(getContext(), this.titleBarView.getMenuView());
        ArrayList<String> strings = new ArrayList<String>();
        strings.add(ResourcesWrapper.getInstance().getString(R.string.login_out));
        localPopupMenu.setItemsFromStrings(strings);
        localPopupMenu.setOnItemClickListener(new DialogItemClickListener(this, localPopupMenu));
        localPopupMenu.show();
    }

    @Override
    protected int getListViewId() {
        return R.id.gen_setting_page_ll;
    }

    @Override
    protected BaseAdapter createListAdapter() {
        return this.settingAdapter;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Needs titleBarView from createTitleBar; if initViews runs first, this line throws a
        // NullPointerException.
        attachTitleBar(this.titleBarView.getTitleBar());
        setupSettingItems();
        // The options are in list order: WeChat first with ConfirmClickListener, then QQ with
        // CancelClickListener3.
        this.loginOptionsDialog = new LoginOptionsDialog(getContext(),
                ResourcesWrapper.getInstance().getString(R.string.login_title), 2);
        ArrayList<LoginOption> options = new ArrayList<LoginOption>();
        options.add(new LoginOption(ResourcesWrapper.getInstance().getString
                (R.string.login_wx), R.drawable.weixin, new ConfirmClickListener(this)));
        options.add(new LoginOption(ResourcesWrapper.getInstance().getString
                (R.string.login_qq), R.drawable.qq, new CancelClickListener3(this)));
        this.loginOptionsDialog.setOptions(options);
        // Reloads the adapter from all of its entities, including the five that setupSettingItems
        // just added, and then refreshes the list.
        this.settingAdapter.setEntities(this.settingAdapter.getAllEntities());
        this.settingAdapter.notifyDataSetChanged();
        // Looks up the update row by its displayed title. If the result is -1, the old index stays
        // in place.
        int i = this.settingAdapter.findPositionByTitle(getContext(),
                getContext().getResources().getText(R.string.software_update).toString());
        if (i != -1)
            this.updateItemIndex = i;
        this.listView.setOnItemClickListener(new SettingItemClickListener(this));
        this.listView.setDivider(ResourcesWrapper.getInstance().getDrawable
                (R.drawable.list_view_divider_shape));
        // Treats the activity's launch intent the same way as an intent delivered later through
        // handleIntent.
        handleUpdateIntent(getActivity().getIntent());
        loadUserInfo();
    }

    /**
     * Passing true shows the notice text and login container, and hides the nickname, divider,
     * favourites count and title menu. Passing false does the reverse. logout() calls this with
     * true.
     */
    void updateLoginState(boolean isLogined) {
        if (isLogined) {
            this.noticeText.setVisibility(View.VISIBLE);
            this.nickName.setVisibility(View.GONE);
            this.lineView.setVisibility(View.GONE);
            this.loginContainer.setVisibility(View.VISIBLE);
            this.collectContainer.setVisibility(View.GONE);
            this.titleBarView.setMenuVisibility(View.GONE);
            return;
        }
        this.noticeText.setVisibility(View.GONE);
        this.nickName.setVisibility(View.VISIBLE);
        this.lineView.setVisibility(View.VISIBLE);
        this.loginContainer.setVisibility(View.GONE);
        this.collectContainer.setVisibility(View.VISIBLE);
        this.titleBarView.setMenuVisibility(View.VISIBLE);
    }

    /**
     * Starts a LoginWaitTask. It is synchronized so two calls cannot start it at the same moment,
     * and any failure is swallowed.
     */
    private synchronized void loadUserInfo() {
        try {
            new LoginWaitTask(this).start();
        } catch (Throwable localThrowable) {
        }
    }

    final void refreshCollectCount() {
        // Registers a new UserInfoLoadCallback on each call, so the favourites count updates when
        // StorageManager reports a sync.
        StorageManager.getInstance().registerSyncListener(new UserInfoLoadCallback(this));
    }

    /**
     * Starts a data sync, switches to the logged-out layout with the default avatar, and
     * re-enables the login button. The button may still be disabled from an earlier login attempt.
     */
    final void logout() {
        new StudyDataSyncTask(this).start();

        Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.logout_tips));

        FavoriteConfig.getInstance().setFolderListLoaded(true);
        updateLoginState(true);
        this.userIcon.setImageResource(R.drawable.user_icon_defualt_big);
        this.loginButton.setText(getStringById(2131165397L));
        this.loginButton.setEnabled(true);
        StatEventReporter.reportAction(393053);
    }

    final void showLoginDialog() {
        DialogHelper.showConfirmDialog(getContext(), false, new MainPageActionCallback(this));
    }

    void updateUserInfo(DataUserInfoNew dataUserInfoNew, int count) {
        // A negative count leaves the shown number unchanged, and null user info leaves the
        // nickname and avatar unchanged. This lets callers update just one of the two.
        if (count >= 0)
            this.collectCount.setText(String.valueOf(count));

        if (dataUserInfoNew != null) {
            this.nickName.setText(dataUserInfoNew.getNickName());
            String avatar = dataUserInfoNew.getHeadPic();
            ImageLoader.loadAvatar(avatar, this.userIcon);
        }
    }

    /**
     * Adds the fixed rows in display order: notes, guide, about, feedback, then share. The share
     * row gets a ClipboardClickListener.
     */
    private void setupSettingItems() {
        MyNoteSettingEntity myNoteSettingEntity = new MyNoteSettingEntity(this);
        this.settingAdapter.addEntity(myNoteSettingEntity);
        GuideCourseSettingEntity guideCourseSettingEntity = new GuideCourseSettingEntity(this);
        this.settingAdapter.addEntity(guideCourseSettingEntity);
        AboutSettingEntity aboutSettingEntity = new AboutSettingEntity(this);
        this.settingAdapter.addEntity(aboutSettingEntity);
        FeedbackSettingEntity feedbackSettingEntity = new FeedbackSettingEntity(this);
        this.settingAdapter.addEntity(feedbackSettingEntity);
        ClipboardClickListener clipboardClickListener = new ClipboardClickListener(this);
        ShareSettingEntity shareSettingEntity = new ShareSettingEntity(this,
                clipboardClickListener);
        this.settingAdapter.addEntity(shareSettingEntity);
    }

    @Override
    protected void handleMessage(Message message) {
        super.handleMessage(message);
        // Message codes: 0 refreshes the update row, 1 and 7 show the checking dialog, 2 shows
        // download progress, 3 shows the update dialog, 4 and 5 swap in other update rows, and 6
        // closes the checking dialog.
        switch (message.what) {
            default:
                return;
            case 0:
                refreshUpdateStatus();
                return;
            case 1:
                showCheckingDialog();
                return;
            case 2:
                // message.obj must be an UpdateDownloadTask. Its 0–1 progress becomes a
                // percentage, so 0.42 becomes 42.
                UpdatingSettingEntity2 updatingSettingEntity2 = new UpdatingSettingEntity2
                        (this, (int) (((UpdateDownloadTask) message.obj).progress * 100.0F),
                        new UpdateToggleClickListener(this));
                this.settingAdapter.replaceEntity(updatingSettingEntity2, this.updateItemIndex);
                this.settingAdapter.notifyDataSetChanged();
                return;
            case 3:
                showUpdateDialog();
                return;
            case 4:
                UpdatedSettingEntity2 updatedSettingEntity2 = new UpdatedSettingEntity2(this);
                this.settingAdapter.replaceEntity(updatedSettingEntity2, this.updateItemIndex);
                this.settingAdapter.notifyDataSetChanged();
                return;
            case 5:
                UpdateAgainSettingEntity2 updateAgainSettingEntity2 = new UpdateAgainSettingEntity2
                        (this);
                this.settingAdapter.replaceEntity(updateAgainSettingEntity2, this.updateItemIndex);
                this.settingAdapter.notifyDataSetChanged();
                return;
            case 6:
                dismissCheckingDialog();
                return;
            // Case 7 has no return, so control leaves the switch and reaches the
            // showCheckingDialog call below it.
            case 7:
        }
        showCheckingDialog();
    }

    @Override
    public void handleData(Object paramObject) {
        super.handleData(paramObject);
    }

    void handleUpdateDownload(boolean updateAction) {
        // A false result from checkUpdate skips the new check. In that case the page shows a
        // "downloading" toast and calls startUpdate, but only when a controller exists and reports
        // isDownloading.
        if (!UpdateManager.getInstance().checkUpdate(new UpdateCheckCallback(this,
                updateAction))) {
            Toaster.showResIdWithDuration(R.string.downloading, 0);
            UpdateController controller = UpdateManager.getInstance().getController();
            if ((controller != null) && (controller.isDownloading())) {
                controller.startUpdate();
            }
        }
    }

    private void refreshUpdateStatus() {
        // A busy manager takes priority over a pending update.
        boolean hasPendingUpdate = UpdateManager.getInstance().hasPendingUpdate();
        boolean isBusy = UpdateManager.getInstance().isBusy();
        Context context = getContext();
        if (isBusy) {
            UpdateController controller = UpdateManager.getInstance().getController();
            // With no controller, the row is left as it is.
            if (controller == null)
                return;
            String desc;
            if (controller.isDownloading()) {
                desc = context.getString(R.string.setting_update_new_version_pause);
            } else {
                desc = context.getString(R.string.setting_updating_new_version);
            }
            UpdateDownloadTask downloadingTask = controller.getDownloadTask();
            // With no download task, progress shows as 0. Otherwise a fraction like 0.75 becomes
            // 75.
            int progress = 0;
            if (downloadingTask != null) {
                progress = (int) (downloadingTask.progress * 100.0F);
            }
            DownloadingSettingEntity downloadingItemEntity =
                    new DownloadingSettingEntity(this, progress, new UpdateControlClickListener(this));
            // The downloading row replaces whatever is currently at updateItemIndex.
            this.settingAdapter.replaceEntity(downloadingItemEntity, this.updateItemIndex);
            this.settingAdapter.notifyDataSetChanged();
            return;
        } else if (hasPendingUpdate) {
            String desc = context.getString(R.string.setting_update_new_version);
            CheckResult checkResult = UpdateManager.getInstance().getLastCheckResult();
            if ((checkResult != null) && (checkResult.mUpdateInfoList != null) &&
                    (checkResult.mUpdateInfoList.size() > 0)) {
                UpdateInfo updateInfo = checkResult.mUpdateInfoList.get(0);
                if (updateInfo.version != null)
                    desc = desc + " V" + updateInfo.version;
            }
            // When an update is pending, the list is only redrawn and no row is replaced. When
            // neither state applies, nothing happens.
            this.settingAdapter.notifyDataSetChanged();
        }
    }

    private void showUpdateDialog() {
        Context context = getContext();
        // Nothing is shown until checkResult has been set. An empty message falls back to the
        // default update text, and mIsValidApk picks the install label instead of the update
        // label.
        if (this.checkResult != null) {
            DialogHelper.showMessageDialog(context, TextUtils.isEmpty(this.checkResult.mMessage) ?
                    getResources().getString(R.string.km_update_bar_content) :
                    this.checkResult.mMessage, this.checkResult.mIsValidApk ?
                    ResourcesWrapper.getInstance().getString(R.string.version_update_btn_install)
                    : ResourcesWrapper.getInstance().getString(R.string.update_positive_btn), true,
                    new UpdateDialogCallback(this));
        }
    }

    private synchronized void showCheckingDialog() {
        // The dialog is created on first use and kept, so repeated messages 1 or 7 show the same
        // instance.
        if (this.updateDialog == null) {
            this.updateDialog = new UpdateProgressDialog(getContext());
            this.updateDialog.setLoadingText(R.string.checking_update);
        }
        this.updateDialog.show();
    }

    private synchronized void dismissCheckingDialog() {
        if (this.updateDialog != null) {
            this.updateDialog.dismiss();
            // Setting the field to null makes isDialogDismissed return true and makes the next
            // show create a new dialog.
            this.updateDialog = null;
        }
    }

    /**
     * Posting code 0 runs refreshUpdateStatus on the handler's thread instead of the caller's
     * thread.
     */
    public void requestRefresh() {
        getHandler().obtainMessage(0).sendToTarget();
    }

    /**
     * Queues the same code-0 refresh to run after delayMillis.
     */
    public void requestRefreshDelayed(long delayMillis) {
        this.getHandler().sendMessageDelayed(this.getHandler().obtainMessage(0), delayMillis);
    }

    void showToast(String msg) {
        Toaster.showText(msg);
    }

    public void requestRefreshNow() {
        getHandler().obtainMessage(0).sendToTarget();
    }

    final synchronized boolean isDialogDismissed() {
        return this.updateDialog == null;
    }

    private void handleUpdateIntent(Intent intent) {
        if (intent != null) {
            // The update is started only when the "UPDATE" extra matches the action string. A null
            // intent or a missing extra is ignored.
            String action = intent.getStringExtra("UPDATE");
            if ("com.valbetec.westudy.UPDATE_ACTION".equals(action)) {
                this.showFeature = intent.getBooleanExtra("update_show_feature", false);
                handleUpdateDownload(false);
            }
        }
    }
}
