/*
 * Response carrying a result code, an account id and a list of bound accounts on JCE tags 0 to 2.
 * writeTo always emits the code but skips an id of zero and a null list. readFrom requires tag 0
 * and passes each field's current value as the fallback for an absent optional tag.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SCTryMdfBind extends JceStruct {

    public int retCode = 0;
    public long accountId = 0;
    public ArrayList<BindAccount> bindAccountList = null;


    /**
     * Shared sample list with one BindAccount, so the reader decodes tag 2 items as BindAccount.
     */
    static ArrayList<BindAccount> cache_bindAccountList = new ArrayList<BindAccount>();
    static {
        BindAccount bindaccount = new BindAccount();
        cache_bindAccountList.add(bindaccount);
    }

    @Override
    public JceStruct newInit() {
        return new SCTryMdfBind();
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.a(retCode, 0);
        if(accountId != 0) {
            jceoutputstream.a(accountId, 1);
        }
        if(bindAccountList != null) {
            jceoutputstream.a(bindAccountList, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        retCode = jceinputstream.a(retCode, 0, true);
        accountId = jceinputstream.a(accountId, 1, false);
        bindAccountList = (ArrayList<BindAccount>)jceinputstream.a((Object) cache_bindAccountList, 2, false);
    }
}
