/*
 * Push notice naming the account being logged out, carried as an optional long under JCE tag 0.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 帐号退出提醒包
 */
public final class SCPushLogout extends JceStruct
{
	/** 帐号id */
	public long accountId = 0L;
	
	public SCPushLogout()
	{
	}
	
	public JceStruct newInit()
	{
		return new SCPushLogout();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		// A zero id writes nothing, so the encoded struct can be empty.
		if(0 != accountId)
		{
			_os.a(accountId,0);
		}
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		accountId = _is.a(accountId, 0, false);
	}
}
