// Stand-in for the wtlogin (QQ quick-login) SDK's WtloginHelper: no QQ app or login server behind it, so no account ever signs in; calls that would reach them fail and results go to the listener.
package oicq.wlogin_sdk.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import oicq.wlogin_sdk.sharemem.WloginSimpleInfo;
import oicq.wlogin_sdk.tools.ErrMsg;

public class WtloginHelper {
    /** the result the stand-in gives for every call that needs the QQ app or server */
    public static final int ERROR_UNAVAILABLE = -1;

    private final Context context;
    private WtloginListener listener;
    private int imgType;
    private int testHostType;
    private String testHost;

    public static class QuickLoginParam {
        public long appid;
        public int sigMap;
    }

    public WtloginHelper(Context context) {
        this.context = context;
    }

    public void SetImgType(int type) {
        this.imgType = type;
    }

    public void SetListener(WtloginListener listener) {
        this.listener = listener;
    }

    public void SetTestHost(int type, String host) {
        this.testHostType = type;
        this.testHost = host;
    }

    /**
     * No account has signed in through the stand-in, so there is no local signature.
     */
    public WUserSigInfo GetLocalSig(String account, long appid) {
        return null;
    }

    public Ticket GetLocalTicket(String account, long appid, int type) {
        return null;
    }

    /**
     * Needs the login server: refused at once (not -1001, "started").
     */
    public int GetStWithoutPasswd(String account, long appid, long srcAppid, long subAppid, int sigMap, WUserSigInfo sig) {
        return ERROR_UNAVAILABLE;
    }

    public boolean GetBasicUserInfo(String account, WloginSimpleInfo info) {
        return false;
    }

    /**
     * Needs the QQ app: refused at once.
     */
    public int quickLogin(Activity activity, long appid, long subAppid, String version, QuickLoginParam param) {
        return ERROR_UNAVAILABLE;
    }

    /**
     * No QQ app signed anything in the returned intent, so the listener hears a failed quick
     * login.
     */
    public int onQuickLoginActivityResultData(QuickLoginParam param, Intent data) {
        if (listener != null) {
            listener.onQuickLogin(null, param, ERROR_UNAVAILABLE, new ErrMsg("QQ quick login not available"));
        }
        return ERROR_UNAVAILABLE;
    }
}
