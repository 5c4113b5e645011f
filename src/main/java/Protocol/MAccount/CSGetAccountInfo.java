/*
 * Lookup request holding only an account id and a login key under tags 0 and 1. writeTo writes
 * both unconditionally and readFrom reads both with true.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 绑定查找请求 */

public final class CSGetAccountInfo extends JceStruct{

	public long accountId = 0L;
	
	public String loginkey = "";

	
	public CSGetAccountInfo() {
	}

	
	public JceStruct newInit() {
		return new CSGetAccountInfo();
	}

	
	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.loginkey, 1);
	}

	
	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.loginkey = _is.a(1, true);
	}
}
