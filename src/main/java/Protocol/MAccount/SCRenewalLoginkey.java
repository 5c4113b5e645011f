/*
 * Reply to a login-key renewal: a required retCode at tag 0, then the new key and its expiry time
 * as optional tags 1 and 2.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 续期loginkey返回
 */
public final class SCRenewalLoginkey extends JceStruct
{
	public int retCode = 0;/** retCode的取值请参考enum RetCode */
	public String newLoginkey = "";/** 新的登录口令 */
	public int renewalTime = 0;/** loginkey过期时间，时间戳, 1970年到目前为止秒数 */
	
	public SCRenewalLoginkey()
	{
	}
	
	public JceStruct newInit()
	{
		return new SCRenewalLoginkey();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		_os.a(retCode,0);
		if(null != newLoginkey)
		{
			_os.a(newLoginkey,1);
		}
		// Expiry is in seconds since 1970. A value of 0 is not written, and on read the field
		// keeps its current value.
		if(0 != renewalTime)
		{
			_os.a(renewalTime,2);
		}
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		retCode = _is.a(retCode, 0, true);
		newLoginkey = _is.a(1, false);
		renewalTime = _is.a(renewalTime, 2, false);
	}
}
