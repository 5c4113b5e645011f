/*
 * Request carrying an account id, login key and mobile number at tags 0 to 2, read with true.
 * featureId at tag 3 is read with false, and writeTo omits it only when it is null.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 手机号绑定时，发短信给手机请求 */

public final class CSTryBind extends JceStruct{
	
	public long accountId = 0L;
	
	public String loginkey = "";

	public String mobile = "";

	public String featureId = "";

	
	public CSTryBind() {
	}

	
	public JceStruct newInit() {
		return new CSTryBind();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.loginkey, 1);
		_os.a(this.mobile, 2);
		if (null != this.featureId) {
			_os.a(this.featureId, 3);
		}
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.loginkey = _is.a(1, true);
		this.mobile = _is.a(2, true);
		this.featureId = _is.a(3, false);
	}

}
