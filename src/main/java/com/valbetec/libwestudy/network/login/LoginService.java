/*
 * Sends account operations (login, logout, bind, unbind, login-key renewal and account-info
 * refresh) to the server. login and logout pack their arguments into a request object and wrap it
 * in a Message whose what names the operation, then schedule it. process, the DelayedWorker hook
 * this class overrides, unpacks each Message and calls the matching do* method, which builds a
 * CSSP request and sends it through SharkClient with a reply handler. Those handlers update
 * LoginPrefs through saveLoginState or clearLoginState and call the notify* methods. The notify*
 * methods post results to mainHandler, so listeners run on the main thread.
 */
package com.valbetec.libwestudy.network.login;

import Protocol.MAccount.BindAccount;
import Protocol.MAccount.CSSPBind;
import Protocol.MAccount.CSSPForceBind;
import Protocol.MAccount.CSSPGetAccountInfo;
import Protocol.MAccount.CSSPLogin;
import Protocol.MAccount.CSSPLogout;
import Protocol.MAccount.CSSPMdfBind;
import Protocol.MAccount.CSSPRenewalLkey;
import Protocol.MAccount.CSSPUnBind;
import Protocol.MAccount.MobileIdentityInfo;
import Protocol.MAccount.QQIdentityInfo;
import Protocol.MAccount.SCSPBind;
import Protocol.MAccount.SCSPForceBind;
import Protocol.MAccount.SCSPGetAccountInfo;
import Protocol.MAccount.SCSPLogin;
import Protocol.MAccount.SCSPLogout;
import Protocol.MAccount.SCSPMdfBind;
import Protocol.MAccount.SCSPRenewalLkey;
import Protocol.MAccount.SCSPUnBind;
import Protocol.MAccount.UpSMSIdentityInfo;
import Protocol.MAccount.WXIdentityInfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.packages.Logger;
import com.solviren.common.utils.system.DeviceInfo;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.login.callback.AccountInfoListener;
import com.valbetec.libwestudy.network.login.callback.BindResultListener;
import com.valbetec.libwestudy.network.login.callback.CollectResultListener;
import com.valbetec.libwestudy.network.login.callback.ContentResultListener;
import com.valbetec.libwestudy.network.login.callback.FolderResultListener;
import com.valbetec.libwestudy.network.login.callback.LoginResultListener;

import lanlalin.module.network.shark.base.SharkClient;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 登录后台处理对象
 *
 */
public class LoginService extends DelayedWorker {
    /**
     * 日志标签
     */
    static final String TAG = "k_server_LoginService2";
    /**
     * 登陆
     */
    private static final int MSG_LOGIN = 100;
    /**
     * 退出
     */
    private static final int MSG_LOGOUT = 101;
    /**
     * 绑定
     */
    private static final int MSG_BIND = 102;
    /**
     * 反绑定
     */
    private static final int MSG_UNBIND = 103;
    /**
     * 刷新账号信息
     */
    private static final int MSG_REFRESH_ACCOUNT_INFO = 104;
    /**
     * 刷新登陆Key
     */
    private static final int MSG_REFRESH_LOGIN_KEY = 105;
    /**
     * 当前序列号
     */
    private final AtomicInteger requestCounter = new AtomicInteger();
    /**
     * 返回数据的Handler
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 构造函数
     */
    public LoginService() {
        super(TAG);
    }

    /**
     * 方法<br/>
     * 描述：登录接口
     */
    public void login(int loginType, String openId, String unionId, String accessToken, String refreshToken,
                      String source, AccountInfoListener callback) {
        // The arguments are copied into a LoginRequest so this call returns at once. doLogin reads
        // them later, when process handles MSG_LOGIN, and source travels in the account field.
        LoginRequest request = new LoginRequest();
        request.loginType = loginType;
        request.openId = openId;
        request.unionId = unionId;
        request.accessToken = accessToken;
        request.refreshToken = refreshToken;
        request.account = source;
        request.callback = callback;

        // Message.obtain takes a pooled Message; obj carries the request and what selects the
        // doLogin branch in process.
        Message message = Message.obtain();
        message.what = MSG_LOGIN;
        message.obj = request;
        // Each call atomically draws the next counter value (0, 1, 2, …), so concurrent callers
        // never get the same one.
        scheduleMessage(requestCounter.getAndIncrement(), message, 0);
        // Both tokens go through mask, so only *** appears in the log in place of their text.
        Logger.log(TAG, "[login] loginType = " + loginType + ", openId = " + openId + ", unionId = " + unionId
                + ", access = " + mask(accessToken) + ", refresh = " + mask(refreshToken) + ", source = " + source);
    }

    /**
     * Runs when process sees MSG_LOGIN. loginType picks both the loginAccountType that is sent and
     * the identity struct serialized into loginInfo: 0 gives 1 with QQIdentityInfo, 1 gives 2 with
     * WXIdentityInfo, 2 gives 3 with MobileIdentityInfo, and 3 gives 8 with UpSMSIdentityInfo. Any
     * other type leaves loginInfo unset but still sends the request with featureId and platform.
     */
    private void doLogin(LoginRequest request) {
        int loginType = request.loginType;
        String openId = request.openId;
        String unionId = request.unionId;
        String access = request.accessToken;
        String refresh = request.refreshToken;
        String source = request.account;

        Logger.log(TAG, "[doLogin] loginType = " + loginType + ", openId = " + openId + ", unionId = " + unionId
                + ", access = " + mask(access) + ", refresh = " + mask(refresh) + ", source = " + source);

        CSSPLogin cssp = new CSSPLogin();
        cssp.appId = Constants.DEFAULT_ID;
        switch (loginType) {
            case 2:
                cssp.loginAccountType = 3;
                MobileIdentityInfo mii = new MobileIdentityInfo();
                mii.mobile = openId;
                // For loginType 2 the access slot carries the verification code, and the device
                // IMEI is read through the launcher's context.
                mii.verifyCode = access;
                mii.imei = DeviceInfo.getImei(ServiceLauncher.getContext());
                cssp.loginInfo = mii.toByteArray();
                break;
            case 0:
                cssp.loginAccountType = 1;
                QQIdentityInfo qii = new QQIdentityInfo();
                qii.qq = openId;
                qii.tgtA2 = access;
                cssp.loginInfo = qii.toByteArray();
                break;
            case 1:
                cssp.loginAccountType = 2;
                WXIdentityInfo wii = new WXIdentityInfo();
                wii.openId = openId;
                wii.unionId = unionId;
                wii.accessToken = access;
                wii.refreshToken = refresh;
                cssp.loginInfo = wii.toByteArray();
                break;
            case 3:
                cssp.loginAccountType = 8;
                UpSMSIdentityInfo upSMSIdentityInfo = new UpSMSIdentityInfo();
                upSMSIdentityInfo.imsi = openId;
                // For type 3, access must parse as a decimal long. Otherwise Long.parseLong throws
                // NumberFormatException, nothing is sent and no listener is told.
                upSMSIdentityInfo.rand = Long.parseLong(access);
                cssp.loginInfo = upSMSIdentityInfo.toByteArray();
                break;
            default:
                break;
        }
        cssp.featureId = source;
        cssp.platform = 1;

        SCSPLogin scsp = new SCSPLogin();
        // The reply goes to a LoginCallback built with this request, which is how request.callback
        // receives the result.
        SharkClient.getInstance().sendRequestWithReply(3515, cssp, scsp,
                new LoginCallback(this, request));
    }

    /**
     * AccountInfoRequest serves as the carrier here: source goes into account and the listener
     * into callback, and doLogout reads them when process handles MSG_LOGOUT.
     */
    public void logout(String source, LoginResultListener callback) {
        AccountInfoRequest request = new AccountInfoRequest();
        request.account = source;
        request.callback = callback;

        Message m = Message.obtain();
        m.what = MSG_LOGOUT;
        m.obj = request;
        scheduleMessage(requestCounter.getAndIncrement(), m, 0);
        Logger.log(TAG, "[logout] source = " + source);
    }

    /**
     * Account id and login key are read from LoginPrefs when this runs, not when logout was
     * called, so a login saved in between is the one that is logged out.
     */
    private void doLogout(AccountInfoRequest request) {
        String source = request.account;

        Logger.log(TAG, "[doLogout] source = " + source);

        CSSPLogout cssp = new CSSPLogout();
        cssp.appId = Constants.DEFAULT_ID;
        cssp.accountId = LoginPrefs.getInstance().getAccountId();
        cssp.loginkey = LoginPrefs.getInstance().getToken();
        cssp.featureId = source;
        cssp.platform = 1;

        SCSPLogout scsp = new SCSPLogout();
        // LogoutCallback clears the saved state only when the mapped result is 0.
        SharkClient.getInstance().sendRequestWithReply(3516, cssp, scsp, new LogoutCallback(this, request));
    }

    /**
     * 绑定
     */
    private void doBind(BindContext context) {
        Logger.log(TAG, "[doBind] loginType = " + context.loginType);

        // The branches are tested in order. A nonzero conflictId forces the bind whatever
        // shouldChangeBind would return, change-bind is considered only without a conflict, and a
        // plain bind is the fallback.
        if (context.conflictId != 0) {
            doForceBind(context);
        } else if (shouldChangeBind(context.loginType)) {
            doChangeBind(context);
        } else {
            doJustBind(context);
        }
    }

    /**
     * 强制绑定
     */
    private void doForceBind(BindContext context) {
        int loginType = context.loginType;
        String openId = context.openId;
        String unionId = context.unionId;
        String access = context.accessToken;
        String refresh = context.refreshToken;
        long conflictId = context.conflictId;
        String verifyString = context.verifyString;
        String source = context.source;

        Logger.log(TAG, "[doForceBind] loginType = " + loginType + ", openId = " + openId + ", unionId = " + unionId
                + ", access = " + mask(access) + ", refresh = " + mask(refresh) + ", conflict_id = " + conflictId
                + ", source = " + source);

        CSSPForceBind cssp = new CSSPForceBind();
        cssp.appId = Constants.DEFAULT_ID;
        // Same type mapping as doLogin (0 to 1, 1 to 2, 2 to 3, 3 to 8), but the identity goes
        // into bindInfo and the type into accountType.
        switch (loginType) {
            case 2:
                cssp.accountType = 3;
                MobileIdentityInfo mii = new MobileIdentityInfo();
                mii.mobile = openId;
                mii.verifyCode = access;
                mii.imei = DeviceInfo.getImei(ServiceLauncher.getContext());
                cssp.bindInfo = mii.toByteArray();
                break;
            case 0:
                cssp.accountType = 1;
                QQIdentityInfo qii = new QQIdentityInfo();
                qii.qq = openId;
                qii.tgtA2 = access;
                cssp.bindInfo = qii.toByteArray();
                break;
            case 1:
                cssp.accountType = 2;
                WXIdentityInfo wii = new WXIdentityInfo();
                wii.openId = openId;
                wii.unionId = unionId;
                wii.accessToken = access;
                wii.refreshToken = refresh;
                cssp.bindInfo = wii.toByteArray();
                break;
            case 3:
                cssp.accountType = 8;
                UpSMSIdentityInfo upSMSIdentityInfo = new UpSMSIdentityInfo();
                upSMSIdentityInfo.imsi = openId;
                // As in doLogin, type 3 needs a numeric access string, or parseLong throws before
                // anything is sent.
                upSMSIdentityInfo.rand = Long.parseLong(access);
                cssp.bindInfo = upSMSIdentityInfo.toByteArray();
                break;
            default:
                break;
        }
        // The conflict id from the context is sent as oldAccountId, and openId is repeated as
        // thirdPartyAccount beside the context's verifyString.
        cssp.oldAccountId = conflictId;
        cssp.thirdPartyAccount = openId;
        cssp.verifyString = verifyString;
        cssp.featureId = source;
        cssp.platform = 1;

        SCSPForceBind scsp = new SCSPForceBind();
        // ForceBindResponseHandler is given the sent request together with the bind context.
        SharkClient.getInstance().sendRequestWithReply(3524, cssp, scsp,
                new ForceBindResponseHandler(this, cssp, context));
    }

    /**
     * 改变绑定
     */
    private void doChangeBind(BindContext context) {
        int loginType = context.loginType;
        String openId = context.openId;
        String unionId = context.unionId;
        String access = context.accessToken;
        String refresh = context.refreshToken;
        String source = context.source;

        Logger.log(TAG, "[doChangeBind] loginType = " + loginType + ", openId = " + openId + ", unionId = " + unionId
                + ", access = " + mask(access) + ", refresh = " + mask(refresh) + ", source = " + source);

        CSSPMdfBind cssp = new CSSPMdfBind();
        cssp.appId = Constants.DEFAULT_ID;
        // For types 0 to 2, oldBindInfo is a newly built identity struct with no fields set, and
        // mdfBindInfo carries the new identity. Type 3 fills only mdfBindInfo. Because there is no
        // default branch, an unknown type sends neither blob.
        switch (loginType) {
            case 2:
                cssp.mdfAccountType = 3;
                cssp.oldBindInfo = (new MobileIdentityInfo()).toByteArray();
                MobileIdentityInfo mii = new MobileIdentityInfo();
                mii.mobile = openId;
                mii.verifyCode = access;
                mii.imei = DeviceInfo.getImei(ServiceLauncher.getContext());
                cssp.mdfBindInfo = mii.toByteArray();
                break;
            case 0:
                cssp.mdfAccountType = 1;
                cssp.oldBindInfo = (new QQIdentityInfo()).toByteArray();
                QQIdentityInfo qii = new QQIdentityInfo();
                qii.qq = openId;
                qii.tgtA2 = access;
                cssp.mdfBindInfo = qii.toByteArray();
                break;
            case 1:
                cssp.mdfAccountType = 2;
                cssp.oldBindInfo = (new WXIdentityInfo()).toByteArray();
                WXIdentityInfo wii = new WXIdentityInfo();
                wii.openId = openId;
                wii.unionId = unionId;
                wii.accessToken = access;
                wii.refreshToken = refresh;
                cssp.mdfBindInfo = wii.toByteArray();
                break;
            case 3:
                cssp.mdfAccountType = 8;
                UpSMSIdentityInfo upSMSIdentityInfo = new UpSMSIdentityInfo();
                upSMSIdentityInfo.imsi = openId;
                upSMSIdentityInfo.rand = Long.parseLong(access);
                cssp.mdfBindInfo = upSMSIdentityInfo.toByteArray();
                break;
        }
        cssp.featureId = source;
        cssp.platform = 1;

        SCSPMdfBind scsp = new SCSPMdfBind();
        SharkClient.getInstance().sendRequestWithReply(3519, cssp, scsp,
                new ChangeBindResponseHandler(this, cssp, context));
    }

    /**
     * 直接绑定
     */
    private void doJustBind(BindContext context) {
        int loginType = context.loginType;
        String openId = context.openId;
        String unionId = context.unionId;
        String access = context.accessToken;
        String refresh = context.refreshToken;
        String source = context.source;

        Logger.log(TAG, "[doJustBind] loginType = " + loginType + ", openId = " + openId + ", unionId = " + unionId
                + ", access = " + mask(access) + ", refresh = " + mask(refresh) + ", source = " + source);

        CSSPBind cssp = new CSSPBind();
        cssp.appId = Constants.DEFAULT_ID;
        // Same mapping again, writing bindAccountType and bindInfo. An unmatched type sends the
        // request without bindInfo.
        switch (loginType) {
            case 2:
                cssp.bindAccountType = 3;
                MobileIdentityInfo mii = new MobileIdentityInfo();
                mii.mobile = openId;
                mii.verifyCode = access;
                mii.imei = DeviceInfo.getImei(ServiceLauncher.getContext());
                cssp.bindInfo = mii.toByteArray();
                break;
            case 0:
                cssp.bindAccountType = 1;
                QQIdentityInfo qii = new QQIdentityInfo();
                qii.qq = openId;
                qii.tgtA2 = access;
                cssp.bindInfo = qii.toByteArray();
                break;
            case 1:
                cssp.bindAccountType = 2;
                WXIdentityInfo wii = new WXIdentityInfo();
                wii.openId = openId;
                wii.unionId = unionId;
                wii.accessToken = access;
                wii.refreshToken = refresh;
                cssp.bindInfo = wii.toByteArray();
                break;
            case 3:
                cssp.bindAccountType = 8;
                UpSMSIdentityInfo upSMSIdentityInfo = new UpSMSIdentityInfo();
                upSMSIdentityInfo.imsi = openId;
                upSMSIdentityInfo.rand = Long.parseLong(access);
                cssp.bindInfo = upSMSIdentityInfo.toByteArray();
                break;
            default:
                break;
        }
        cssp.featureId = source;
        cssp.platform = 1;

        SCSPBind scsp = new SCSPBind();
        // JustBindResponseHandler takes the context before the request, the reverse of the
        // argument order of the force and change handlers.
        SharkClient.getInstance().sendRequestWithReply(3517, cssp, scsp,
                new JustBindResponseHandler(this, context, cssp));
    }

    /**
     * The result is dropped when the context has no listener. Otherwise an AuthResultRunnable
     * carrying accountId, loginKey and openId is posted to the main looper, so the listener never
     * runs inside this call.
     */
    final void notifyBindResult(BindContext context, int result, long accountId, String loginKey, String openId) {
        BindResultListener callback = context.listener;
        if (callback != null) {
            mainHandler.post(new AuthResultRunnable(this, accountId, callback, result, loginKey, openId));
        }
    }

    /**
     * 方法<br/>
     * 描述：反绑定
     */
    private void doUnbind(UnbindRequest request) {
        // requestType becomes the account type, account3 the third-party id and account the
        // source.
        int accountType = request.requestType;
        String openId = request.account3;
        String source = request.account;

        Logger.log(TAG, "[doUnbind] accountType = " + accountType + ", openId = " + openId + ", source = "
                + source);

        CSSPUnBind cssp = new CSSPUnBind();
        cssp.appId = Constants.DEFAULT_ID;
        // Unlike login and bind, the request type is used as the account type as it is (1, 2 or
        // 3), and only the id field of each identity is filled. Type 8 or any other value sends no
        // unbindInfo.
        switch (accountType) {
            case 3:
                cssp.unbindAccountType = 3;
                MobileIdentityInfo mii = new MobileIdentityInfo();
                mii.mobile = openId;
                cssp.unbindInfo = mii.toByteArray();
                break;
            case 1:
                cssp.unbindAccountType = 1;
                QQIdentityInfo qii = new QQIdentityInfo();
                qii.qq = openId;
                cssp.unbindInfo = qii.toByteArray();
                break;
            case 2:
                cssp.unbindAccountType = 2;
                WXIdentityInfo wii = new WXIdentityInfo();
                wii.openId = openId;
                cssp.unbindInfo = wii.toByteArray();
                break;
        }
        cssp.featureId = source;
        cssp.platform = 1;

        SCSPUnBind scsp = new SCSPUnBind();
        SharkClient.getInstance().sendRequestWithReply(3518, cssp, scsp,
                new UnbindResultListener(this, accountType, request));
    }

    /**
     * 反绑定成功
     */
    void onUnbindSucceeded(int type) {
        // Only logs the account type; LoginPrefs is left as it is.
        Logger.log(TAG, "[onUnbindSucceeded] accountType = " + type);
    }

    /**
     * Posts an ErrorCallbackRunnable with the result code, success included, when the request has
     * a listener; nothing happens otherwise.
     */
    void notifyUnbindResult(UnbindRequest request, int result) {
        CollectResultListener callback = request.callback;
        if (callback != null) {
            mainHandler.post(new ErrorCallbackRunnable(this, callback, result));
        }
    }

    /**
     * Sends the saved account id and the current login key, the latter as oldLoginkey;
     * RefreshTokenListener is built with the request for the reply.
     */
    private void doRefreshLoginKey(RefreshTokenRequest request) {
        Logger.log(TAG, "[doRefreshAccountToken]");

        CSSPRenewalLkey cssp = new CSSPRenewalLkey();
        cssp.appId = Constants.DEFAULT_ID;
        cssp.accountId = LoginPrefs.getInstance().getAccountId();
        cssp.oldLoginkey = LoginPrefs.getInstance().getToken();
        cssp.platform = 1;

        SCSPRenewalLkey scsp = new SCSPRenewalLkey();
        SharkClient.getInstance().sendRequestWithReply(3520, cssp, scsp,
                new RefreshTokenListener(this, request));
    }

    /**
     * A null callback drops the result; otherwise a CodeResultTask carries it to the main thread.
     */
    void notifyRefreshLoginKey(RefreshTokenRequest request, int result) {
        FolderResultListener callback = request.callback;
        if (callback != null) {
            mainHandler.post(new CodeResultTask(this, callback, result));
        }
    }

    /**
     * Unlike the other session requests, no platform or featureId is set.
     * RefreshAccountInfoCallback logs the bound accounts on success and calls notifyAccountInfo
     * for any reply of the expected type.
     */
    private void doRefreshAccountInfo(TicketRequest request) {
        Logger.log(TAG, "[doRefreshAccountInfo]");

        CSSPGetAccountInfo cssp = new CSSPGetAccountInfo();
        cssp.appId = Constants.DEFAULT_ID;
        cssp.accountId = LoginPrefs.getInstance().getAccountId();
        cssp.loginkey = LoginPrefs.getInstance().getToken();

        SCSPGetAccountInfo scsp = new SCSPGetAccountInfo();
        SharkClient.getInstance().sendRequestWithReply(3521, cssp, scsp,
                new RefreshAccountInfoCallback(this, request));
    }

    /**
     * A null listener drops the result; otherwise AccountInfoResultTask passes the code to onError
     * on the main thread.
     */
    void notifyAccountInfo(TicketRequest request, int result) {
        ContentResultListener callback = request.callback;
        if (callback != null) {
            mainHandler.post(new AccountInfoResultTask(this, callback, result));
        }
    }

    /**
     * 保存登陆状态
     *
     * @param accountId  当前账号id
     * @param loginKey   当前token
     * @param timeOffset 登陆成功时的当前时间
     * @param syncTime   用于之后的刷新
     */
    final void saveLoginState(long accountId, String loginKey, long timeOffset, long syncTime) {

        // 更改token标志
        LoginPrefs.getInstance().setAccountId(accountId);
        LoginPrefs.getInstance().setToken(loginKey);

        // LoginCallback supplies System.currentTimeMillis() at reply time as timeOffset and 1000
        // times renewalTime as syncTime, e.g. 7200 becomes 7200000. The auto-login flag is set
        // last, after the id, key and both times.
        LoginPrefs.getInstance().setTimeOffset(timeOffset);
        LoginPrefs.getInstance().setSyncTime(syncTime);
        LoginPrefs.getInstance().setAutoLogin(true);
    }

    /**
     * 清除登陆状态
     */
    final void clearLoginState() {
        // Resets id, key, avatar, nickname and all three times; LogoutCallback calls this only
        // after a result of 0, right after onLogoutDone.
        LoginPrefs.getInstance().setAccountId(0L);
        LoginPrefs.getInstance().setToken("");
        LoginPrefs.getInstance().setAvatarUrl("");
        LoginPrefs.getInstance().setNickName("");
        LoginPrefs.getInstance().setSyncTime(0L);
        LoginPrefs.getInstance().setTimeOffset(0L);
        LoginPrefs.getInstance().setExpireTime(0L);
        // 更改自动登陆标志位
        LoginPrefs.getInstance().setAutoLogin(true);
    }

    /**
     * 退出登陆后的处理，目前为空
     */
    final void onLogoutDone() {
    }

    /**
     * 逐个输出绑定账号的信息
     */
    void fillAccountInfos(ArrayList<BindAccount> list) {
        // list must not be null, since the for-each throws NullPointerException on null. Each
        // entry goes to fillAccountInfo, and an empty list logs nothing.
        for (BindAccount info : list) {
            fillAccountInfo(info);
        }
    }

    /**
     * 输出单个绑定账号的信息
     */
    void fillAccountInfo(BindAccount bindAccount) {
        // Only types 14, 3, 1 and 2 produce a log line, each with its own label; any other type is
        // passed over silently.
        switch (bindAccount.bindAccountType) {
            case 14:
                Logger.log(TAG, "[fillAccountInfo] belnonor = " + bindAccount.bindAccount);
                break;
            case 3:
                Logger.log(TAG, "[fillAccountInfo] mobile = " + bindAccount.bindAccount);
                break;
            case 1:
                Logger.log(TAG, "[fillAccountInfo] qq = " + bindAccount.bindAccount);
                break;
            case 2:
                Logger.log(TAG, "[fillAccountInfo] wx = " + bindAccount.bindAccount);
                break;
        }
    }

    /**
     * 方法<br/>
     * 描述：改变状态<br/>
     */
    void onStateChanged(int state) {

    }

    private boolean shouldChangeBind(int loginType) {
        return !TextUtils.isEmpty("");
    }

    /**
     * 日志中隐藏敏感信息
     */
    private static String mask(String value) {
        // Null and empty values pass through unchanged, so the log still shows whether a token was
        // given. Any other value, whatever its length, prints as three asterisks.
        return TextUtils.isEmpty(value) ? value : "***";
    }

    /**
     * 将CSSP的返回值映射为我们的Result
     */
    static int mapResultCode(int result) {
        // Translates the server retCode: 0 stays 0, 2 becomes 3, 4 becomes 7, 5 and 10 both become
        // 6, 6 becomes 8, 8 becomes 253 and 9 becomes 251. Every other code, negative ones
        // included, becomes 255. For example, a retCode of 10 returns 6, the same as 5, so callers
        // cannot tell those two apart.
        int tmp;
        switch (result) {
            case 0:
                tmp = 0;
                break;
            case 2:
                tmp = 3;
                break;
            case 4:
                tmp = 7;
                break;
            case 5:
            case 10:
                tmp = 6;
                break;
            case 6:
                tmp = 8;
                break;
            case 8:
                tmp = 253;
                break;
            case 9:
                tmp = 251;
                break;
            default:
                tmp = 255;
                break;
        }
        return tmp;
    }

    @Override
    protected void process(Object msg) {
        // The item must be a Message, and each case casts obj to the type its entry point stored.
        // A mismatched what and obj pair throws ClassCastException.
        Message message = (Message) msg;
        switch (message.what) {
            // 普通登陆
            case MSG_LOGIN:
                doLogin((LoginRequest) message.obj);
                break;
            // 退出登陆
            case MSG_LOGOUT:
                doLogout((AccountInfoRequest) message.obj);
                break;
            // 绑定
            case MSG_BIND:
                doBind((BindContext) message.obj);
                break;
            // 反绑定
            case MSG_UNBIND:
                doUnbind((UnbindRequest) message.obj);
                break;
            // 刷新账号AccountInfo
            case MSG_REFRESH_ACCOUNT_INFO:
                doRefreshAccountInfo((TicketRequest) message.obj);
                break;
            // 刷新登陆loginKey
            case MSG_REFRESH_LOGIN_KEY:
                doRefreshLoginKey((RefreshTokenRequest) message.obj);
                break;

            // Unknown message codes are ignored without a log line.
            default:
                break;
        }
    }
}
