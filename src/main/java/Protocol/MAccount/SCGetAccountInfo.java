/*
 * Response for fetching bound accounts: a result code and a BindAccount list. Both are written
 * unconditionally and both are required when read under JCE tags 0 and 1.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

/**
 * 获取绑定账号返回
 */
public final class SCGetAccountInfo extends JceStruct
{
	public int retCode = 0;/** retCode的取值请参考enum RetCode */
	public ArrayList<BindAccount> bindAccountList = null;/** 绑定帐号列表 */
	
	public SCGetAccountInfo()
	{
	}
	
	public JceStruct newInit()
	{
		return new SCGetAccountInfo();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		_os.a(retCode,0);
		_os.a(bindAccountList,1);
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		retCode = _is.a(retCode, 0, true);
		// Unlike the bind responses, the list tag here is read as required, not optional.
		bindAccountList =  (ArrayList<BindAccount>) _is.a((Object) cache_bindAccountList, 1, true);
	}
	
	/**
	 * Single-element list used as the type template for decoding tag 1.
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
