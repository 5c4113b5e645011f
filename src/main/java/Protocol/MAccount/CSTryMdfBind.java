/*
 * Request carrying an account id, login key, and the old and new mobile numbers at tags 0 to 3,
 * all read with true. featureId at tag 4 is read with false and written only when non-null.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/** 修改绑定账号前，发短信给旧手机用于验证身份请求 */

public  final class CSTryMdfBind extends JceStruct{
	
	public long accountId = 0L;
	
	public String loginkey = "";
	
	public String oldMobile = "";
	
	public String newMobile = "";
	
	public String featureId = "";
	
	public CSTryMdfBind() {
		

	}


	public JceStruct newInit() {
		return new CSTryMdfBind();
	}


	public void writeTo(JceOutputStream _os) {
		_os.a(this.accountId, 0);
		_os.a(this.loginkey, 1);
		// oldMobile and newMobile are both strings on tags 2 and 3. readFrom must use the same
		// tags as writeTo, since a mismatch would swap the numbers with no type error.
		_os.a(this.oldMobile, 2);
		_os.a(this.newMobile, 3);
		if (null != this.featureId) {
			_os.a(this.featureId, 4);
		}
	}


	public void readFrom(JceInputStream _is) {
		this.accountId = _is.a(this.accountId, 0, true);
		this.loginkey = _is.a(1, true);
		this.oldMobile = _is.a(2, true);
		this.newMobile = _is.a(3, true);
		this.featureId = _is.a(4, false);
	}

}
