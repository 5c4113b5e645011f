// Stand-in for the wtlogin (QQ quick-login) SDK's WtloginHelper: quick login asks the QQ app (the sign-in host) and keeps the account it answers with (uin, A2 ticket, nick) in local preferences; calls that need the login server fail.
package oicq.wlogin_sdk.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import oicq.wlogin_sdk.sharemem.WloginSimpleInfo;
import oicq.wlogin_sdk.tools.ErrMsg;

public class WtloginHelper {
    /** the result the stand-in gives for every call that needs the QQ app or server */
    public static final int ERROR_UNAVAILABLE = -1;
    /** the request code the QQ app's answer comes back under */
    public static final int REQUEST_QUICK_LOGIN = 1201;
    /** the QQ app's quick-login screen, and the extras of its answer */
    public static final String ACTION_QUICK_LOGIN = "com.tencent.mobileqq.action.QUICK_LOGIN";
    public static final String EXTRA_UIN = "quicklogin_uin";
    public static final String EXTRA_SIG = "quicklogin_sig";
    public static final String EXTRA_NICK = "quicklogin_nick";
    /** lifetime of the A2 ticket the QQ app hands over, in seconds */
    private static final long TICKET_LIFE = 30L * 24 * 3600;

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

    /**
     * The ticket the QQ app handed over for this account, or null when it has not signed in here.
     */
    public Ticket GetLocalTicket(String account, long appid, int type) {
        String sig = accounts().getString(account + ".sig", null);
        if (sig == null) {
            return null;
        }
        Ticket ticket = new Ticket();
        ticket._sig = Base64.decode(sig, Base64.NO_WRAP);
        ticket._type = type;
        ticket._create_time = accounts().getLong(account + ".time", 0L);
        ticket._expire_time = ticket._create_time + TICKET_LIFE;
        return ticket;
    }

    /**
     * Needs the login server: refused at once (not -1001, "started").
     */
    public int GetStWithoutPasswd(String account, long appid, long srcAppid, long subAppid, int sigMap, WUserSigInfo sig) {
        return ERROR_UNAVAILABLE;
    }

    public boolean GetBasicUserInfo(String account, WloginSimpleInfo info) {
        if (!accounts().contains(account + ".sig")) {
            return false;
        }
        try {
            info._uin = Long.parseLong(account);
        } catch (NumberFormatException e) {
            info._uin = 0L;
        }
        info._nick = accounts().getString(account + ".nick", "").getBytes();
        info._img_url = new byte[0];
        info._gender = new byte[] {0};
        return true;
    }

    /**
     * Opens the QQ app's quick-login screen; its answer comes back to the activity under
     * REQUEST_QUICK_LOGIN. Refused when no QQ app takes it.
     */
    public int quickLogin(Activity activity, long appid, long subAppid, String version, QuickLoginParam param) {
        Intent intent = new Intent(ACTION_QUICK_LOGIN);
        intent.setPackage("com.tencent.mobileqq");
        intent.putExtra("appid", appid);
        intent.putExtra("subappid", subAppid);
        try {
            activity.startActivityForResult(intent, REQUEST_QUICK_LOGIN);
            return 0;
        } catch (Throwable e) {
            return ERROR_UNAVAILABLE;
        }
    }

    /**
     * Keeps the account the QQ app answered with and tells the listener; an answer without an
     * account or ticket is a failed quick login.
     */
    public int onQuickLoginActivityResultData(QuickLoginParam param, Intent data) {
        String uin = data != null ? data.getStringExtra(EXTRA_UIN) : null;
        byte[] sig = data != null ? data.getByteArrayExtra(EXTRA_SIG) : null;
        if (uin == null || uin.length() == 0 || sig == null || sig.length == 0) {
            if (listener != null) {
                listener.onQuickLogin(null, param, ERROR_UNAVAILABLE, new ErrMsg("QQ quick login not available"));
            }
            return ERROR_UNAVAILABLE;
        }
        String nick = data.getStringExtra(EXTRA_NICK);
        accounts().edit().putString(uin + ".sig", Base64.encodeToString(sig, Base64.NO_WRAP))
                .putString(uin + ".nick", nick != null ? nick : "")
                .putLong(uin + ".time", System.currentTimeMillis() / 1000L).commit();
        if (listener != null) {
            listener.onQuickLogin(uin, param, 0, new ErrMsg(""));
        }
        return 0;
    }

    private SharedPreferences accounts() {
        return context.getSharedPreferences("wtlogin_stand_in", Context.MODE_PRIVATE);
    }
}
