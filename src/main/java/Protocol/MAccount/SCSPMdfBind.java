/*
 * Response to a bind-modification call. retCode is required at tag 0. Account id, bound-account
 * list and verify string at tags 1 to 3 are written only when set and read as optional.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

/**
 * 绑定帐号修改返回
 */
public final class SCSPMdfBind extends JceStruct
{
	public int retCode = 0;/** retCode的取值请参考enum RetCode */
	public long accountId = 0;/** 帐号id;绑定账号成功后才有值 */
	public ArrayList<BindAccount> bindAccountList = null;/** 绑定帐号列表 */
	public String verifyString = "";/** 令牌字符串，用于绑定用户--合并用户账号，再用mdfbind接口修改绑定帐号关系的时候使用;当retCode为117时，值才有效 */
	
	public SCSPMdfBind()
	{
	}
	
	public JceStruct newInit()
	{
		return new SCSPMdfBind();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		_os.a(retCode,0);
		// A zero accountId is treated as unset and skipped; on read, the current value serves as
		// the fallback.
		if(0 != accountId)
		{
			_os.a(accountId,1);
		}
		if(null != bindAccountList)
		{
			_os.a(bindAccountList,2);
		}
		if(null != verifyString)
		{
			_os.a(verifyString,3);
		}
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		retCode = _is.a(retCode, 0, true);
		accountId = _is.a(accountId, 1, false);
		// The cached list is only a decode template for tag 2.
		bindAccountList =  (ArrayList<BindAccount>) _is.a((Object) cache_bindAccountList, 2, false);
		verifyString = _is.a(3, false);
	}
	
	/**
	 * Single-element list serving as the type template for tag 2.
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
