/*
 * Encodes an OAuth openId with its access and refresh tokens under JCE tags 0, 1 and 2. openId is
 * required on read and both tokens are optional.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * OAuth帐号信息
 */
public final class OAuthIdentityInfo extends JceStruct
{
	public String openId = "";/** openId */
	public String accessToken = "";/** access token */
	public String refreshToken = "";/** 刷新token */

	public OAuthIdentityInfo()
	{
	}

	public JceStruct newInit()
	{
		return new OAuthIdentityInfo();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		_os.a(openId,0);
		// Null tokens are omitted, which matches the optional reads of tags 1 and 2.
		if(null != accessToken)
		{
			_os.a(accessToken,1);
		}
		if(null != refreshToken)
		{
			_os.a(refreshToken,2);
		}
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		openId = _is.a(0, true);
		accessToken = _is.a(1, false);
		refreshToken = _is.a(2, false);
	}
}
