/*
 * Drives QQ login and token fetches through a WtloginHelper as a serial queue. requestQqAuth posts
 * a LoginTask as MSG_ADD_REQUEST. process() adds the task to pendingRequests, and
 * processNextRequest takes the head and starts it. Each start ends by posting
 * MSG_CALLBACK_REQUEST, either at once from the start method or later through returnAuthResult.
 * handleCallback then routes the code to onQQAuthCallback or onTokenCallback; each posts the user
 * callback and clears currentRequest so the next request is fired. getNormalQQ and getAccountInfo
 * bypass the queue and read local helper state directly.
 */
package com.valbetec.libwestudy.network.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.Logger;
import com.valbetec.libwestudy.utils.TimeFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import oicq.wlogin_sdk.request.Ticket;
import oicq.wlogin_sdk.request.WUserSigInfo;
import oicq.wlogin_sdk.request.WtloginHelper;
import oicq.wlogin_sdk.request.WtloginListener;
import oicq.wlogin_sdk.sharemem.WloginSimpleInfo;
import oicq.wlogin_sdk.tools.util;

/**
 * Runs queued auth and token requests one at a time on the worker. currentRequest is non-null
 * while one is in flight, and results are delivered on the main looper through mainHandler.
 */
public class AccountAuthService extends DelayedWorker {
    /**
     * Message kinds handled by process(): add a request, start the next one, deliver a finished
     * request's result code.
     */
    private static final int MSG_ADD_REQUEST = 100;
    private static final int MSG_PROCESS_REQUEST = 101;
    private static final int MSG_CALLBACK_REQUEST = 102;
    private static final String TAG = "k_server_AccountAuthService";
    /**
     * Result codes passed as arg1 to handleCallback. 0 means success, and these three are the
     * failure codes raised in this class.
     */
    private static final int RESULT_REJECTED = 4;
    private static final int RESULT_NO_LOCAL_SIG = 3;
    private static final int RESULT_FAILED = 255;
    /**
     * Together with TIME_EXPIRED_YMD this sets the staleness limit for type 64 tickets: 15 * 86400
     * * 1000 = 1,296,000,000 ms.
     */
    private static final int TIME_MILLIS_YMD = 86400;
    private static final int TIME_EXPIRED_YMD = 15;
    private static final long DEFAULT_APP_ID = 1600001294L;
    /**
     * requestId values that choose how a queued request is started and how its result is handled.
     */
    private final static int AUTH_REQUEST = 1;
    private final static int AUTH_TOKEN = 3;
    private static AccountAuthService instance = null;
    public WtloginListener listener = new AuthListener(this);
    /**
     * FIFO of requests waiting to start. It is only touched from process(), through enqueueRequest
     * and processNextRequest.
     */
    private final List<RequestBase> pendingRequests = new ArrayList<RequestBase>();
    /**
     * Gives a fresh increasing value, starting at 0, as the first argument of every
     * scheduleMessage call.
     */
    private final AtomicInteger requestCounter = new AtomicInteger(0);
    private WtloginHelper helper;
    private RequestBase currentRequest = null;
    /**
     * Token type bits, checked in this order. A requested type is a bitmask over them; for
     * example, 64 | 4096 selects the first and third.
     */
    private final static int[] tokenTypes = {64, 128, 4096, 131072, 32, 524288};
    /**
     * User callbacks are posted here, so listeners run on the main thread, not the worker.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Bridge that lets code outside this class post a callback message into the worker queue.
     */
    void returnAuthResult(int code, Object obj) {
        postCallback(code, obj);
    }

    public AccountAuthService() {
        super(TAG);
    }

    @Override
    protected void process(Object msg) {
        Message handlerMsg = (Message) msg;
        switch (handlerMsg.what) {
            case MSG_ADD_REQUEST:
                Logger.debug(TAG, "[MSG_ADD_REQUEST]");
                enqueueRequest((RequestBase) handlerMsg.obj);
                break;
            case MSG_PROCESS_REQUEST:
                Logger.debug(TAG, "[MSG_PROCESS_REQUEST]");
                processNextRequest();
                break;
            case MSG_CALLBACK_REQUEST:
                Logger.debug(TAG, "[MSG_CALLBACK_REQUEST]");
                handleCallback(handlerMsg.arg1, handlerMsg.obj);
                break;
        }
    }

    private void enqueueRequest(RequestBase request) {
        this.pendingRequests.add(request);
        // Processing starts only when this is the sole waiting request and nothing is in flight.
        // Otherwise handleCallback fires the next request after the current result is handled.
        if ((this.pendingRequests.size() == 1) && (this.currentRequest == null)) {
            fireNextRequest();
        }
    }

    private void fireNextRequest() {
        Message getAuthRequestMsg = Message.obtain();
        getAuthRequestMsg.what = MSG_PROCESS_REQUEST;
        scheduleMessage(this.requestCounter.getAndIncrement(), getAuthRequestMsg, 0L);
        Logger.debug(TAG, "[fireNextRequest]");
    }

    private void processNextRequest() {
        // An empty queue is only logged, and currentRequest keeps its value.
        if ((this.pendingRequests.size() == 0)) {
            Logger.debug(TAG, "[processNextRequest] no request");
        } else {
            // The head is removed before it starts, so a request is started at most once.
            RequestBase request = this.pendingRequests.remove(0);
            this.currentRequest = request;
            switch (request.requestId) {
                case AUTH_REQUEST:
                    doQuickLogin((LoginTask) request);
                    break;
                case AUTH_TOKEN:
                    if (((SendRequest) request).mode == 1) {
                        doGetQQToken((SendRequest) request);
                    }
                    break;
            }
        }
    }

    private void postCallback(int code, Object obj) {
        Message getCallbackRequestMsg = Message.obtain();
        getCallbackRequestMsg.what = MSG_CALLBACK_REQUEST;
        getCallbackRequestMsg.arg1 = code;
        getCallbackRequestMsg.obj = obj;
        scheduleMessage(this.requestCounter.getAndIncrement(), getCallbackRequestMsg, 0L);
    }

    private void handleCallback(int code, Object pojo) {
        // A result that arrives with nothing in flight is dropped, and the queue is nudged in case
        // requests are waiting.
        if (this.currentRequest == null) {
            fireNextRequest();
        } else {
            RequestBase request = this.currentRequest;
            switch (request.requestId) {
                case AUTH_REQUEST:
                    onQQAuthCallback(code, (LoginTask) request, pojo);
                    break;
                case AUTH_TOKEN:
                    onTokenCallback(code, (SendRequest) request, pojo);
                    break;
            }
            // Both handlers clear currentRequest, so once a result has been handled the next
            // waiting request is fired.
            if (this.currentRequest == null) {
                fireNextRequest();
            }
        }
    }

    private void doQuickLogin(LoginTask task) {
        if (task.intent != null) {
            WtloginHelper.QuickLoginParam param = new WtloginHelper.QuickLoginParam();
            // The LoginTask's startTime field carries the appId given to requestQqAuth.
            param.appid = task.startTime;
            param.sigMap = 659680;
            // The outcome arrives through the helper's listener; this path posts nothing itself.
            getHelper().onQuickLoginActivityResultData(param, task.intent);
        } else {
            // Without an intent there is no quick login data, so the request finishes at once with
            // RESULT_FAILED.
            postCallback(RESULT_FAILED, null);
        }
    }

    private void doGetQQToken(SendRequest request) {
        String qq = request.account;
        // For token requests, sequence holds the requested token type bitmask.
        int type = request.sequence;
        boolean force = request.forceRefresh;
        Logger.debug(TAG, "[doGetQQToken] qq = " + qq + ", tokenType = " + type
                + ", force = " + force);
        if (TextUtils.isEmpty(qq)) {
            Logger.debug(TAG, "[doGetQQToken] qq is empty");
            postCallback(RESULT_REJECTED, null);
        } else {
            // Without a local signature for the account, no passwordless fetch is tried, and the
            // request ends with RESULT_NO_LOCAL_SIG.
            WUserSigInfo loginSig = getHelper().GetLocalSig(qq, DEFAULT_APP_ID);
            if (loginSig != null) {
                boolean expired = false;
                for (int tokenType : AccountAuthService.tokenTypes) {
                    if ((type & tokenType) != 0) {
                        Ticket tk = getHelper().GetLocalTicket(qq, DEFAULT_APP_ID, tokenType);
                        // A type 64 ticket counts as expired once it is more than 15 days past its
                        // creation; other types use their own expire time. The scan stops at the
                        // first expired requested type.
                        if ((tokenType == 64) ? isTicketStale(tk, TIME_EXPIRED_YMD * TIME_MILLIS_YMD * 1000L) : isTicketExpired(tk)) {
                            Logger.debug(TAG, "[doGetQQToken] expired type is " + tokenType);
                            expired = true;
                            break;
                        }
                    }
                }
                // Either one expired requested ticket or force triggers a single passwordless
                // fetch for the whole requested bitmask.
                if ((expired) || (force)) {
                    int ret = getHelper().GetStWithoutPasswd(qq,
                            DEFAULT_APP_ID, DEFAULT_APP_ID, 1L, type, loginSig);
                    // -1001 means the request is pending and the result arrives through the listener
                    if (ret == -1001) {
                        Logger.debug(TAG, "[doGetQQToken] fired");
                    } else {
                        Logger.debug(TAG, "[doGetQQToken] bad input, failed");
                        // Any return value other than -1001 ends the request with RESULT_REJECTED.
                        postCallback(RESULT_REJECTED, null);
                    }
                } else {
                    Logger.debug(TAG, "[doGetQQToken] use local, succeed");
                    // Every requested ticket is still valid, so success is posted now and
                    // onTokenCallback reads the tickets from local storage.
                    postCallback(0, null);
                }
            } else {
                Logger.debug(TAG, "[doGetQQToken] no login info, failed");
                postCallback(RESULT_NO_LOCAL_SIG, null);
            }
        }
    }

    /**
     * Appends one bundle per requested bit, in tokenTypes order. A missing or empty ticket gives
     * an empty token_value.
     */
    private void fillTokenBundles(ArrayList<Bundle> results, int tokenType, String qq) {
        for (int type : AccountAuthService.tokenTypes) {
            if ((tokenType & type) != 0) {
                Ticket tk = getHelper().GetLocalTicket(qq, DEFAULT_APP_ID, type);
                String value = ticketToString(tk);
                Bundle result = new Bundle();
                result.putInt("token_type", type);
                result.putString("token_value", value);
                results.add(result);
            }
        }
    }

    private void onTokenCallback(final int resultCode, final SendRequest request, final Object pojo) {
        String qq = request.account;
        // type holds the mode, which is forwarded to the callback. flag holds sequence, which for
        // mode 1 is the bitmask passed to fillTokenBundles.
        int type = request.mode;
        int flag = request.sequence;
        Logger.debug(TAG, "[onTokenCallback] code is " + resultCode);
        Logger.debug(TAG, "[onTokenCallback] id is " + qq);
        Logger.debug(TAG, "[onTokenCallback] type is " + flag);
        ArrayList<Bundle> results = new ArrayList<Bundle>();
        // A non-zero code delivers an empty list together with that code.
        if (resultCode == 0) {
            if (request.mode == 1) {
                fillTokenBundles(results, flag, qq);
            } else {
                // Other modes deliver a single bundle of type 1 whose value is the result object's
                // text, or empty when it is null.
                Bundle result = new Bundle();
                result.putInt("token_type", 1);
                result.putString("token_value", (pojo != null) ? pojo.toString() : "");
                results.add(result);
            }
        }
        BundleCallback callback = request.callback;
        if (callback == null) {
            Logger.debug(TAG, "[onTokenCallback] no callback!!!");
        } else {
            Logger.debug(TAG, "[onTokenCallback] do callback");
            mainHandler.post(new BundleCallbackTask(this, callback, resultCode, qq, type, results));
        }
        // This is cleared even when no callback is set, so the queue still moves on.
        this.currentRequest = null;
    }

    private void onQQAuthCallback(final int resultCode, final LoginTask request, final Object pojo) {
        // pojo must be a String or null; any other type throws ClassCastException here.
        String qq = (String) pojo;
        Logger.debug(TAG, "[onQQAuthCallback] code is " + resultCode);
        Logger.debug(TAG, "[onQQAuthCallback] qq is " + qq);
        ResultCallback callback = request.callback;
        if (callback == null) {
            Logger.debug(TAG, "[onQQAuthCallback] no callback!!!");
        } else {
            Logger.debug(TAG, "[onQQAuthCallback] do callback");
            mainHandler.post(new ResultCallbackTask(this, callback, resultCode, qq));
        }
        this.currentRequest = null;
    }

    private boolean isTicketExpired(Ticket tk) {
        // Starts as expired. Only a ticket with a non-empty signature whose expire time, in
        // seconds, is still ahead of now counts as valid.
        boolean expired = true;
        if ((tk != null) && (tk._sig != null) && (tk._sig.length != 0)) {
            long now = System.currentTimeMillis();
            // The long cast comes before the multiply, so large second counts do not overflow int;
            // 1,700,000,000 s becomes 1,700,000,000,000 ms.
            long tm = 1000 * (long) tk._expire_time;
            Logger.debug(TAG, "[isTicketExpired] tokenType = " + tk._type
                    + ", now = " + TimeFormatter.format(now)
                    + ", expire = " + TimeFormatter.format(tm));
            if (now < tm) {
                expired = false;
            }
        }
        return expired;
    }

    private boolean isTicketStale(Ticket tk, long elapsed) {
        boolean expired = true;
        if ((tk != null) && (tk._sig != null) && (tk._sig.length != 0)) {
            long now = System.currentTimeMillis();
            long tm = 1000 * (long) tk._create_time;
            Logger.debug(TAG, "[isTicketExpired] tokenType = " + tk._type
                    + ", now = " + TimeFormatter.format(now)
                    + ", create = " + TimeFormatter.format(tm)
                    + " elapsed = " + elapsed);
            // The ticket stays valid while its age is at most elapsed ms. With the 15-day limit, a
            // ticket created 10 days ago passes and one created 16 days ago does not.
            if (now - tm <= elapsed) {
                expired = false;
            }
        }
        return expired;
    }

    private String ticketToString(Ticket tk) {
        String value = "";
        // Types 64, 128 and 32 go through util.buf_to_string, and the other three are decoded with
        // the platform default charset. Any other type stays empty.
        if ((tk != null) && (tk._sig != null) && (tk._sig.length != 0)) {
            if (tk._type == 64) {
                value = util.buf_to_string(tk._sig);
            } else if (tk._type == 128) {
                value = util.buf_to_string(tk._sig);
            } else if (tk._type == 4096) {
                value = new String(tk._sig);
            } else if (tk._type == 131072) {
                value = new String(tk._sig);
            } else if (tk._type == 32) {
                value = util.buf_to_string(tk._sig);
            } else if (tk._type == 524288) {
                value = new String(tk._sig);
            }
        }
        return value;
    }

    public String getNormalQQ(String qq) {
        // Null or empty input gives an empty string, not null.
        if (TextUtils.isEmpty(qq)) {
            qq = "";
        } else {
            WloginSimpleInfo simpleInfo = new WloginSimpleInfo();
            try {
                // If the helper has no info or throws, the input is returned unchanged.
                if (getHelper().GetBasicUserInfo(qq, simpleInfo) == false) {
                    return qq;
                }
            } catch (Exception e) {
                return qq;
            }
            // Otherwise the result is the numeric uin from the stored info, written as a decimal
            // string.
            String uin = Long.toString(simpleInfo._uin);
            Logger.debug(TAG, "[getNormalQQ] qq = " + qq + ", uin = " + uin);
            qq = uin;
        }
        return qq;
    }

    public void requestQqAuth(long appId, Intent intent, ResultCallback callback) {
        LoginTask task = new LoginTask();
        task.requestId = AUTH_REQUEST;
        // appId travels in startTime and later becomes the quick login appid.
        task.startTime = appId;
        task.intent = intent;
        task.callback = callback;
        Message getLoginTaskMsg = Message.obtain();
        getLoginTaskMsg.what = MSG_ADD_REQUEST;
        getLoginTaskMsg.obj = task;
        // The request is only queued here; it starts on the worker when MSG_ADD_REQUEST is
        // processed.
        scheduleMessage(requestCounter.getAndIncrement(), getLoginTaskMsg, 0L);
        if (intent != null) {
            Logger.debug(TAG, "[quick qq auth]");
        } else {
            Logger.debug(TAG, "[password qq auth]");
        }
    }

    public RequestInfo getAccountInfo(String qq) {
        // Returns null if any step throws; for example, when no type 64 ticket exists, reading its
        // expire time fails on null.
        RequestInfo info = null;
        try {
            String nqq = getNormalQQ(qq);
            // The ticket and profile lookups use qq as given, not the normalized nqq.
            Ticket tk = getHelper().GetLocalTicket(qq, DEFAULT_APP_ID, 64);
            String pwdBase64 = ticketToString(tk);
            String pwd = pwdBase64;
            long expireTime = 1000L * (long) tk._expire_time;
            WloginSimpleInfo msInfo = new WloginSimpleInfo();
            getHelper().GetBasicUserInfo(qq, msInfo);
            String nick = new String(msInfo._nick);
            byte gender = msInfo._gender[0];
            String imgUrl = new String(msInfo._img_url);
            info = new RequestInfo();
            info.account = qq;
            info.normalQQ = nqq;
            // ticketValue and ticketValueAlt both hold the same type 64 ticket string.
            info.ticketValue = pwd;
            info.ticketValueAlt = pwdBase64;
            info.expireTime = expireTime;
            info.nick = nick;
            info.imgUrl = imgUrl;
            // attemptCount receives the first gender byte.
            info.attemptCount = gender;
        } catch (Exception ignored) {
        }
        return info;
    }

    public WtloginHelper getHelper() {
        // The helper is created on first use and then reused. The listener is attached here, so
        // the helper's results reach this service.
        if (this.helper == null) {
            Context context = ServiceLauncher.getContext();
            this.helper = new WtloginHelper(context);
            this.helper.SetImgType(1);
            this.helper.SetListener(this.listener);
        }
        return this.helper;
    }
}
