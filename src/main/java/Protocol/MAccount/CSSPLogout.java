/*
 * Logout variant with an appId. The account id, appId and login key at tags 0 to 2 are read with
 * true. featureId and platform at tags 3 and 4 are read with false, and writeTo omits them when
 * featureId is null or platform is 1. It has no version field.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 第三方登出 */

public final class CSSPLogout extends JceStruct{
	
	public long accountId = 0L;
	
	public String appId = "";
	
	public String loginkey = "";

	public String featureId = "";
	
	public int platform = 1;

	
	public CSSPLogout() {
	}

	
	public JceStruct newInit() {
		return new CSSPLogout();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.appId, 1);
		_os.a(this.loginkey, 2);
		if (null != this.featureId) {
			_os.a(this.featureId, 3);
		}
		if (1 != this.platform) {
			_os.a(this.platform, 4);
		}
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.appId = _is.a(1, true);
		this.loginkey = _is.a(2, true);
		this.featureId = _is.a(3, false);
		this.platform = _is.a(this.platform, 4, false);
	}

}
