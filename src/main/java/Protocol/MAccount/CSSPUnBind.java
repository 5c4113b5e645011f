/*
 * Unbind request: the account id, appId, login key, unbind type and unbindInfo bytes sit at tags 0
 * to 4, all read with true. featureId and platform at tags 5 and 6 are read with false, and
 * writeTo skips them when featureId is null or platform is 1.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 解绑账号请求 */

public final class CSSPUnBind extends JceStruct{

	/**
	 * Set once by the static block at class initialization and shared by all instances. readFrom
	 * passes it as the first argument for tag 4.
	 */
	static byte cache_unbindInfo[];
	
	public long accountId = 0L;
	
	public String appId = "";
	
	public String loginkey = "";
	
	public int unbindAccountType = 0;
	
	public byte unbindInfo[];
	/** 特征码 */
	public String featureId = "";
	/** 解绑平台号 */
	public int platform = 1;
	
	public CSSPUnBind() {
	}

	
	public JceStruct newInit() {
		return new CSSPUnBind();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.appId, 1);
		_os.a(this.loginkey, 2);
		_os.a(this.unbindAccountType, 3);
		_os.a(this.unbindInfo, 4);
		if (null != this.featureId) {
			_os.a(this.featureId, 5);
		}
		// platform starts at 1 and featureId at an empty string, so a default instance writes tags
		// 0 to 5 and not tag 6.
		if (1 != this.platform) {
			_os.a(this.platform, 6);
		}
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.appId = _is.a(1, true);
		this.loginkey = _is.a(2, true);
		this.unbindAccountType = _is.a(this.unbindAccountType, 3, true);
		this.unbindInfo = _is.a(cache_unbindInfo, 4, true);
		this.featureId = _is.a(5, false);
		this.platform = _is.a(this.platform, 6, false);
	}

	static {
		cache_unbindInfo = new byte[1];
		cache_unbindInfo[0] = 0;
	}
}
