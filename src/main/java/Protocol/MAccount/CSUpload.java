/*
 * Wraps a list of upload items and a fromWhere number for JCE transfer. The list is always written
 * under tag 0 and read as required; fromWhere at tag 1 is sent only when it is non-zero.
 */
package Protocol.MAccount;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

/**
 * 上传
 */
public final class CSUpload extends JceStruct
{
	public ArrayList<UploadMobileItem> uploadList = null;
	public short fromWhere = 0;
	
	public CSUpload()
	{
	}
	
	public JceStruct newInit()
	{
		return new CSUpload();
	}
	
	// write to out stream
	public void writeTo(JceOutputStream _os)
	{
		_os.a(uploadList,0);
		if(0 != fromWhere)
		{
			_os.a(fromWhere,1);
		}
	}
	
	// read from in stream
	public void readFrom(JceInputStream _is)
	{
		uploadList =  (ArrayList<UploadMobileItem>) _is.a((Object) cache_uploadList, 0, true);
		// When tag 1 is absent, the current fromWhere value, 0 on a fresh object, is kept.
		fromWhere = _is.a(fromWhere, 1, false);
	}
	
	/**
	 * Single-element list used as the type template, so that readFrom decodes tag 0 into
	 * UploadMobileItem entries.
	 */
	static ArrayList<UploadMobileItem> cache_uploadList;
	static
	{
		cache_uploadList = new ArrayList<UploadMobileItem>();
		{
			UploadMobileItem v0 = new UploadMobileItem();
			cache_uploadList.add(v0);
		}
	}
}
