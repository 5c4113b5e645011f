/*
 * Renewal request variant carrying an appId. The account id, appId and old login key at tags 0 to
 * 2 are read with true. platform at tag 3 is the only field read with false, and writeTo writes it
 * only when it differs from 1.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 第三方续期
 * 
 */
public final class CSSPRenewalLkey extends JceStruct{

	public long accountId = 0L;

	public String appId = "";
	/** 老的key */
	public String oldLoginkey = "";
	/** 绑定平台号 */
	public int platform = 1;
	
	public CSSPRenewalLkey() {
	}


	public JceStruct newInit() {
		return new CSSPRenewalLkey();
	}

	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.appId, 1);
		_os.a(this.oldLoginkey, 2);
		if (1 != this.platform) {
			_os.a(this.platform, 3);
		}
	}


	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.appId = _is.a(1, true);
		this.oldLoginkey = _is.a(2, true);
		this.platform = _is.a(this.platform, 3, false);
	}
	
}
