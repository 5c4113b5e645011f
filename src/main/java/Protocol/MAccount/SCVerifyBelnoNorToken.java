/*
 * Response with a result code, account id, login key, bound-account list and renewal time on JCE
 * tags 0 through 4. Only retCode is required on read. writeTo skips zero numbers and null
 * references, so a renewalTime of 0 never reaches the wire. A fresh object reading that input
 * keeps its initializer 0 again.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SCVerifyBelnoNorToken extends JceStruct {

    public int retCode = 0;
    public long accountId = 0;
    public String loginkey = "";
    public ArrayList<BindAccount> bindAccountList = null;
    public int renewalTime = 0;


    /**
     * Single-element sample list telling the reader to decode tag 3 entries as BindAccount.
     */
    static ArrayList<BindAccount> cache_bindAccountList = new ArrayList<BindAccount>();
    static {
        BindAccount bindaccount = new BindAccount();
        cache_bindAccountList.add(bindaccount);
    }

    @Override
    public JceStruct newInit() {
        return new SCVerifyBelnoNorToken();
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.a(retCode, 0);
        if(accountId != 0) {
            jceoutputstream.a(accountId, 1);
        }
        if(loginkey != null) {
            jceoutputstream.a(loginkey, 2);
        }
        if(bindAccountList != null) {
            jceoutputstream.a(bindAccountList, 3);
        }
        if(renewalTime != 0) {
            jceoutputstream.a(renewalTime, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        retCode = jceinputstream.a(retCode, 0, true);
        accountId = jceinputstream.a(accountId, 1, false);
        // Unlike the numeric reads around it, the string read takes no current value as a fallback
        // argument.
        loginkey = jceinputstream.a(2, false);
        bindAccountList = (ArrayList<BindAccount>)jceinputstream.a((Object) cache_bindAccountList, 3, false);
        renewalTime = jceinputstream.a(renewalTime, 4, false);
    }
}
