// Local stand-in of the app's backend server: accounts (3515-3521, 3524): sign-in by the code the client sends, login keys, bound identities.
package backend;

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

import com.lanlalin.module.network.shark.core.wire.SharkReplyPacket;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class AccountHandler {
    // retCode values, as LoginService.mapResultCode reads them
    static final int RET_OK = 0;
    /** empty or unusable code / identity */
    static final int RET_BAD_CODE = 2;
    /** account id and login key do not match */
    static final int RET_BAD_KEY = 4;
    /** identity is bound to another account; verifyString allows a force bind */
    static final int RET_CONFLICT = 5;
    /** identity is not bound to this account */
    static final int RET_NOT_BOUND = 6;

    /** account types of the identity structs */
    static final int TYPE_QQ = 1;
    static final int TYPE_WX = 2;
    static final int TYPE_MOBILE = 3;
    static final int TYPE_UPSMS = 8;

    private static final int KEY_LIFE_SECONDS = 30 * 24 * 3600;

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new HashMap<Long, Account>();
    /** "type:account" of every bound identity -> account id */
    private final Map<String, Long> owners = new HashMap<String, Long>();
    /** verifyString of a refused bind -> "type:account" it allows to move */
    private final Map<String, String> conflicts = new HashMap<String, String>();
    /** account ids are never reused, as on the real server, also when the stand-in is started again in the same JVM */
    private static long nextAccountId = 100001L;

    static class Account {
        final long id;
        String loginKey;
        int renewalTime;
        /** bound identities: "type:account" -> account */
        final Map<String, BindAccount> binds = new HashMap<String, BindAccount>();

        Account(long id) {
            this.id = id;
        }
    }

    /** one identity as the client sends it: account type, account and the code that proves it */
    static class Identity {
        int type;
        String account = "";
        String code = "";

        String key() {
            return type + ":" + account;
        }
    }

    synchronized boolean handle(int cmd, byte[] body, SharkReplyPacket reply) {
        switch (cmd) {
            case 3515:
                BackendServer.answer(reply, login(BackendServer.decode(body, new CSSPLogin())));
                return true;
            case 3516:
                BackendServer.answer(reply, logout(BackendServer.decode(body, new CSSPLogout())));
                return true;
            case 3517:
                BackendServer.answer(reply, bind(BackendServer.decode(body, new CSSPBind())));
                return true;
            case 3518:
                BackendServer.answer(reply, unbind(BackendServer.decode(body, new CSSPUnBind())));
                return true;
            case 3519:
                BackendServer.answer(reply, modifyBind(BackendServer.decode(body, new CSSPMdfBind())));
                return true;
            case 3520:
                BackendServer.answer(reply, renew(BackendServer.decode(body, new CSSPRenewalLkey())));
                return true;
            case 3521:
                BackendServer.answer(reply, accountInfo(BackendServer.decode(body, new CSSPGetAccountInfo())));
                return true;
            case 3524:
                BackendServer.answer(reply, forceBind(BackendServer.decode(body, new CSSPForceBind())));
                return true;
            default:
                return false;
        }
    }

    /** the signed-in account with this id and login key, or null */
    synchronized Account check(long accountId, String loginKey) {
        Account account = accounts.get(accountId);
        if (account == null || account.loginKey == null || !account.loginKey.equals(loginKey)) {
            return null;
        }
        return account;
    }

    synchronized boolean hasBind(long accountId, int type) {
        Account account = accounts.get(accountId);
        if (account != null) {
            for (BindAccount bind : account.binds.values()) {
                if (bind.bindAccountType == type) {
                    return true;
                }
            }
        }
        return false;
    }

    private SCSPLogin login(CSSPLogin req) {
        SCSPLogin resp = new SCSPLogin();
        resp.bindAccountList = new ArrayList<BindAccount>();
        Identity identity = parseIdentity(req.loginAccountType, req.loginInfo);
        if (identity == null || isEmpty(identity.account) || isEmpty(identity.code)) {
            resp.retCode = RET_BAD_CODE;
            return resp;
        }
        Long owner = owners.get(identity.key());
        Account account;
        if (owner != null) {
            account = accounts.get(owner);
        } else {
            account = new Account(nextAccountId++);
            accounts.put(account.id, account);
            addBind(account, identity);
        }
        issueKey(account);
        resp.retCode = RET_OK;
        resp.accountId = account.id;
        resp.loginkey = account.loginKey;
        resp.bindAccountList = bindList(account);
        resp.renewalTime = account.renewalTime;
        return resp;
    }

    private SCSPLogout logout(CSSPLogout req) {
        SCSPLogout resp = new SCSPLogout();
        Account account = check(req.accountId, req.loginkey);
        if (account == null) {
            resp.retCode = RET_BAD_KEY;
        } else {
            account.loginKey = null;
            resp.retCode = RET_OK;
        }
        return resp;
    }

    private SCSPBind bind(CSSPBind req) {
        SCSPBind resp = new SCSPBind();
        Account account = check(req.accountId, req.loginkey);
        Identity identity = parseIdentity(req.bindAccountType, req.bindInfo);
        if (account == null) {
            resp.retCode = RET_BAD_KEY;
        } else if (identity == null || isEmpty(identity.account) || isEmpty(identity.code)) {
            resp.retCode = RET_BAD_CODE;
        } else if (isOwnedByOther(identity, account)) {
            resp.retCode = RET_CONFLICT;
            resp.accountId = owners.get(identity.key());
            resp.verifyString = conflictToken(identity);
        } else {
            addBind(account, identity);
            resp.retCode = RET_OK;
            resp.accountId = account.id;
            resp.bindAccountList = bindList(account);
            if (identity.type == TYPE_MOBILE) {
                resp.mobile = identity.account;
            }
        }
        return resp;
    }

    private SCSPUnBind unbind(CSSPUnBind req) {
        SCSPUnBind resp = new SCSPUnBind();
        Account account = check(req.accountId, req.loginkey);
        Identity identity = parseIdentity(req.unbindAccountType, req.unbindInfo);
        if (account == null) {
            resp.retCode = RET_BAD_KEY;
        } else if (identity == null || !account.binds.containsKey(identity.key())) {
            resp.retCode = RET_NOT_BOUND;
        } else {
            account.binds.remove(identity.key());
            owners.remove(identity.key());
            resp.retCode = RET_OK;
        }
        return resp;
    }

    private SCSPMdfBind modifyBind(CSSPMdfBind req) {
        SCSPMdfBind resp = new SCSPMdfBind();
        Account account = check(req.accountId, req.loginkey);
        Identity identity = parseIdentity(req.mdfAccountType, req.mdfBindInfo);
        if (account == null) {
            resp.retCode = RET_BAD_KEY;
        } else if (identity == null || isEmpty(identity.account) || isEmpty(identity.code)) {
            resp.retCode = RET_BAD_CODE;
        } else if (isOwnedByOther(identity, account)) {
            resp.retCode = RET_CONFLICT;
            resp.accountId = owners.get(identity.key());
            resp.verifyString = conflictToken(identity);
        } else {
            // the new identity replaces the account's identity of the same type
            for (BindAccount old : new ArrayList<BindAccount>(account.binds.values())) {
                if (old.bindAccountType == identity.type) {
                    String key = old.bindAccountType + ":" + old.bindAccount;
                    account.binds.remove(key);
                    owners.remove(key);
                }
            }
            addBind(account, identity);
            resp.retCode = RET_OK;
            resp.accountId = account.id;
            resp.bindAccountList = bindList(account);
        }
        return resp;
    }

    private SCSPRenewalLkey renew(CSSPRenewalLkey req) {
        SCSPRenewalLkey resp = new SCSPRenewalLkey();
        Account account = check(req.accountId, req.oldLoginkey);
        if (account == null) {
            resp.retCode = RET_BAD_KEY;
        } else {
            issueKey(account);
            resp.retCode = RET_OK;
            resp.newLoginkey = account.loginKey;
            resp.renewalTime = account.renewalTime;
        }
        return resp;
    }

    private SCSPGetAccountInfo accountInfo(CSSPGetAccountInfo req) {
        SCSPGetAccountInfo resp = new SCSPGetAccountInfo();
        resp.bindAccountList = new ArrayList<BindAccount>();
        Account account = check(req.accountId, req.loginkey);
        if (account == null) {
            resp.retCode = RET_BAD_KEY;
        } else {
            resp.retCode = RET_OK;
            resp.bindAccountList = bindList(account);
        }
        return resp;
    }

    private SCSPForceBind forceBind(CSSPForceBind req) {
        SCSPForceBind resp = new SCSPForceBind();
        Account account = check(req.accountId, req.loginkey);
        Identity identity = parseIdentity(req.accountType, req.bindInfo);
        if (account == null) {
            resp.retCode = RET_BAD_KEY;
        } else if (identity == null || isEmpty(identity.code) || !identity.account.equals(req.thirdPartyAccount)
                || !identity.key().equals(conflicts.get(req.verifyString))
                || !Long.valueOf(req.oldAccountId).equals(owners.get(identity.key()))) {
            resp.retCode = RET_BAD_CODE;
        } else {
            // the identity moves from the old account to this one
            conflicts.remove(req.verifyString);
            Account old = accounts.get(req.oldAccountId);
            if (old != null) {
                old.binds.remove(identity.key());
            }
            addBind(account, identity);
            resp.retCode = RET_OK;
        }
        return resp;
    }

    private boolean isOwnedByOther(Identity identity, Account account) {
        Long owner = owners.get(identity.key());
        return owner != null && owner != account.id;
    }

    private String conflictToken(Identity identity) {
        String token = newToken();
        conflicts.put(token, identity.key());
        return token;
    }

    private void addBind(Account account, Identity identity) {
        BindAccount bind = new BindAccount();
        bind.bindAccountType = identity.type;
        bind.bindAccount = identity.account;
        bind.nickname = "";
        account.binds.put(identity.key(), bind);
        owners.put(identity.key(), account.id);
    }

    private void issueKey(Account account) {
        account.loginKey = newToken();
        account.renewalTime = (int) (System.currentTimeMillis() / 1000L) + KEY_LIFE_SECONDS;
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }

    private static ArrayList<BindAccount> bindList(Account account) {
        return new ArrayList<BindAccount>(account.binds.values());
    }

    /** decodes the identity struct the client encodes for this account type; null for a type it never sends */
    static Identity parseIdentity(int type, byte[] info) {
        if (info == null || info.length == 0) {
            return null;
        }
        Identity identity = new Identity();
        identity.type = type;
        switch (type) {
            case TYPE_QQ:
                QQIdentityInfo qq = BackendServer.decode(info, new QQIdentityInfo());
                identity.account = qq.qq;
                identity.code = qq.tgtA2;
                break;
            case TYPE_WX:
                WXIdentityInfo wx = BackendServer.decode(info, new WXIdentityInfo());
                identity.account = wx.openId;
                identity.code = wx.accessToken;
                break;
            case TYPE_MOBILE:
                MobileIdentityInfo mobile = BackendServer.decode(info, new MobileIdentityInfo());
                identity.account = mobile.mobile;
                identity.code = mobile.verifyCode;
                break;
            case TYPE_UPSMS:
                UpSMSIdentityInfo sms = BackendServer.decode(info, new UpSMSIdentityInfo());
                identity.account = sms.imsi;
                identity.code = sms.rand != 0 ? String.valueOf(sms.rand) : "";
                break;
            default:
                return null;
        }
        if (identity.account == null) {
            identity.account = "";
        }
        return identity;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
