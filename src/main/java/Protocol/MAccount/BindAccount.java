/*
 * Carries one bound account as a JceStruct: writeTo hands its type, account and nickname to the
 * output stream under tags 0, 1 and 2, and readFrom takes them back under the same tags, with only
 * the nickname read with false.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 绑定账号详细信息
 *
 */

public final class BindAccount extends JceStruct{

	public int bindAccountType = 0;
	/** 绑定账号 */
	public String bindAccount = "";
	/** 绑定账号昵称 */
	public String nickname = "";



	public BindAccount() {
	}


	public JceStruct newInit() {
		return new BindAccount();
	}


	public void writeTo(JceOutputStream _os) {
		_os.a(this.bindAccountType, 0);
		_os.a(this.bindAccount, 1);
		// A null nickname leaves tag 2 out, which readFrom tolerates because it passes false for
		// that tag.
		if (null != this.nickname) {
			_os.a(this.nickname, 2);
		}
	}


	public void readFrom(JceInputStream _is) {
		this.bindAccountType = _is.a(this.bindAccountType, 0, true);
		this.bindAccount = _is.a(1, true);
		this.nickname = _is.a(2, false);
	}

}
