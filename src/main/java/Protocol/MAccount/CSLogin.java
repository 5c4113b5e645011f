/*
 * Login request: loginType, loginAccountType and the loginInfo bytes go under tags 0 to 2 and are
 * read with true, while featureId and platform at tags 3 and 4 are read with false. writeTo omits
 * featureId when null and platform when it equals 1, its initial value.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 登陆账号请求 */

public final class CSLogin extends JceStruct{

	/**
	 * The static block at the end sets this once at class initialization. readFrom passes it as
	 * the first argument for tag 2.
	 */
	static byte cache_loginInfo[];
	public int loginType = 0;
	/** 第三方登陆帐号类型 */
	public int loginAccountType = 0;
	/** 登陆信息 */
	public byte loginInfo[];
	/** 特征码 */
	public String featureId = "";
	/** 平台号 */
	public int platform = 1;

	
	public CSLogin() {
	}
	
	public JceStruct newInit() {
		return new CSLogin();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.loginType, 0);
		_os.a(this.loginAccountType, 1);
		_os.a(this.loginInfo, 2);
		if (null != this.featureId) {
			_os.a(this.featureId, 3);
		}
		if (1 != this.platform) {
			_os.a(this.platform, 4);
		}
	}

	
	public void readFrom(JceInputStream _is) {
		this.loginType = _is.a(this.loginType, 0, true);
		this.loginAccountType = _is.a(this.loginAccountType, 1, true);
		this.loginInfo = _is.a(cache_loginInfo, 2, true);
		this.featureId = _is.a(3, false);
		this.platform = _is.a(this.platform, 4, false);
	}

	static {
		cache_loginInfo = new byte[1];
		cache_loginInfo[0] = 0;
	}
}
