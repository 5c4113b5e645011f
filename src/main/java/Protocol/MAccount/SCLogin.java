/*
 * Login response holding the result code, account id, login key, bound-account list and key
 * expiry, exchanged by JCE tag. Tags 0 to 3 are always written and required on read; only
 * renewalTime at tag 4 is optional.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

/**
 * 登录返回
 */
public final class SCLogin extends JceStruct
{
	public int retCode = 0;/** retCode的取值请参考enum RetCode */
	public long accountId = 0L;/** 帐号id */
	public String loginkey = "";/** 登录口令 */
	public ArrayList<BindAccount> bindAccountList = null;/** 绑定帐号列表 */
	public int renewalTime = 0;/** loginkey过期时间，时间戳, 1970年到目前为止秒数 */
	
	public SCLogin()
	{
	}
	
	public JceStruct newInit()
	{
		return new SCLogin();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		_os.a(retCode,0);
		_os.a(accountId,1);
		_os.a(loginkey,2);
		_os.a(bindAccountList,3);
		// renewalTime counts seconds since 1970. A value of 0 is not sent, and readFrom then
		// leaves the prior value in place.
		if(0 != renewalTime)
		{
			_os.a(renewalTime,4);
		}
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		retCode = _is.a(retCode, 0, true);
		accountId = _is.a(accountId, 1, true);
		loginkey = _is.a(2, true);
		bindAccountList =  (ArrayList<BindAccount>) _is.a((Object) cache_bindAccountList, 3, true);
		renewalTime = _is.a(renewalTime, 4, false);
	}
	
	/**
	 * Type template so that tag 3 decodes into BindAccount entries.
	 */
	static ArrayList<BindAccount> cache_bindAccountList;
	static
	{
		cache_bindAccountList = new ArrayList<BindAccount>();
		{
			BindAccount v0 = new BindAccount();
			cache_bindAccountList.add(v0);
		}
	}
}
