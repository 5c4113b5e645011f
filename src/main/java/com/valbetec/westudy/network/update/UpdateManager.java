/*
 * Singleton that drives self-update. It obtains update information from a server pull, a pushed
 * conch or a cached result, and turns it into a CheckResult. It then installs a package already on
 * disk, starts a download, or shows a dialog or notification. Conch results flow through
 * ManagerResultListener into handlePullResult, while callers of checkUpdateAsync receive theirs
 * directly. Busy state is a live downloader field or a flag in UpdatePrefs. startDownload sets
 * both and DownloadStateListener clears both, and new checks and downloads are refused in between.
 */
package com.valbetec.westudy.network.update;

import MCommon.ProductVersion;

import MConch.CSConchResults;
import MConch.Conch;
import MConch.ConchResult;
import MConch.SoftUpdateInfo;
import MConch.TipsInfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.network.NetworkUtils;
import com.solviren.common.network.download.Downloader;
import com.solviren.common.network.download.DownloadListener;
import com.solviren.common.thread.TaskRunner;
import com.solviren.common.utils.applib.AppDirectories;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.system.RootCmd;
import com.solviren.common.utils.system.RootCmdExecutor;
import com.solviren.common.utils.system.SignatureUtil;
import com.solviren.common.utils.system.VTCmdResult;
import com.valbetec.libwestudy.network.conch2.ConchServiceClient;
import com.valbetec.libwestudy.network.remote.SharkRequests;
import com.valbetec.libwestudy.utils.TimeFormatter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.network.shark.stub.UpdateCheckService;
import com.valbetec.westudy.network.update.ui.UpdateDialogActivity;
import com.valbetec.westudy.network.update.ui.UpdateNotifier;
import com.qq.taf.jce.JceInputStream;
import lanlalin.module.network.shark.conch.ConchResults;
import lanlalin.module.network.shark.conch.ConchSender;
import lanlalin.module.network.shark.task.ConchTaskChecker;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 升级的总管理，负责检查、下载与安装升级包。
 * 提供对外升级的接口
 */
public class UpdateManager implements UpdateMarker
{
    /**
     * pullTask serves checkUpdateAsync and conchTask serves handleConchResult. Both are queued
     * through startWithArgsTracked with an argument list that the task reads back by position.
     */
    private TaskRunner pullTask;
    private TaskRunner conchTask;
    UpdateCallback resultListener;
    
    /**
     * A relative path used only under external storage; getDownloadDir falls back to the app
     * download directory when no card is mounted.
     */
    private static final String downloadDirName = ServiceLauncher.getPackageName() + File.separator + "download";

    /**
     * Set by startDownload and set back to null by the DownloadStateListener callbacks. While it
     * is non-null, isBusy is true whatever the download state.
     */
    Downloader<UpdateDownloadTask> downloader;
    UpdateDownloadTask currentTask;
    /**
     * Held weakly, so a listener passed to setDownloadListener is forwarded to only while its
     * caller still holds a reference to it.
     */
    WeakReference<DownloadListener<UpdateDownloadTask>> downloadListenerRef = null;
    /**
     * Strong reference to the one internal listener that startDownload installs on each new
     * downloader.
     */
    private DownloadListener<UpdateDownloadTask> downloadListener;

    private UpdateController controller;
    private Context context;

    /**
     * 获取升级任务单例
     *
     * @return 单例
     */
    public static UpdateManager getInstance()
    {
        return UpdateManagerHolder.instance;
    }

	/**
	 * Package-private; getInstance returns the instance held by UpdateManagerHolder. The last call
	 * resets the UpdatePrefs busy flag, so a value left there earlier does not keep isBusy true.
	 */
	UpdateManager() {
        pullTask = new PullCheckTask(this);
        conchTask = new ConchCheckTask(this);
        resultListener = new ManagerResultListener(this);
        downloadListener = new DownloadStateListener(this);
        controller = new DownloadControllerImpl(this);
        context = MyApplication.getAppContext();
        setUpdateFlag(false);
    }

    /**
     * 安装新版本APK
     *
     * @param file 新版本APK文件
     * @return Intent
     */
    public Intent buildInstallIntent(File file)
    {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        return installIntent;
    }

    /**
     * 是否存在准备好的升级包
     *
     * @return true表示存在
     */
    public boolean hasPendingUpdate()
    {
        return UpdatePrefs.isUpdateReady();
    }

    /**
     * 检查升级的方法
     *
     * @param callback 回调
     * @return 是否已提交检查任务
     */
    public boolean checkUpdate(UpdateCallback callback) {
        return checkUpdateAsync(false, false, callback);
    }
    
    /**
     * Entry point for a pushed conch. It is skipped while busy or when conch is null. Otherwise
     * the task identifiers and notice interval are stored as PullResultCallback does, and
     * conchTask is queued. Returns what startWithArgsTracked returns, or false when skipped.
     */
    public boolean handleConchResult(long taskId,long taskSeqno,Conch conch)
    {
        boolean conchSuccess = false ;
        if(!isBusy() && conch != null)
        {
            if (taskId != UpdatePrefs.getLastCheckTime())
            {
                UpdatePrefs.setLastCheckTime(taskId);
                UpdatePrefs.setLastPromptTime(taskSeqno);
                UpdatePrefs.setNotifyCount(conch.conchSeqno);
            }
            // update softupdateinfo
            SoftUpdateInfo info = UpdateManager.parseSoftUpdateInfo(conch);
            if (info.noticeInterval != UpdatePrefs.getDownloadStatus())
            {
                UpdatePrefs.setDownloadStatus(info.noticeInterval);
            }
            
            List<Object> args = new ArrayList<Object>();
            args.add(taskId);
            args.add(conch);
            // taskId goes first; ConchCheckTask passes it on to processConch as the number checked
            // by ConchTaskChecker.
            conchSuccess = conchTask.startWithArgsTracked(args, true);  
        }
        return conchSuccess ;
    }

    /**
     * 检查升级的方法
     *
     * @param showDialog   是否显示提示框
     * @param skipNetwork  如果存在准备完毕的升级包，是否从本地加载
     * @param callback     回调
     * @return 是否已提交检查任务
     */
    public boolean checkUpdateAsync(boolean showDialog, boolean skipNetwork, UpdateCallback callback) {
        // PullCheckTask reads these arguments in this order, and skipNetwork reaches requestConchs
        // as autoCheck. True replays only a cached ready result, while false asks the server.
        // Example: checkUpdate(cb) passes false and false, so the server is asked and
        // buildCheckResult sets type 0 on the first entry.
        boolean result = false;
        
        if (!isBusy())
        {
            // args
            List<Object> args = new ArrayList<Object>();
            args.add(showDialog ? Boolean.TRUE : Boolean.FALSE);
            args.add(skipNetwork ? Boolean.TRUE : Boolean.FALSE);
            args.add(callback);
            result = pullTask.startWithArgsTracked(args, true);
        }
        return result;
    }

    /**
     * 处理检查升级的结果
     *
     * @param info 检查结果
     * @return result
     */
    public int processCheckResult(CheckResult info) {
        return processCheckResultWithFlag(info, false);
    }

    /**
     * 根据升级结果处理升级
     *
     * @param info        结果
     * @param bForceDowload true 强制升级
     * @return -1 结果无效，0 已开始下载或没有下载地址，1 正忙，2 升级包已可用
     */
    public int processCheckResultWithFlag(CheckResult info, boolean bForceDowload)
    {
        // Checks run in this order. Busy gives 1; a missing or empty info list gives -1; a null
        // first entry or URL gives 0, and results built without cmdId 200 carry no URL and stop
        // there. A ready package gives 2; otherwise old files are removed and a download starts,
        // giving 0.
        int result = -1;

        if (isBusy()) {
            return 1;
        }

        do {
            if (info == null || info.mUpdateInfoList == null || info.mUpdateInfoList.size() <= 0) {
                result = -1;
                break;
            }

            UpdateInfo task = info.mUpdateInfoList.get(0);
            if (task == null) {
                result = 0;
                break;
            }

            if (task.url == null) {
                result = 0;
                break;
            }

            String filename = UpdatePrefs.buildApkName(task);
            String downloadDir = getDownloadDir();
            File apk = null;
            String zippedApkName = UpdatePrefs.buildZipName(task);
            File zippedApk = new File(downloadDir + File.separator + zippedApkName);
            if (zippedApk.exists() && zippedApk.isFile()) {
                apk = ApkFileUtils.toApkFile(zippedApk.getAbsolutePath());
            } else {
                apk = new File(downloadDir + File.separator + filename);
            }

            // 检查apk签名文件md5
            boolean isDownloaded = false;
            // The file counts as ready only if it exists, is a regular file, matches the signature
            // constant and passes FileHeaderChecker. As a side effect, mIsValidApk is set on the
            // caller's result.
            if (apk.exists() && apk.isFile()
                    && SignatureUtil.isApkSignatureMatch(apk, "DA78C454E6850DB1C07117C9B6DA529D")
                    && FileHeaderChecker.isNotDexFile(apk)) {
                isDownloaded = true;
                info.mIsValidApk = true;
            }

            do {
                if (isDownloaded) {
                    // With the force flag a ready package is only reported, not installed;
                    // maybeShowUpdate then shows the install variant of the notice.
                    if (bForceDowload) {
                        result = 2;
                        break;
                    }
                    if (installApk(apk)) {
                        result = 2;
                        break;
                    }
                    // there is a file with a same name, install failed, delete it
                }
                // Reached when no ready package exists or its install failed. shellQuote
                // single-quotes the directory while the pattern stays outside the quotes, so the
                // shell still expands it.
                RootCmd.execute("rm " + shellQuote(downloadDir) + File.separator + "westudyV*.*");

                result = 0;
                // 开始下载，注册监听事件
                startDownload(bForceDowload, info, filename, task.url);
            } while (false);

        } while (false);

        return result;
    }

    /**
     * True while a downloader object exists or the delegate-specific flag is set.
     * checkUpdateAsync, handleConchResult and processCheckResultWithFlag all refuse work while it
     * is true.
     */
    public boolean isBusy() {
        return getController().canUpdate() || hasUpdateFlag();
    }

    /**
     * Returns the result attached to the current download task, which may itself be null. When no
     * download task exists it returns a fresh empty CheckResult.
     */
    public CheckResult getLastCheckResult() {
        UpdateDownloadTask bean = controller.getDownloadTask();
        CheckResult info = new CheckResult();
        return bean != null
                ? bean.checkResult
                : info;
    }

    public void setDownloadListener(DownloadListener<UpdateDownloadTask> downloadListener) {
        downloadListenerRef = new WeakReference<>(downloadListener);
    }

    public UpdateController getController() {
        return controller;
    }

    /**
     * null while no update download exists.
     */
    public UpdateDownloader getDownloader() {
        return downloader != null ? (UpdateDownloader) controller : null;
    }

    /**
     * Renames a .zip path to .apk first. Files under the app download directory are then made
     * world-readable so the system installer can open them. Returns false only when that chmod
     * fails both normally and as root. For files elsewhere no chmod is attempted and the install
     * screen is started directly.
     */
    public boolean installApk(File apk)
    {
        reportUpdateStatus(7, 1, 1);

        boolean bInstallSucc = true;
        // 先从zip文件移动成.apk
        if (apk.getAbsolutePath().endsWith(".zip")) {
            // 先从zip文件移动成.apk
            String zipFileName = apk.getAbsolutePath();
            // Example: /d/a.zip becomes /d/a.apk, because the last four characters are replaced.
            String fileName = zipFileName.substring(0, zipFileName.length() - 4) + ".apk";
            File zipFile = new File(zipFileName);
            apk = new File(fileName);
            ApkFileUtils.moveFile(zipFile, apk);
        }

        File downloadDir = AppDirectories.getDirectory("download");
        // getDownloadDir returns this directory only when external storage is not mounted, so the
        // chmod step applies to that fallback case.
        if ((apk.getAbsolutePath()).startsWith(downloadDir.getAbsolutePath())) {
            VTCmdResult installResult = RootCmd.execute("chmod 0644 " + shellQuote(apk.getAbsolutePath()));
            if (!installResult.isSuccess()) {
                RootCmdExecutor exe = RootCmdExecutor.getInstance();
                // canRunRoot(true) is asked before the root retry; if root is unavailable, the
                // first failed result stands and the method returns false.
                if (RootCmdExecutor.getInstance().canRunRoot(true)) {
                    installResult = exe.execute("chmod 0644 " + shellQuote(apk.getAbsolutePath()));
                }
            }
            if (!installResult.isSuccess()) {
                bInstallSucc = false;
            }
        }

        if (bInstallSucc) {
            context.startActivity(buildInstallIntent(apk));
        }

        return bInstallSucc;
    }

    /**
     * A notice is shown at most once per stored interval. The gate compares the last download
     * time, now, and the interval saved from noticeInterval. The time is stored before the type
     * switch, so types that show nothing still use up the interval. bForceDownload selects the
     * install variant of each notice.
     */
    public void showUpdateNotice(UpdateInfo task, CheckResult info, boolean bForceDownload)
    {
        long lastDownloadTime = UpdatePrefs.getLastDownloadTime();
        long currentTime = System.currentTimeMillis() ;
        long downLoadInterval = UpdatePrefs.getDownloadStatus() ;
        if (TimeFormatter.isElapsed(lastDownloadTime, currentTime, downLoadInterval))
        {
            UpdatePrefs.setLastDownloadTime(currentTime);
            String filename = UpdatePrefs.buildApkName(task);
            String downloadDir = getDownloadDir();

            // task.type comes from buildCheckResult. Types 1 and 2 open UpdateDialogActivity, 4
            // posts a notification, and 0 and 5 show nothing.
            switch (task.type)
            {
                case 1:
                {
                    try
                    {
                        String content = info.mMessage;
                        if (content == null) {
                            content = task.message;
                            if (content == null) {
                                content = context.getString(R.string.km_update_bar_content);
                            }
                        }
                        Intent intent = new Intent(context, UpdateDialogActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("Content", content);

                        if (bForceDownload)
                        {
                            // ApkPath is the file name without its last four characters; for
                            // example, a name a.apk gives dir/a.
                            intent.putExtra("ApkPath",
                                    downloadDir + "/" + filename.substring(0, filename.length() - 4));
                            intent.putExtra("Type", 2);
                        } else
                        {
                            intent.putExtra("Type", 3);
                        }
                        context.startActivity(intent);
                    } catch (Throwable e)
                    {
                        // ignore
                    }
                    break;
                }
                case 2:
                {
                    try
                    {
                        String content = info.mMessage;
                        if (content == null) {
                            content = task.message;
                            if (content == null) {
                                content = context.getString(R.string.km_update_bar_content);
                            }
                        }
                        Intent intent = new Intent(context, UpdateDialogActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("Content", content);

                        if (bForceDownload)
                        {
                            intent.putExtra("ApkPath",
                                    downloadDir + "/" + filename.substring(0, filename.length() - 4));
                            intent.putExtra("Type", 2);
                        } else
                        {
                            intent.putExtra("Type", 1);
                        }
                        context.startActivity(intent);
                    } catch (Throwable e)
                    {
                        // ignore
                    }
                    break;
                }
                case 4:
                {
                    if (bForceDownload)
                    { // 下载完毕了，提示安装升级包
                        UpdateNotifier.getInstance().showInstallNotification(task.title, task.message,
                                downloadDir + "/" + filename);
                        reportUpdateStatus(5, 1, 1);
                    } else
                    { // 提示在线升级
                        UpdateNotifier.getInstance().showUpdateNotification(task.title, task.message);
                        reportUpdateStatus(4, 1, 1);
                    }
                    break;
                }
                default:
                {
                    break;
                }
            }
        }
    }

    public void scheduleDailyCheck()
    {
        long now = System.currentTimeMillis();
        long lastCheckTime = UpdatePrefs.getLastInstallPromptTime();
        if (TimeFormatter.isElapsed(lastCheckTime, now, 86400000L))
        {
            try
            {
                // 超过24小时才再检查
                UpdateChecker checker = new UpdateChecker();
                checker.checkUpdate();
                // The time is stored only after checkUpdate returns without throwing, so a failed
                // check is tried again on the next call.
                UpdatePrefs.setLastInstallPromptTime(now);
            } catch (Throwable e)
            {
            }
        }
    }
   
    /**
     * Acts only on a result whose first entry has a URL. On Wi-Fi with automatic checking enabled,
     * it first downloads or finds the package and shows the notice only once a ready package
     * exists. Otherwise it shows the notice without the force flag straight away.
     */
    void handlePullResult(CheckResult result)
    {   
        if(result != null && result.mUpdateInfoList != null && result.mUpdateInfoList.size() > 0)
        {
            UpdateInfo info = result.mUpdateInfoList.get(0);
            if(info != null && info.url != null)
            {
                boolean bNetworkOk = NetworkUtils.isWifiConnected(context);
                boolean isAutoCheckEnabled = UpdatePrefs.isAutoCheckEnabled() ;         
                
                if(bNetworkOk && isAutoCheckEnabled)
                {
                    maybeShowUpdate(true, info,result);
                }
                else
                {
                    showUpdate(info,result);
                }
            }
        }
    }
    
    /**
     * Builds a result from one conch and, when a callback is given, always ends with
     * onCheckResult. A conch that fails the validity or task check clears the ready flag and the
     * stored result. A valid conch stores its result and build number. If buildCheckResult returns
     * null because tips are missing, nothing is stored and an empty CheckResult is delivered.
     */
    static void processConch(boolean showDialog,boolean autoCheck,long taskSeq,Conch dailyConch,UpdateCallback callback)
    {
        if (callback != null)
        {
            callback.onCheckStart();
        }

        CheckResult info = null;
        if(dailyConch != null && UpdatePrefs.isConchValid(dailyConch) && ConchTaskChecker.getInstance().checkTask(taskSeq) )
        {
            Context context = MyApplication.getAppContext();
            info = UpdateManager.buildCheckResult(context, true, showDialog, autoCheck, dailyConch);
        }
        else
        {
            UpdatePrefs.setUpdateReady(false);
            UpdatePrefs.handleCheckResult(null);
        }

        if (info != null)
        {
            UpdatePrefs.handleCheckResult(info);
        } else
        {
            info = new CheckResult();
        }
        if (callback != null)
        {
            callback.onCheckResult(info);
        }
    }
        
    /**
     * Decodes the conch's params bytes as a JCE-encoded SoftUpdateInfo, reading strings as UTF-8,
     * into a new object filled by readFrom.
     */
    static SoftUpdateInfo parseSoftUpdateInfo(Conch dailyConch)
    {
        JceInputStream _is = new JceInputStream(dailyConch.params);
        _is.setServerEncoding("UTF-8");
        SoftUpdateInfo _data = new SoftUpdateInfo();
        _data.readFrom(_is);
        
        return _data ;
    }
    
    /**
     * Returns null when the conch or its tips are missing. Otherwise it returns a result with
     * exactly one UpdateInfo, which fillUpdateInfo completes when cmdId is 200. The tips type
     * picks the entry type: 6 with askType 1 gives 1 and turns on auto-install, any other 6 gives
     * 2, 8 gives 4, and every other value gives 5. Example: tips type 8 with autoCheck true gives
     * 4, which becomes a notification. With showDialog and autoCheck both false, every type ends
     * as 0.
     */
    public static CheckResult buildCheckResult(Context context,
			boolean saveBuildNum, boolean showDialog, boolean autoCheck,
			Conch conch) {
			CheckResult result = null;
			if ((conch != null) && (conch.tips != null)) {
				result = new CheckResult();
				result.mCheckTime = System.currentTimeMillis();
				result.mUpdateInfoList = new ArrayList<UpdateInfo>();
				TipsInfo tips = conch.tips;
				int type = 1;
				if (null != tips) {
					switch (tips.type) {
					case 6:
						if (tips.askType == 1) {
							if (!UpdatePrefs.isAutoInstall()) {
								UpdatePrefs.setAutoInstall(true);
							}
						} else {
							type = 2;
						}
						UpdateNotifier.getInstance().markChecked();
						break;
	
					case 8:
						type = 4;
						break;
	
					case 0:
						type = 5;
						break;
	
					default:
						type = 5;
						break;
					}
	
				}
				else
					type = 0;
	
				int updateFlags = type;
				if(!showDialog && !autoCheck)
				{
				    updateFlags = 0;
				}
				
				UpdateInfo ti = new UpdateInfo();
				ti.type = updateFlags;
				UpdatePrefs.setInstallAttempts(ti.type);
	
				ti.flag = 2097152;
				ti.fileName = context.getPackageName();
				ti.title = tips.title;
				ti.message = tips.msg;
				result.mUpdateInfoList.add(ti);
	
				if (conch.cmdId == 200) {
					result = fillUpdateInfo(context, conch, result);
				}
	
				// Only processConch passes saveBuildNum as true; in that case the first entry's
				// buildNum is stored through setRetryCount.
				if ((saveBuildNum)
						&& (result != null)
						&& (result.mUpdateInfoList.size() > 0)
						&& (result.mUpdateInfoList.get(0) != null)) {
					UpdatePrefs.setRetryCount(
							result.mUpdateInfoList.get(0).buildNum);
				}
				return result;
			}
    
            return result ;
    }
   
    /**
     * Copies the URL and build number from the decoded params onto the single entry. It then
     * builds a message made of the hint, V plus the version, the download size or a free-download
     * note, line-break tags and the feature text. Example: version parts 3, 2 and 1 give V3.2.1,
     * and a newPkgSize of 2048 is shown as the formatted size of 2097152 bytes.
     */
    private static CheckResult fillUpdateInfo(Context context, Conch st, CheckResult info) {
        SoftUpdateInfo dataSub = UpdateManager.parseSoftUpdateInfo(st);
        if (dataSub != null)
        {
            UpdateInfo ti = info.mUpdateInfoList.get(0);
            ti.url = dataSub.url;
            ti.buildNum = dataSub.newBuildno;
            // 设置提示版本：
            ResourcesWrapper rw = ResourcesWrapper.getInstance() ;
            StringBuffer message = new StringBuffer().append(rw.getString(R.string.update_hint_version)).append("V");
            ProductVersion version = dataSub.newVersion;
            if (version != null)
            {
                StringBuffer sbVersion = new StringBuffer();
                sbVersion.append(version.pversion);
                sbVersion.append(".");
                sbVersion.append(version.cversion);
                sbVersion.append(".");
                sbVersion.append(version.hotfix);

                ti.version = sbVersion.toString();
                message.append(sbVersion);
            }
            String filename = UpdatePrefs.buildApkName(ti);
            String zippedApkName = UpdatePrefs.buildZipName(ti);
            String downloadDir = getDownloadDir();
            File apk = new File(downloadDir + File.separator + filename);
            File zippedApk = new File(downloadDir + File.separator + zippedApkName);
            if ((apk == null || !(apk.exists() && apk.isFile()))
                    && (zippedApk == null || !(zippedApk.exists() && zippedApk.isFile()))) {
                // 不存在软件，就附加软件大小和流量提示
                message.append("（")
                        .append(formatSize(context, dataSub.newPkgSize * 1024L))
                        .append("）");
            } else {
                // An existing zip file is renamed to the apk name first, so the checks below and
                // later installs see a single .apk file. The free-download note needs the package
                // name, signature and header checks to pass.
                if (zippedApk.exists()) {
                    // zip文件也是存在的
                    ApkFileUtils.moveFile(zippedApk, apk);
                }
                // apk or zippedApk  存在
                if (isApkPackageMatch(apk.getAbsolutePath(), ServiceLauncher.getPackageName())
                        && SignatureUtil.isApkSignatureMatch(apk, "DA78C454E6850DB1C07117C9B6DA529D")
                        && FileHeaderChecker.isNotDexFile(apk)) {
                    // 签名文件匹配,标记文件是准备好的
                    info.mIsValidApk = true;
                    message.append(rw.getString(R.string.about_km_download_free));
                }
            }

            message.append("<br>").append(rw.getString(R.string.update_hint_info)).append("<br>")
                    .append(dataSub.newFeature);
            info.mMessage = message.toString();
        }

        return info;
    }

	/**
     * 以适合的方式格式化文件大小
     *
     * @param context 上下文
     * @param size    文件大小 单位 Byte
     * @return 以易读格式显示的文件大小
     */
    private static String formatSize(Context context, long size) {
        // Negative sizes give 0; any other value uses the platform's locale-aware file-size
        // formatting.
        String szSize = "0";
        if (size < 0) {
            return szSize;
        }
        szSize = Formatter.formatFileSize(context, size);
        return szSize;
    }
    
    /**
     * autoCheck true only replays a ready cached result and makes no request. False asks the
     * server, and the result built from that reply always uses autoCheck false.
     */
    static void requestConchs(boolean showDialog , boolean autoCheck , @NonNull UpdateCallback callback )
    {   
        if(autoCheck)
        {   
            notifyCachedResult(callback);
        }
        else
        {
            requestServerConchs(showDialog,false,callback);
        }
    }
    
    /**
     * A null callback skips everything, including onCheckStart. Otherwise the reply arrives later
     * through PullResultCallback.onUpdateResult. A RemoteException while registering is swallowed,
     * which leaves the caller with onCheckStart and no result.
     */
    private static void requestServerConchs(boolean showDialog ,boolean autoCheck,UpdateCallback callback)
    {
        if(callback != null)
        {
            callback.onCheckStart();
            try 
            {
                List<CheckResult> results = new ArrayList<CheckResult>();
                UpdateCheckService service = (UpdateCheckService)ConchServiceClient.getInstance().getService();
                PullResultCallback callEx = new PullResultCallback(callback,results,showDialog,autoCheck);
                service.registerUpdateCallback(callEx);
            } catch (RemoteException e) {
                //
            }
        }
    }
    
    /**
     * Calls back only when the ready flag is set and a stored result loads. Otherwise the callback
     * hears nothing, not even onCheckStart.
     */
    private static void notifyCachedResult(@NonNull UpdateCallback callback)
    {
        if (UpdatePrefs.isUpdateReady())
        {
            CheckResult result = UpdatePrefs.loadCheckResult();
            if (result != null)
            {
                callback.onCheckResult(result);
            }
        }
    }

    // 按应用委托类型分别记录更新状态
    void setUpdateFlag(boolean isActive) {
        // Delegate type 2 stores the flag through setWifiOnly and type 1 through setNotifyEnabled.
        // Any other type stores nothing, so the flag half of isBusy stays false.
        if (MyApplication.getDelegateType() == 2)
        {
        	UpdatePrefs.setWifiOnly(isActive);
        }
        else if (MyApplication.getDelegateType() == 1)
        {
        	UpdatePrefs.setNotifyEnabled(isActive);
        }
    }

    /**
     * Reads the same delegate-specific preference that setUpdateFlag writes.
     */
    private boolean hasUpdateFlag() {
        boolean isActive = false;
        if (MyApplication.getDelegateType() == 2)
        {
            isActive = UpdatePrefs.isWifiOnly();
        }
        else if (MyApplication.getDelegateType() == 1)
        {
            isActive = UpdatePrefs.isNotifyEnabled();
        }
        return isActive;
    }
    
    /**
     * Treats the result as a forced download. A ready package returns 2 and shows the install
     * variant of the notice. When a download starts or the manager is busy, nothing is shown now;
     * DownloadStateListener reacts when the download ends.
     */
    private void maybeShowUpdate(boolean isDownloadFlowEnabled,UpdateInfo info,CheckResult result)
    {
        int downloadStatus = processCheckResultWithFlag(result,isDownloadFlowEnabled);
        if(downloadStatus == 2)
        {
            showUpdateNotice(info,result,isDownloadFlowEnabled);
        }

    }
    
    void showUpdate(UpdateInfo info,CheckResult result)
    {
        showUpdateNotice(info,result,false);
    }  

    /**
     * With a mounted card this is the external storage root, a separator, the package name,
     * another separator and download. Otherwise it is the app's own download directory.
     */
    public static String getDownloadDir()
    {
        String cardPath;

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
        {
            cardPath = Environment.getExternalStorageDirectory().getPath() + File.separator
                    + downloadDirName;

        }
        else
        {
            cardPath = AppDirectories.getDirectory("download").getAbsolutePath();
        }

        return cardPath;
    }
    
    private void startDownload(boolean forceDownload, CheckResult info, String filename, String url)
    {
        reportUpdateStatus(6, 1, 1);

        // Any earlier downloader and task are replaced. isBusy stays true until a listener
        // callback clears downloader and flag, so the flag is set before the download starts.
        currentTask = new UpdateDownloadTask(forceDownload, info, filename, url);
        downloader = new Downloader<UpdateDownloadTask>(context, currentTask);

        String downloadDir = UpdateManager.getDownloadDir();
        downloader.setDownloadDir(downloadDir);
        // The shared DownloadStateListener receives this downloader's callbacks, and it is what
        // later clears downloader, currentTask and the busy flag.
        downloader.setListener(downloadListener);
        setUpdateFlag(true);
        downloader.start();
    }

	/**
	 * Sends one ConchResult built from the stored identifiers, the constant 200 and the given
	 * values. Nothing is sent while either stored value is zero, that is before any conch has been
	 * recorded. Nothing is sent either when the delegate type is neither 1 nor 2.
	 */
	public static void reportUpdateStatus(final int statusID, final int firstParam,
			int secondParam) {
    	int lastChecktime = UpdatePrefs.getNotifyCount();
    	long lastConch = UpdatePrefs.getLastCheckTime();
		if ((lastChecktime != 0) && (lastConch != 0L)) {
			ConchResult conchResult = ConchResults.build(
					UpdatePrefs.getLastCheckTime(),
					UpdatePrefs.getLastPromptTime(), firstParam,
					UpdatePrefs.getNotifyCount(), 200,
					statusID, 0, secondParam);
			CSConchResults conchResults = new CSConchResults();
			conchResults.conchResultList = new ArrayList<ConchResult>();
			conchResults.conchResultList.add(conchResult);
			if (MyApplication.getDelegateType() == 2) {
				ConchSender.getInstance().reportConchResults(conchResults, null);
			} else if (MyApplication.getDelegateType() == 1) {
				try {
					SharkRequests.reportConchResults(conchResults, null);
				} catch (RemoteException e) {
					// ignore
				}
			}
		}
	}
    
    /**
     * Wraps s in single quotes and rewrites each embedded quote as '\'' so the shell keeps it
     * literal; for example, a'b becomes 'a'\''b'.
     */
    private static String shellQuote(String s) {
        return "'" + s.replace("'", "'\\''") + "'";
    }

	/**
	 * Returns false for an empty path or package name. It also returns false when the archive
	 * cannot be parsed, because a null package name never equals a non-empty one.
	 */
	private static boolean isApkPackageMatch(String szApkFilePath, String szPackageName) {
        boolean bIfMatch = false;
        if (!TextUtils.isEmpty(szApkFilePath)
                && (!TextUtils.isEmpty(szPackageName))) {
            PackageManager packageManager = ServiceLauncher.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageArchiveInfo(
                    szApkFilePath, PackageManager.GET_ACTIVITIES);
            String packageName = null;
            if (packageInfo != null) {
                packageName = packageInfo.applicationInfo.packageName;

            }

            bIfMatch = TextUtils.equals(szPackageName, packageName);
        }
        return bIfMatch;
    }

}
