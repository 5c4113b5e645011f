package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 强制绑定返回
 */
public final class SCSPForceBind extends JceStruct
{
	public int retCode = 0;/** retCode的取值请参考enum RetCode */
	
	public SCSPForceBind()
	{
	}
	
	public JceStruct newInit()
	{
		return new SCSPForceBind();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		// retCode is the only field. Tag 0 is always written and is read with true.
		_os.a(retCode,0);
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		retCode = _is.a(retCode, 0, true);
	}
}
