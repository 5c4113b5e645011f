/*
 * Lookup request carrying an account id, appId and login key at tags 0, 1 and 2. writeTo passes
 * all three unconditionally and readFrom reads each with true, so neither side has optional
 * fields.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 查找第三方登陆账号请求 */

public final class CSSPGetAccountInfo extends JceStruct{
	
	public long accountId = 0L;
	
	public String appId = "";
	
	public String loginkey = "";

	
	public CSSPGetAccountInfo() {
	}

	
	public JceStruct newInit() {
		return new CSSPGetAccountInfo();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.appId, 1);
		_os.a(this.loginkey, 2);
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.appId = _is.a(1, true);
		this.loginkey = _is.a(2, true);
	}

}
