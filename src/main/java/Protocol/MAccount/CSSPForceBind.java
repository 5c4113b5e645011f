/*
 * Force-bind variant carrying an appId. Tags 0 to 5 hold the account id, appId, login key, account
 * type, old account id and third-party account; writeTo passes them unconditionally and readFrom
 * reads them with true. bindInfo, verifyString, platform and featureId at tags 6 to 9 are read
 * with false. writeTo omits each one when it is null, or for platform when it is 1.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 强制绑定请求 （原账号没绑定，新账号发起绑定） */

public final class CSSPForceBind extends JceStruct{

	public long accountId = 0L;
	/** 应用ID */
	public String appId = "";
	/** 应用loginkey */
	public String loginkey = "";
	/** 平台类别 */
	public int accountType = 0;
	/** 旧的账号id */
	public long oldAccountId = 0L;
	/** 待绑定的第三方账号 */
	public String thirdPartyAccount = "";
	/**
	 * Declared before bindInfo but handled under tag 7, after bindInfo's tag 6. The tag numbers in
	 * writeTo and readFrom, not the declaration order, decide which value goes where.
	 */
	public String verifyString = "";
	public byte bindInfo[];
	/** 绑定平台号 */
	public int platform = 1;
	/** 特征码 */
	public String featureId = "";
	
	public CSSPForceBind() {
	}

	public JceStruct newInit() {
		return new CSSPForceBind();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.appId, 1);
		_os.a(this.loginkey, 2);
		_os.a(this.accountType, 3);
		_os.a(this.oldAccountId, 4);
		_os.a(this.thirdPartyAccount, 5);
		if (null != this.bindInfo) {
			_os.a(this.bindInfo, 6);
		}
		if (null != this.verifyString) {
			_os.a(this.verifyString, 7);
		}
		if (1 != this.platform) {
			_os.a(this.platform, 8);
		}
		if (null != this.featureId) {
			_os.a(this.featureId, 9);
		}
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.appId = _is.a(1, true);
		this.loginkey = _is.a(2, true);
		this.accountType = _is.a(this.accountType, 3, true);
		this.oldAccountId = _is.a(this.oldAccountId, 4, true);
		this.thirdPartyAccount = _is.a(5, true);
		this.bindInfo = _is.a(cache_bindInfo, 6, false);
		this.verifyString = _is.a(7, false);
		this.platform = _is.a(this.platform, 8, false);
		this.featureId = _is.a(9, false);
	}

	/**
	 * Set once in the static block at class initialization. readFrom passes it for tag 6, which is
	 * read with false.
	 */
	static byte cache_bindInfo[];

	static {
		cache_bindInfo = new byte[1];
		cache_bindInfo[0] = 0;
	}
}
