/*
 * Carries a QQ number, token, lc, IMEI, type and account id for a token check, encoded by JCE tag.
 * Tags 0 to 4 are always written and read as required; only accountId at tag 5 is optional.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSVerifyBelnoNorToken extends JceStruct
{
	/** QQ号码 */
	public String qq = "";
	/** QQPIM应用颁发的令牌 */
	public String token = "";
	/** lc */
	public String lc = "";
	/** 手机唯一标识符 */
	public String imei = "";
	/** QQ:1, BELNONOR:2, 手机QQ:3 */
	public int type = 0;
	/** 帐号ID*/
	public long accountId = 0L;
	
	public CSVerifyBelnoNorToken()
	{
	}
	
	@Override
	public JceStruct newInit()
	{
		return new CSVerifyBelnoNorToken();
	}
	
	// write to out stream
	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.a(qq,0);
		_os.a(token,1);
		_os.a(lc,2);
		_os.a(imei,3);
		_os.a(type,4);
		// An accountId of 0 is left off the wire. readFrom then keeps the field's prior value,
		// which is 0 on a fresh object.
		if(0 != accountId)
		{
			_os.a(accountId,5);
		}
	}
	
	// read from in stream
	@Override
	public void readFrom(JceInputStream _is)
	{
		qq = _is.a(0, true);
		token = _is.a(1, true);
		lc = _is.a(2, true);
		imei = _is.a(3, true);
		type = _is.a(type, 4, true);
		accountId = _is.a(accountId, 5, false);
	}
}
