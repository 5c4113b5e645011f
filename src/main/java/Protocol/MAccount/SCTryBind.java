/*
 * Reply to a trial bind that reports any conflicting account. retCode is required at tag 0. The
 * conflicting account id and its bound-account list at tags 1 and 2 are sent only when set and
 * read as optional.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

/**
 * 尝试绑定返回
 */
public final class SCTryBind extends JceStruct
{
	public int retCode = 0;/** retCode的取值请参考enum RetCode */
	public long accountId = 0;/** 冲突帐号的帐号id */
	public ArrayList<BindAccount> bindAccountList = null;/** 冲突帐号已绑定的帐号列表 */
	
	public SCTryBind()
	{
	}
	
	public JceStruct newInit()
	{
		return new SCTryBind();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		_os.a(retCode,0);
		// A zero accountId is skipped; when tag 1 is absent, readFrom keeps the current value, 0
		// on a fresh object.
		if(0 != accountId)
		{
			_os.a(accountId,1);
		}
		if(null != bindAccountList)
		{
			_os.a(bindAccountList,2);
		}
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		retCode = _is.a(retCode, 0, true);
		accountId = _is.a(accountId, 1, false);
		// The static single-element list is the template that lets tag 2 decode as BindAccount
		// entries.
		bindAccountList =  (ArrayList<BindAccount>) _is.a((Object) cache_bindAccountList, 2, false);
	}
	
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
