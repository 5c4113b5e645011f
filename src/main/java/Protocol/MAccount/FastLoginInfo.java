/*
 * Pairs a base id with a cached login key and encodes them under JCE tags 0 and 1. The id is
 * required on read and the key is optional.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 *	CSLogin的accountkey字段，标识根据baseId，是否使用快速登录
 */
public final class FastLoginInfo extends JceStruct
{
	public long baseId = 0L;/** base id 如果loginkey不为空，则不校验该baseId与loginkey里面的baseId是否一致 */
	public String loginkey = "";/** 密码登录产生的缓存,具体加密解密方法由各个产品掌控。是否与本次登陆的mobile匹配由产品自己验证*/

	public FastLoginInfo()
	{
	}

	public JceStruct newInit()
	{
		return new FastLoginInfo();
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.a(baseId,0);
		// A null key is skipped rather than written, so the peer sees tag 1 as absent.
		if(null != loginkey)
		{
			_os.a(loginkey,1);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		baseId = _is.a(baseId, 0, true);
		loginkey = _is.a(1, false);
	}
}
