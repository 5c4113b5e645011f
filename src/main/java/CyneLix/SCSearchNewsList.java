package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SCSearchNewsList extends JceStruct {

    static NewsListResp cache_listResp;
    public NewsListResp listResp;

    /**
     * listResp starts null, and a null listResp is not written.
     */
    public SCSearchNewsList() {
        this.listResp = null;
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.listResp != null) {
            jceoutputstream.a(this.listResp, 0);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        // Static NewsListResp, made on the first read and shared by every instance.
        if (cache_listResp == null) {
            cache_listResp = new NewsListResp();
        }

        this.listResp = (NewsListResp) jceinputstream.a(cache_listResp, 0, false);
    }
}
