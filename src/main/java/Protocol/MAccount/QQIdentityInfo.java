/*
 * Encodes a QQ identifier and its tgtA2 key as JCE tags 0 and 1. The identifier is required on
 * read and the key is optional.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * QQ帐号身份信息
 */
public final class QQIdentityInfo extends JceStruct
{
	public String qq = "";/** 这里引用类型可以填QQ的uin或qq号 */
	public String tgtA2 = "";/** TGT的key，用于获取st tgt的key，和/或绑定的qq的st */

	public QQIdentityInfo()
	{
	}

	public JceStruct newInit()
	{
		return new QQIdentityInfo();
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.a(qq,0);
		// A null tgtA2 is not written.
		if(null != tgtA2)
		{
			_os.a(tgtA2,1);
		}
	}

	public void readFrom(JceInputStream _is)
	{
		qq = _is.a(0, true);
		tgtA2 = _is.a(1, false);
	}
}
