/*
 * Holds the fields of an unbind request and converts them to and from the tagged JCE binary form.
 * writeTo puts each field under a fixed tag and readFrom reads it back by the same tag, so both
 * ends must agree on these numbers.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 解绑定请求
 */
public final class CSUnBind extends JceStruct
{
	/** 帐号标识,这里指base帐号 */
	public long accountId = 0L;
	/** 帐号的默认登录口令 */
	public String loginkey = "";
	/** 未绑定帐号的类型 */
	public int unbindAccountType = 0;
	/** 未绑定帐号的相关信息,根据不同的类型要填相应的结构体，由客户端序列化 */
	public byte unbindInfo[];
	/** 消息体版本号,预留 */
	public short version = 0;
	/** 客户端特征id */
	public String featureId = "";
	/** 终端类型：1：手机2:PC客户端3:WEB站点 */
	public int platform = 1;
	
	public CSUnBind()
	{
	}
	
	public JceStruct newInit()
	{
		return new CSUnBind();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		_os.a(accountId,0);
		_os.a(loginkey,1);
		_os.a(unbindAccountType,2);
		_os.a(unbindInfo,3);
		// Version and platform are written only when they differ from their defaults, 0 and 1. On
		// reading, the current field value is passed as the fallback, so a fresh object with no
		// tag 6 keeps platform 1.
		if(0 != version)
		{
			_os.a(version,4);
		}
		if(null != featureId)
		{
			_os.a(featureId,5);
		}
		if(1 != platform)
		{
			_os.a(platform,6);
		}
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		accountId = _is.a(accountId, 0, true);
		loginkey = _is.a(1, true);
		unbindAccountType = _is.a(unbindAccountType, 2, true);
		// Tags 0 to 3 are read as required.
		unbindInfo = _is.a(cache_unbindInfo, 3, true);
		version = _is.a(version, 4, false);
		featureId = _is.a(5, false);
		platform = _is.a(platform, 6, false);
	}
	
	/**
	 * Type template passed to the reader so that tag 3 decodes as a byte array.
	 */
	static byte cache_unbindInfo[];
	static
	{
		cache_unbindInfo = new byte[1];
		cache_unbindInfo[0] = (byte) 0;
	}
}
