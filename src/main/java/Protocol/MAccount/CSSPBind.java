/*
 * Bind request variant that adds an appId. The account id, appId, login key, bind type and
 * bindInfo bytes take tags 0 to 4 and are read with true. featureId and platform at tags 5 and 6
 * are read with false, and writeTo skips them when featureId is null or platform is 1.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 绑定账号请求 */

public final class CSSPBind extends JceStruct{
	
	public long accountId = 0L;
	
	public String appId = "";
	
	public String loginkey = "";
	
	public int bindAccountType = 0;
	
	public byte bindInfo[];
	/** 特征码 */
	public String featureId = "";
	/** 绑定平台号 */
	public int platform = 1;

	
	public CSSPBind() {
	}

	
	public JceStruct newInit() {
		return new CSSPBind();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.appId, 1);
		_os.a(this.loginkey, 2);
		_os.a(this.bindAccountType, 3);
		_os.a(this.bindInfo, 4);
		if (null != this.featureId) {
			_os.a(this.featureId, 5);
		}
		if (1 != this.platform) {
			_os.a(this.platform, 6);
		}
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.appId = _is.a(1, true);
		this.loginkey = _is.a(2, true);
		this.bindAccountType = _is.a(this.bindAccountType, 3, true);
		this.bindInfo = _is.a(cache_bindInfo, 4, true);
		this.featureId = _is.a(5, false);
		this.platform = _is.a(this.platform, 6, false);
	}

	/**
	 * Set once by the static block at class initialization and shared by all instances. readFrom
	 * passes it as the first argument for tag 4.
	 */
	static byte cache_bindInfo[];

	static {
		cache_bindInfo = new byte[1];
		cache_bindInfo[0] = 0;
	}
}
