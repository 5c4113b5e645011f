/*
 * Builds the About settings list and keeps its software-update row in step with the update
 * manager. initViews fills the GenSettingAdapter with the instruction, version, update-check and
 * disclaimer entities, records the update row's position, and registers this page's download
 * listener with the UpdateManager singleton. State changes arrive as handler messages, and
 * handleMessage dispatches them by their what code: it swaps a new entity into the recorded
 * position, or shows or hides the checking dialog. checkUpdate starts a check whose UpdateCallback
 * reads installWhenReady, checkResult and the dialog state back from this page.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.solviren.common.network.download.DownloadListener;
import com.solviren.common.uilib.template.TitleBarTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.SafePackageManager;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libwestudy.baseui.BaseListPage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.dialog.DialogHelper;
import com.valbetec.westudy.main.ui.setting.GenSettingAdapter;
import com.valbetec.westudy.network.update.CheckResult;
import com.valbetec.westudy.network.update.UpdateController;
import com.valbetec.westudy.network.update.UpdateDownloadTask;
import com.valbetec.westudy.network.update.UpdateInfo;
import com.valbetec.westudy.network.update.UpdateManager;

public class AboutPage2 extends BaseListPage {
    /**
     * Package-visible so SettingItemClickListener2 can look up the tapped entity. It is created in
     * the constructor, before initViews fills it.
     */
    GenSettingAdapter settingAdapter;
    private TitleBarView titleBar;
    /**
     * Adapter position of the software-update row, which handleMessage and refreshUpdateState
     * overwrite. It stays 0 until initViews finds the row.
     */
    private int updateItemIndex;
    /**
     * Read by UpdateCallback. When true, a successful check posts message 3 to open the update
     * dialog; otherwise the result is passed to UpdateManager.
     */
    boolean installWhenReady = true;
    /**
     * Created lazily by showProgressDialog and reset to null on dismiss, so null means no checking
     * dialog is showing.
     */
    private UpdateProgressDialog progressDialog;
    /**
     * Last successful check result that carries a download URL. UpdateCallback stores it, and
     * showUpdateBar reads it for the dialog text and button label.
     */
    CheckResult checkResult;
    DownloadListener<UpdateDownloadTask> downloadListener = new UpdateDownloadListener(this);

    public AboutPage2(Context context) {
        super(context);
        settingAdapter = new GenSettingAdapter(context);
    }

    @Override
    protected TitleBarTemplate createTitleBar() {
        titleBar = new TitleBarView(getContext(), getString(R.string.about));
        return titleBar;
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(
                R.layout.about_software_page, null);
    }

    @Override
    protected BaseAdapter createListAdapter() {
        return settingAdapter;
    }

    @Override
    protected int getListViewId() {
        return R.id.about_list;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleBar(titleBar.getTitleBar());
        UpdateManager.getInstance().setDownloadListener(downloadListener);

        registerSettingListeners();
        // Entities are registered before the list is set and redrawn, and before the title lookup
        // below searches it.
        settingAdapter.setEntities(settingAdapter.getAllEntities());
        settingAdapter.notifyDataSetChanged();

        // 记录“软件升级”item的位置
        String softwareUpdateText = getContext().getResources().getText(R.string.software_update).toString();
        // This local shadows the field. The field is overwritten only when the title is found, so
        // a -1 result leaves the earlier position (0 at first) in use.
        int updateItemIndex = settingAdapter.findPositionByTitle(getContext(), softwareUpdateText);
        if (updateItemIndex != -1) {
            this.updateItemIndex = updateItemIndex;
        }
        // Taps go to whatever entity sits at the tapped position, so an update-row entity swapped
        // in later handles its own clicks.
        listView.setOnItemClickListener(new SettingItemClickListener2(this));
        listView.setDivider(ResourcesWrapper.getInstance().getDrawable(R.drawable.list_view_divider_shape));
    }

    private void registerSettingListeners() {
        AboutInstructionItem instructionEntity = new AboutInstructionItem(this);
        settingAdapter.addEntity(instructionEntity);

        NewVersionSettingEntity versionEntity = new NewVersionSettingEntity(this);
        settingAdapter.addEntity(versionEntity);

        UpdateCheckSettingEntity wifiUpdateEntity = new UpdateCheckSettingEntity(this);
        settingAdapter.addEntity(wifiUpdateEntity);

        DisclaimerSettingEntity statementEntity = new DisclaimerSettingEntity(this);
        settingAdapter.addEntity(statementEntity);
    }

    @Override
    protected void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Message codes: 0 rebuilds the update row from manager state; 2, 4 and 5 put a
        // downloading, finished or retry entity at updateItemIndex; 1 and 7 show the checking
        // dialog; 6 hides it; 3 opens the update dialog.
        switch (msg.what) {
            case 0:
                refreshUpdateState();
                break;
            case 2:
                // Code 2 needs msg.obj to be an UpdateDownloadTask. A progress of 0.456 becomes
                // 45, because the int cast truncates.
                UpdateDownloadTask task = (UpdateDownloadTask) msg.obj;
                int progress = (int) (task.progress * 100);
                UpdateButtonClickListener onClickListener = new UpdateButtonClickListener(this);
                UpdatingSettingEntity downloadingSettingEntity = new UpdatingSettingEntity(this, progress, onClickListener);
                settingAdapter.replaceEntity(downloadingSettingEntity, updateItemIndex);
                settingAdapter.notifyDataSetChanged();

                break;
            case 4:
                UpdatedSettingEntity updatedSettingEntity = new UpdatedSettingEntity(this);
                settingAdapter.replaceEntity(updatedSettingEntity, updateItemIndex);
                settingAdapter.notifyDataSetChanged();

                break;
            case 5:
                UpdateAgainSettingEntity updateAgainSettingEntity = new UpdateAgainSettingEntity(this);
                settingAdapter.replaceEntity(updateAgainSettingEntity, updateItemIndex);
                settingAdapter.notifyDataSetChanged();

                break;
            case 1:
                showProgressDialog();
                break;
            case 7:
                showProgressDialog();
                break;
            case 6:
                dismissProgressDialog();
                break;
            case 3:
                showUpdateBar();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the installed versionName, or an empty string when the lookup fails or the name is
     * empty. With includeBuild, the fixed suffix .191 is appended even to an empty result, so
     * version 2.3 yields 2.3.191.
     */
    public static final String getVersionName(Context context, boolean includeBuild) {
        String result = "";
        PackageManager pm = SafePackageManager.getInstance();
        String packageName = context.getPackageName();
        PackageInfo pkgInfo = null;
        try {
            // A lookup failure is swallowed and leaves pkgInfo null, which falls through to the
            // empty result.
            pkgInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (pkgInfo != null) {
            if (!TextUtils.isEmpty(pkgInfo.versionName)) {
                result = pkgInfo.versionName;
            }
        }
        if (includeBuild) {
            result += ".191";
        }
        return result;
    }

    /**
     * forceInstall becomes the callback's dismissOnResult flag. That flag decides whether the
     * checking dialog is shown and later closed.
     */
    void checkUpdate(boolean forceInstall) {
        UpdateCallback callback = new UpdateCallback(this, forceInstall);
        boolean noticeResult = UpdateManager.getInstance().checkUpdate(callback);
        // A false return means the manager did not start a check. The user gets a short toast, and
        // if the controller reports a download in progress, startUpdate is called on it.
        if (!noticeResult) {
            Toaster.showResIdWithDuration(R.string.downloading, Toast.LENGTH_SHORT);

            UpdateController updateController = UpdateManager.getInstance().getController();
            if (updateController != null && updateController.isDownloading()) {
                updateController.startUpdate();
            }
        }
    }

    /**
     * Handles message 0. While the manager is busy and has a controller, the update row becomes a
     * SoftwareUpdateItem carrying the current percentage and a button that toggles the download.
     * With only a pending update, the list is just redrawn; with neither, nothing changes.
     */
    private void refreshUpdateState() {
        boolean hasUpdate = UpdateManager.getInstance().hasPendingUpdate();
        boolean isBusy = UpdateManager.getInstance().isBusy();
        Context context = getContext();
        String litteFont = "";
        int progress = 0;
        SoftwareUpdateItem updateEntity = null;

        if (isBusy) {
            UpdateController controller = UpdateManager.getInstance().getController();
            if ((controller != null)) {
                if (controller.isDownloading()) {
                    litteFont = context.getString(R.string.setting_update_new_version_pause);
                } else {
                    litteFont = context.getString(R.string.setting_updating_new_version);
                }
                // 提取显示的进度
                UpdateDownloadTask downloadTask = controller.getDownloadTask();
                if (downloadTask != null) {
                    // Progress stays 0 while the controller has no task.
                    progress = (int) (downloadTask.progress * 100);
                }
                DownloadButtonClickListener onClickListener = new DownloadButtonClickListener(this);
                updateEntity = new SoftwareUpdateItem(this, progress, onClickListener);
                settingAdapter.replaceEntity(updateEntity, updateItemIndex);
                settingAdapter.notifyDataSetChanged();
            }
        } else if (hasUpdate) {
            litteFont = context.getString(R.string.setting_update_new_version);
            CheckResult result = UpdateManager.getInstance().getLastCheckResult();
            if (result != null && result.mUpdateInfoList != null && result.mUpdateInfoList.size() > 0) {
                UpdateInfo updateInfo = result.mUpdateInfoList.get(0);
                if (updateInfo.version != null) {
                    litteFont += " V" + updateInfo.version;
                }
            }
            settingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing until UpdateCallback has stored a checkResult. The message falls back to a
     * default string when the result's message is empty. The positive button reads install when
     * the result holds a valid APK; otherwise it uses the generic update label.
     */
    private void showUpdateBar() {
        Context context = getContext();
        if (checkResult != null) {
            DialogHelper.show(context,
                    !TextUtils.isEmpty(checkResult.mMessage) ? checkResult.mMessage : getResources().getString(R.string.km_update_bar_content),
                    checkResult.mIsValidApk ? ResourcesWrapper.getInstance().getString(R.string.version_update_btn_install) : ResourcesWrapper.getInstance().getString(R.string.update_positive_btn),
                    true,
                    new UpdateActionListener(this));
        }
    }

    /**
     * Shares the page lock with dismissProgressDialog and isProgressDialogHidden, so
     * UpdateCallback's check of the field sees the state the handler sets. Repeated calls reuse
     * the existing dialog and show it again.
     */
    private synchronized void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new UpdateProgressDialog(getContext());
            progressDialog.setLoadingText(R.string.checking_update);
        }
        progressDialog.show();
    }

    /**
     * Nulling the field makes isProgressDialogHidden return true. UpdateCallback uses that to drop
     * a result arriving after the dialog is gone.
     */
    private synchronized void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Posts message 0, so refreshUpdateState runs on the handler's thread instead of the caller's.
     */
    public void requestRefresh() {
        getHandler().obtainMessage(0).sendToTarget();
    }

    public void sendRefreshDelayed(long delayMillis) {
        Message msg = getHandler().obtainMessage(0);
        getHandler().sendMessageDelayed(msg, delayMillis);
    }

    void showToast(String msg) {
        Toaster.showText(msg);
    }

    public void requestRefreshNow() {
        getHandler().obtainMessage(0).sendToTarget();
    }

    /**
     * True when no checking dialog is showing, whether it was never opened or was already
     * dismissed.
     */
    final synchronized boolean isProgressDialogHidden() {
        return progressDialog == null;
    }
}
