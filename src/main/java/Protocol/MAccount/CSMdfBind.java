/*
 * Request that changes a binding. It carries the account id, login key, the account type being
 * changed, and both the old and the new bind bytes at tags 0 to 4, all read with true. version,
 * featureId and platform at tags 5 to 7 are read with false, and writeTo skips them when they are
 * 0, null or 1. readFrom reads the tags in the order writeTo writes them.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 修改绑定请求
 * 
 * 
 */
public final class CSMdfBind extends JceStruct
{

	public long accountId = 0L;

	public String loginkey = "";

	public int mdfAccountType = 0;

	public byte oldBindInfo[];
	
	public byte mdfBindInfo[];
	
	public short version = 0;
	/** 特征码 */
	public String featureId = "";
	/** 绑定平台号 */
	public int platform = 1;
	
	public CSMdfBind(){}

	public JceStruct newInit()
	{
		return new CSMdfBind();
	}

	public void writeTo(JceOutputStream _os)
	{
		 _os.a(this.accountId, 0);
		 _os.a(this.loginkey, 1);
		 _os.a(this.mdfAccountType, 2);
		 // oldBindInfo and mdfBindInfo are both byte arrays on adjacent tags 3 and 4. A tag
		 // mismatch between writeTo and readFrom would swap them with no type error.
		 _os.a(this.oldBindInfo, 3);
		 _os.a(this.mdfBindInfo, 4);
		if (0 != this.version)
		{
			 _os.a(this.version, 5);
		}
		if (null != this.featureId)
		{
			 _os.a(this.featureId, 6);
		}
		if (1 != this.platform)
		{
			 _os.a(this.platform, 7);
		}
	}

	public void readFrom( JceInputStream _is)
	{
		this.accountId = _is.a(this.accountId, 0, true);
		this.loginkey = _is.a(1, true);
		this.mdfAccountType = _is.a(this.mdfAccountType, 2, true);
		this.oldBindInfo = _is.a(cache_oldBindInfo, 3, true);
		this.mdfBindInfo = _is.a(cache_mdfBindInfo, 4, true);
		this.version = _is.a(this.version, 5, false);
		this.featureId = _is.a(6, false);
		this.platform = _is.a(this.platform, 7, false);
	}

	/**
	 * The two static blocks run once, in textual order, at class initialization. Both arrays are
	 * therefore set before readFrom passes them for tags 3 and 4.
	 */
	static byte cache_oldBindInfo[];
	static{
		cache_oldBindInfo = new byte[1];
		cache_oldBindInfo[0] = 0;
	}
	static byte cache_mdfBindInfo[];
	static{
		cache_mdfBindInfo = new byte[1];
		cache_mdfBindInfo[0] = 0;
	}

}
