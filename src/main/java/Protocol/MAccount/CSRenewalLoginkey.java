/*
 * Login-key renewal request. The account id and old login key at tags 0 and 1 are read with true.
 * The old and updated build numbers, renewalType and platform at tags 2 to 5 are read with false.
 * writeTo skips each of those four while it holds its initial value: 0 for the numbers and the
 * type, 1 for platform.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 续期请求
 * 
 */
public final class CSRenewalLoginkey extends JceStruct{

	public long accountId = 0L;
	/** 旧登陆key */
	public String oldLoginkey = "";
	/** 旧版本号 */
	public int oldBuildno = 0;
	/** 更新后的版本号 */
	public int updateBuildno = 0;
	/** 可以为空 */
	public short renewalType = 0;
	/** 平台类型 */
	public int platform = 1;

	public CSRenewalLoginkey() {

	}

	public JceStruct newInit() {
		return new CSRenewalLoginkey();
	}


	public void writeTo(JceOutputStream _os) {
		
		_os.a(this.accountId, 0);
		_os.a(this.oldLoginkey, 1);
		// Example: with oldBuildno 0, updateBuildno 5, renewalType 0 and platform 1, only tags 0,
		// 1 and 3 are written.
		if (0 != this.oldBuildno) {
			_os.a(this.oldBuildno, 2);
		}
		if (0 != this.updateBuildno) {
			_os.a(this.updateBuildno, 3);
		}
		if (0 != this.renewalType) {
			_os.a(this.renewalType, 4);
		}
		if (1 != this.platform) {
			_os.a(this.platform, 5);
		}
	}


	public void readFrom(JceInputStream _is) {
		
		this.accountId = _is.a(this.accountId, 0, true);
		this.oldLoginkey = _is.a(1, true);
		this.oldBuildno = _is.a(this.oldBuildno, 2, false);
		this.updateBuildno = _is.a(this.updateBuildno, 3, false);
		this.renewalType = _is.a(this.renewalType, 4, false);
		this.platform = _is.a(this.platform, 5, false);
	}

}
