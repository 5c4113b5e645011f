/*
 * Logout request with the account id and login key at tags 0 and 1, read with true, and version,
 * featureId and platform at tags 2 to 4, read with false. writeTo drops version when it is 0,
 * platform when it is 1 (the values a new instance starts with) and featureId when it is null.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSLoginout extends JceStruct{
	
	public long accountId = 0L;
	
	public String loginkey = "";
	
	public short version = 0;
	/** 特征码 */
	public String featureId = "";
	/** 注销平台类型 */
	public int platform = 1;
	
	public CSLoginout() {
	}

	
	public JceStruct newInit() {
		return new CSLoginout();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.loginkey, 1);
		if (0 != this.version) {
			_os.a(this.version, 2);
		}
		if (null != this.featureId) {
			_os.a(this.featureId, 3);
		}
		if (1 != this.platform) {
			_os.a(this.platform, 4);
		}
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.loginkey = _is.a(1, true);
		this.version = _is.a(this.version, 2, false);
		this.featureId = _is.a(3, false);
		this.platform = _is.a(this.platform, 4, false);
	}

}
