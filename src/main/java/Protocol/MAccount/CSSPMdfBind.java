/*
 * Modify-bind variant carrying an appId. The account id, appId, login key, changed account type,
 * and old and new bind bytes use tags 0 to 5, all read with true. featureId and platform at tags 6
 * and 7 are read with false and skipped by writeTo when null or 1. There is no version tag, so
 * every tag after appId sits one higher than its counterpart without appId.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 第三方修改绑定请求 */

public final class CSSPMdfBind extends JceStruct{

	/**
	 * Both arrays are set in the single static block at class initialization. readFrom then passes
	 * them as the first arguments for tags 4 and 5.
	 */
	static byte cache_oldBindInfo[];
	static byte cache_mdfBindInfo[];

	public long accountId = 0L;
	public String appId = "";
	public String loginkey = "";
	public int mdfAccountType = 0;
	public byte oldBindInfo[];
	public byte mdfBindInfo[];
	/** 特征码 */
	public String featureId = "";
	/** 绑定平台号 */
	public int platform = 1;

	
	public CSSPMdfBind() {
	}

	
	public JceStruct newInit() {
		return new CSSPMdfBind();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.appId, 1);
		_os.a(this.loginkey, 2);
		_os.a(this.mdfAccountType, 3);
		_os.a(this.oldBindInfo, 4);
		_os.a(this.mdfBindInfo, 5);
		if (null != this.featureId) {
			_os.a(this.featureId, 6);
		}
		if (1 != this.platform) {
			_os.a(this.platform, 7);
		}
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.appId = _is.a(1, true);
		this.loginkey = _is.a(2, true);
		this.mdfAccountType = _is.a(this.mdfAccountType, 3, true);
		this.oldBindInfo = _is.a(cache_oldBindInfo, 4, true);
		this.mdfBindInfo = _is.a(cache_mdfBindInfo, 5, true);
		this.featureId = _is.a(6, false);
		this.platform = _is.a(this.platform, 7, false);
	}

	static {
		cache_oldBindInfo = new byte[1];
		cache_oldBindInfo[0] = 0;
		cache_mdfBindInfo = new byte[1];
		cache_mdfBindInfo[0] = 0;
	}
}
