/*
 * Packs mobile-binding identity data (number, verification code, IMEI, IMSI and product id) into
 * JCE tags 0 through 4. Only the mobile number at tag 0 is required when reading; the rest are
 * optional.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 手机绑定的身份信息
 */
public final class MobileIdentityInfo extends JceStruct
{
	/** 11位手机号 */
	public String mobile = "";
	/** 校验码，最大长度100 */
	public String verifyCode = "";
	/** IMEI */
	public String imei = "";
	/** IMSI */
	public String imsi = "";
	/** 产品id;0:未定义;1:alg;2:IE */
	public int productId = 0;
	
	public MobileIdentityInfo()
	{
	}
	
	public JceStruct newInit()
	{
		return new MobileIdentityInfo();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		_os.a(mobile,0);
		// Each string after the mobile number is written only when it is non-null. productId below
		// is written only when it is non-zero.
		if(null != verifyCode)
		{
			_os.a(verifyCode,1);
		}
		if(null != imei)
		{
			_os.a(imei,2);
		}
		if(null != imsi)
		{
			_os.a(imsi,3);
		}
		if(0 != productId)
		{
			_os.a(productId,4);
		}
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		mobile = _is.a(0, true);
		verifyCode = _is.a(1, false);
		imei = _is.a(2, false);
		imsi = _is.a(3, false);
		productId = _is.a(productId, 4, false);
	}
}
