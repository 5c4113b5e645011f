/*
 * Sends article URLs for server-side parsing and stores the content that comes back. submit checks
 * connectivity and duplicates, then posts the param to PushHandler on a dedicated worker thread.
 * That thread records the param in pendingParams and ObserveStore through queueParse, requests a
 * content check through verifyContent and arms a timeout. A UserAddArticlePush arriving through
 * PushResponseListener reaches handlePushResponse. Its completeParse matches the push to a pending
 * param by URL key and account id, dispatches the parse callback, cancels the timeout and saves a
 * DataItemNew through StorageManager. pendingParams is the state shared between these threads.
 */
package com.valbetec.libdata.studyengine.parser.article;

import ValmeTro.AddContentCheckReq;
import ValmeTro.AddContentCheckResp;
import ValmeTro.ClientContentInfo;
import ValmeTro.UserAddArticlePush;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.network.NetworkUtils;
import com.solviren.common.thread.pool.ThreadPool;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.ParseResultNew;
import com.valbetec.libdata.studyengine.parser.observe.ObserveStore;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.ActionStateStore;
import com.valbetec.libwestudy.network.valmetro.ValmeTroService;
import lanlalin.module.network.shark.base.SharkClient;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ArticlePushManager {

    /**
     * Static, so every instance shares them. QUEUE_LOCK makes check-then-act steps on
     * pendingParams atomic even though the queue itself is concurrent, and LIMIT_LOCK guards
     * remainingMigrations.
     */
    private static final Object QUEUE_LOCK=new Object();
    private static final Object LIMIT_LOCK=new Object();

    private HandlerThread workerThread;
    private Handler workerHandler;
    /**
     * Params handed to the worker thread that await a push result or a timeout; entries leave
     * through completeParse or removePending.
     */
    private ConcurrentLinkedQueue<ParseParamNew> pendingParams;
    /**
     * Caps migration-progress broadcasts in handlePushResponse: it drops by one per broadcast and
     * never below zero, so this instance sends at most 55.
     */
    private int remainingMigrations = 55;

    /**
     * The handler is built after the thread starts because getLooper needs a started thread; it
     * gives PushHandler the worker looper.
     */
    ArticlePushManager(){
        if (pendingParams == null) {
            pendingParams = new ConcurrentLinkedQueue<>();
        }

        if (workerThread == null){
            workerThread = new HandlerThread("article_push_observable");
            workerThread.start();
        }

        if (workerHandler == null){
            workerHandler = new PushHandler(this, workerThread.getLooper());
        }
    }

    public static ArticlePushManager getInstance(){
        return ArticlePushManagerHolder.INSTANCE;
    }

    /**
     * Sends command 18108 with an empty ClientContentInfo; the reply goes to PushResponseListener,
     * which hands a UserAddArticlePush to handlePushResponse.
     */
    public void requestArticlePush(){
        UserAddArticlePush pushReq = new UserAddArticlePush();
        pushReq.contentInfo = new ClientContentInfo();

        SharkClient.getInstance().sendRequest(
                18108,
                pushReq,
                new PushResponseListener(this));
    }

    /**
     * Null params and empty URLs are dropped silently. Offline, the callback gets null at once and
     * the param is only recorded in ObserveStore, not queued or timed. Online, a param already
     * pending by equals is dropped; any other param is posted to the worker thread.
     */
    public synchronized void submit(ParseParamNew parseParam) {
        if (parseParam == null || TextUtils.isEmpty(parseParam.mUrl)) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getAppContext())) {
            if (parseParam.mIParseCallBack != null) {
                parseParam.mIParseCallBack.onParsed(null);
            }
            String picUrl = "";
            if (parseParam.mVecPicUrls != null) {
                if (parseParam.mVecPicUrls.size() > 0) {
                    picUrl = parseParam.mVecPicUrls.get(0);
                }
            }
            String selfKey = parseParam.mUrl;
            // Value format is scene|retry|time|title|firstPic, with pipes in the title turned to
            // dashes so there are always five fields. For example, scene 3, retry 0, time 1000,
            // title "A|B" and no pictures give "3|0|1000|A-B|", and a null title becomes "null".
            String selfValue =
                    parseParam.mParseScene + "|" + parseParam.mRetryCount + "|" + parseParam.mParseTime + "|" + String.valueOf(parseParam.mTitle).replace("|", "-") + "|" + picUrl;
            ObserveStore.getInstance().putValue(selfKey, selfValue);
            return;
        }
        synchronized (QUEUE_LOCK) {
            if (pendingParams.contains(parseParam)) {
                return;
            }
        }

        Message msg = new Message();
        msg.what = PushHandler.MSG_PARSE;
        msg.obj = parseParam;
        workerHandler.sendMessage(msg);
    }

    /**
     * A push with ret 0 and a non-empty content id, source URL and transcode URL completes the
     * parse. Any other push only drops the ObserveStore entry for its source URL and leaves a
     * pending param to its timeout.
     */
    void handlePushResponse(UserAddArticlePush response){

        if (isPushValid(response)) {
            ParseResultNew parseResult = toParseResult(response);
            synchronized (LIMIT_LOCK) {
                // Broadcasts only for a logged-in account (id not 0) while the cap has room; the
                // check and the decrement share LIMIT_LOCK, so concurrent pushes cannot overshoot
                // it.
                if (remainingMigrations > 0 && LoginPrefs.getInstance().getAccountId() != 0) {
                    MainRouter.sendBroadcast(ServiceLauncher.getInstance(), null, "com.valbetec.westudy.LOGIN_MIGRA_PROG");
                    remainingMigrations--;

                }
            }
            completeParse(parseResult);

        }else{
            ObserveStore.getInstance().removeEntry(response.contentInfo.sourceUrl);
        }

    }

    /**
     * Runs on the worker thread and takes the account id and token from the current login, not
     * from the param.
     */
    void verifyContent(ParseParamNew parseParam){
        String url = parseParam.mUrl;
        long hostId = LoginPrefs.getInstance().getAccountId();
        String sessionId = LoginPrefs.getInstance().getToken();

        AddContentCheckReq req = new AddContentCheckReq();
        req.sourceUrl = url;
        req.accountId = hostId;
        req.loginKey = sessionId;
        // Only scenes 4 to 7 send the param's parse time as createTime.
        if (parseParam.mParseScene == 4
            || parseParam.mParseScene == 5
            || parseParam.mParseScene == 6
            || parseParam.mParseScene == 7
           ) {
            req.createTime = parseParam.mParseTime;
        }

        AddContentCheckResp resp = new AddContentCheckResp();

        ValmeTroService.getInstance().checkContent(req, resp, new PushRequestCallback(this));
        ActionStateStore.incrementCount(393115);
    }

    /**
     * PushHandler calls this before verifyContent, so the param is already pending when a push for
     * it arrives; the ObserveStore value uses the same format as in submit.
     */
    void queueParse(ParseParamNew parseParam){

        synchronized (QUEUE_LOCK) {
            pendingParams.add(parseParam);
        }

        String picUrl = "";
        if (parseParam.mVecPicUrls != null){
            if (parseParam.mVecPicUrls.size()>0) {
                picUrl = parseParam.mVecPicUrls.get(0);
            }
        }
        String selfKey = parseParam.mUrl;
        String selfValue = parseParam.mParseScene + "|"+parseParam.mRetryCount + "|"+parseParam.mParseTime + "|"+String.valueOf(parseParam.mTitle).replace("|", "-")+"|"+picUrl;
        ObserveStore.getInstance().putValue(selfKey, selfValue);

    }

    /**
     * Matches by URL and account id rather than by identity, and removes the first match. A true
     * result means the param was still pending, so the timeout can tell whether completeParse
     * already claimed it.
     */
    boolean removePending(ParseParamNew parseParam){
        String url = parseParam.mUrl;
        long hostId = parseParam.mAccountId;

        synchronized (QUEUE_LOCK) {
            if (pendingParams == null || pendingParams.isEmpty()) {
                return false;
            }

            for (ParseParamNew param : pendingParams) {
                if (param.mUrl.equals(url) && param.mAccountId == hostId) {
                    return pendingParams.remove(param);
                }
            }
            return false;
        }
    }

    private boolean isPushValid(UserAddArticlePush response){
        return response.ret == 0
                && !TextUtils.isEmpty(response.contentInfo.contentId)
                && !TextUtils.isEmpty(response.contentInfo.sourceUrl)
                && !TextUtils.isEmpty(response.contentInfo.valmetroUrl);
    }

    private ParseResultNew toParseResult(UserAddArticlePush response){
        ParseResultNew parseResult = new ParseResultNew();
        parseResult.mAccountId = response.accountId;
        parseResult.mContentId = response.contentInfo.contentId;
        parseResult.mUrl = response.contentInfo.sourceUrl;
        parseResult.mTransUrl = response.contentInfo.valmetroUrl;
        parseResult.mDirtyFilter = response.contentInfo.dirtyFilter;
        parseResult.mAddTime = response.contentInfo.addTime;
        parseResult.mTitle = response.contentInfo.title;
        parseResult.mSource = response.contentInfo.source;
        parseResult.mPicsUrls = response.contentInfo.pics;
        parseResult.mTags = response.contentInfo.keyWords;
        parseResult.mContentSize = response.contentInfo.contentSize;
        parseResult.mIsTransCode = response.contentInfo.isTransCode;
        parseResult.mTransCodeType = response.contentInfo.tranCodeType;

        return parseResult;
    }

    /**
     * Scans under QUEUE_LOCK so removePending cannot take the same param at the same time; the
     * break means each push claims at most one param.
     */
    private void completeParse(ParseResultNew parseResult){
        ParseParamNew targetParam = null;

        String url = parseResult.mUrl;
        long hostId = parseResult.mAccountId;

        boolean sourceExist = false;
        synchronized (QUEUE_LOCK) {
            if (pendingParams != null) {
                for (ParseParamNew param : pendingParams) {
                    String key = url;
                    // Scenes 2, 5 and 7 queue a composite URL, so the push's plain URL is extended
                    // before comparing. For example, URL "u", title "a|b", source "s" and first
                    // picture "p" give "u|a-b|s|p|LOCAL_PARSE_MARK", and that key also becomes url
                    // for the final ObserveStore removal.
                    if (param.mParseScene == 2
                            || param.mParseScene == 5
                            || param.mParseScene == 7){
                        String picUrl = "";
                        if (param.mVecPicUrls.size()>0){
                            picUrl = param.mVecPicUrls.get(0);
                        }
                        // local parses are keyed by url, title, source and first picture
                        key = url + "|"+param.mTitle.replaceAll("\\|", "-")+"|"+param.mSource+"|"+picUrl+"|LOCAL_PARSE_MARK";
                    }
                    if (param.mUrl.equals(key) && param.mAccountId == hostId) {
                        /* we have found the parse request...*/
                        url = key;
                        sourceExist = true;
                        targetParam = param;
                        // The parse callback runs on ThreadPool, not under this lock. The delay
                        // callback with code 0 posts MSG_CANCEL_PARSE, which drops this param's
                        // 90-second timeout.
                        ThreadPool.execute(new ParseResultDispatcher(this, targetParam, parseResult));
                        if (targetParam.mIDelayCallaBack != null) {
                            targetParam.mIDelayCallaBack.onResult(0);
                        }
                        pendingParams.remove(param);
                        break;
                    }
                }
            }
        }

        // A matched param gets its store callback through StoreResultListener. An unmatched push
        // is still saved, without a param, when ObserveStore holds its URL; in every other case
        // nothing is stored.
        if (sourceExist) {
            saveItem(targetParam, toDataItem(parseResult));
        }else if (ObserveStore.getInstance().hasEntry(url)) {
            saveItem(null, toDataItem(parseResult));
        }

        ObserveStore.getInstance().removeEntry(url);
    }

    /**
     * mTags and mPicsUrls must be non-null, since their sizes are read; each item gets the current
     * time as its local save time and state 0.
     */
    private DataItemNew toDataItem(ParseResultNew parseResult){
        DataItemNew resultItem = new DataItemNew();

        resultItem.mUrl = parseResult.mUrl;
        resultItem.setTransUrl(parseResult.mTransUrl);
        resultItem.mTitle = parseResult.mTitle;

        String[] tags = new String[parseResult.mTags.size()];
        resultItem.mTags = parseResult.mTags.toArray(tags);

        resultItem.mSource = parseResult.mSource;
        resultItem.mDirtyFilter = parseResult.mDirtyFilter;
        resultItem.mLocalSaveTime = System.currentTimeMillis();

        int picsSize = parseResult.mPicsUrls.size();
        resultItem.mPicUrls = parseResult.mPicsUrls.toArray(new String[picsSize]);

        resultItem.mAccountId = parseResult.mAccountId;
        resultItem.mContentId = parseResult.mContentId;
        resultItem.mAddTime = parseResult.mAddTime;
        resultItem.mTextSize = parseResult.mContentSize;
        resultItem.mIsTransCode = parseResult.mIsTransCode;
        resultItem.mTranCodeType = parseResult.mTransCodeType;
        // URLs on this one host, over http or https, force transcode type 2 over the pushed value.
        if (!TextUtils.isEmpty(parseResult.mUrl) && (parseResult.mUrl.contains("http://op.inews.qq.com") || parseResult.mUrl.contains("https://op.inews.qq.com"))) {
            resultItem.mTranCodeType = 2;
        }
        resultItem.mState = 0;

        return resultItem;
    }

    /**
     * StoreResultListener gets the storage result code along with the item and the param, which
     * may be null.
     */
    private void saveItem(ParseParamNew parseParam, DataItemNew dataItem){
        StorageManager.getInstance().updateDataItemNew(dataItem, new StoreResultListener(this, dataItem, parseParam));
    }

    public boolean isQueueEmpty(){
        synchronized (QUEUE_LOCK) {
            return pendingParams != null ? pendingParams.isEmpty() : true;
        }
    }

}
