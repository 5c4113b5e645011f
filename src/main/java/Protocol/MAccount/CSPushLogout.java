/*
 * Logout notice pushed from the server, carrying an account id and a return code at tags 0 and 1.
 * Both are read with false, and writeTo writes neither while it is zero, so a default instance
 * writes nothing at all.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 后台推送踢下线请求
 * 
 */
public final class CSPushLogout extends JceStruct{

	public long accountId = 0L;
	/** 错误码 */
	public int retCode = 0;
	

	public CSPushLogout() {

	}


	public JceStruct newInit() {
		return new CSPushLogout();
	}

	
	public void writeTo(JceOutputStream _os) {
		if (0L != this.accountId) {
			_os.a(this.accountId, 0);
		}
		if (0 != this.retCode) {
			_os.a(this.retCode, 1);
		}

	}


	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, false);
		this.retCode = _is.a(this.retCode, 1, false);
	}

}
