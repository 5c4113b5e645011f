/*
 * Force-bind request that links an old account id to a third-party account. Tags 0 to 4 are the
 * account id, login key, account type, old account id and third-party account; writeTo passes them
 * unconditionally and readFrom reads them with true. featureId, bindInfo, platform and
 * verifyString at tags 5 to 8 are read with false. writeTo omits each one when it is null, or for
 * platform when it is 1.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 强制绑定请求 （原账号没绑定，新账号发起绑定）
 */

public final class CSForceBind extends JceStruct{

	public long accountId = 0L;
	/** 自己的登陆key */
	public String loginkey = "";
	/** 平台类别 */
	public int accountType = 0;
	/** 旧的账号id */
	public long oldAccountId = 0L;
	public String thirdPartyAccount = "";
	/** 特征码 */
	public String featureId = "";
	public byte bindInfo[];
	/** 绑定平台号 */
	public int platform = 1;
	public String verifyString = "";

	
	public CSForceBind() {
	}

	
	public JceStruct newInit() {
		return new CSForceBind();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.loginkey, 1);
		_os.a(this.accountType, 2);
		_os.a(this.oldAccountId, 3);
		_os.a(this.thirdPartyAccount, 4);
		if (null != this.featureId) {
			_os.a(this.featureId, 5);
		}
		// Here bindInfo is optional and checked for null, so an unset array simply leaves tag 6
		// out.
		if (null != this.bindInfo) {
			_os.a(this.bindInfo, 6);
		}
		if (1 != this.platform) {
			_os.a(this.platform, 7);
		}
		if (null != this.verifyString) {
			_os.a(this.verifyString, 8);
		}
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.loginkey = _is.a(1, true);
		this.accountType = _is.a(this.accountType, 2, true);
		this.oldAccountId = _is.a(this.oldAccountId, 3, true);
		this.thirdPartyAccount = _is.a(4, true);
		this.featureId = _is.a(5, false);
		this.bindInfo = _is.a(cache_bindInfo, 6, false);
		this.platform = _is.a(this.platform, 7, false);
		this.verifyString = _is.a(8, false);
	}

	/**
	 * A static one-element array is set once in the static block at class initialization. readFrom
	 * passes it as the first argument for tag 6.
	 */
	static byte cache_bindInfo[];

	static {
		cache_bindInfo = new byte[1];
		cache_bindInfo[0] = 0;
	}
}
