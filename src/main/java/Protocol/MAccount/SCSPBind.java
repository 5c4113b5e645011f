/*
 * Bind response with a result code, account id, bound-account list, mobile and verify string,
 * encoded by JCE tag. Only retCode at tag 0 is required. Tags 1 to 4 are written only when
 * non-zero or non-null and read as optional, so an error reply may carry only the code.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

/**
 * 绑定返回
 */
public final class SCSPBind extends JceStruct
{
	public int retCode = 0;/** retCode的取值请参考enum RetCode */
	public long accountId = 0;/** 帐号id;绑定账号成功后才有值 */
	public ArrayList<BindAccount> bindAccountList = null;/** 绑定帐号列表 */
	public String mobile = "";/** 用于登录的手机，用于绑定帐号成功，但产品添加该手机失败时 */
	public String verifyString = "";/** 令牌字符串，用于绑定用户--合并用户账号，再用mdfbind接口修改绑定帐号关系的时候使用；当retCode为117时，值才有效。 */
	
	public SCSPBind()
	{
	}
	
	public JceStruct newInit()
	{
		return new SCSPBind();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		_os.a(retCode,0);
		// A zero accountId is skipped. readFrom passes the current value as the fallback, so a
		// fresh object keeps 0 when tag 1 is absent.
		if(0 != accountId)
		{
			_os.a(accountId,1);
		}
		if(null != bindAccountList)
		{
			_os.a(bindAccountList,2);
		}
		if(null != mobile)
		{
			_os.a(mobile,3);
		}
		if(null != verifyString)
		{
			_os.a(verifyString,4);
		}
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		retCode = _is.a(retCode, 0, true);
		accountId = _is.a(accountId, 1, false);
		// The static one-element list tells the reader that tag 2 holds BindAccount entries.
		bindAccountList =  (ArrayList<BindAccount>) _is.a((Object) cache_bindAccountList, 2, false);
		mobile = _is.a(3, false);
		verifyString = _is.a(4, false);
	}
	
	/**
	 * Type template shared by all instances of this class.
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
