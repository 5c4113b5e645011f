/*
 * Bind request holding an account id, login key, bind type and bindInfo bytes, plus version,
 * featureId and platform. writeTo and readFrom share tags 0 to 6. Tags 0 to 3 are read with true
 * and tags 4 to 6 with false, and writeTo leaves those last three out when they equal 0, null and
 * 1.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 绑定账号请求 */

public final class CSBind extends JceStruct {
	
	public long accountId = 0L;
	
	public String loginkey = "";
	
	public int bindAccountType = 0;
	
	public byte bindInfo[];
	
	public short version = 0;
	/** 特征码 */
	public String featureId = "";
	/** 绑定平台号 */
	public int platform = 1;

	
	public CSBind() {
	}

	
	public JceStruct newInit() {
		return new CSBind();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.loginkey, 1);
		_os.a(this.bindAccountType, 2);
		_os.a(this.bindInfo, 3);
		// version starts at 0 and platform at 1, so a new instance with only the required fields
		// set writes tags 0 to 3 and 5.
		if (0 != this.version) {
			_os.a(this.version, 4);
		}
		if (null != this.featureId) {
			_os.a(this.featureId, 5);
		}
		if (1 != this.platform) {
			_os.a(this.platform, 6);
		}
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.loginkey = _is.a(1, true);
		this.bindAccountType = _is.a(this.bindAccountType, 2, true);
		this.bindInfo = _is.a(cache_bindInfo, 3, true);
		this.version = _is.a(this.version, 4, false);
		this.featureId = _is.a(5, false);
		this.platform = _is.a(this.platform, 6, false);
	}

	/**
	 * The static block below runs once at class initialization, before any readFrom call can use
	 * this. All instances share it as the first argument for tag 3.
	 */
	static byte cache_bindInfo[];

	static {
		cache_bindInfo = new byte[1];
		cache_bindInfo[0] = 0;
	}
}
