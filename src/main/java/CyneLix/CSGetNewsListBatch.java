/*
 * Carries a list of PositionListReq as a JCE struct: writeTo passes it with number 0 only when the
 * list is non-null, and readFrom fills it from the input stream with the help of a static
 * one-element sample list.
 */
package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class CSGetNewsListBatch extends JceStruct {

    static ArrayList<PositionListReq> cache_reqInfoList;
    public ArrayList<PositionListReq> reqInfoList;

    public CSGetNewsListBatch() {
        this.reqInfoList = null;
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.reqInfoList != null) {
            jceoutputstream.a(this.reqInfoList, 0);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        // The sample list holds one default PositionListReq, is created once on the first read and
        // is shared by every instance afterwards.
        if (cache_reqInfoList == null) {
            cache_reqInfoList = new ArrayList();
            PositionListReq req = new PositionListReq();
            cache_reqInfoList.add(req);
        }

        this.reqInfoList = (ArrayList) jceinputstream.a((Object) cache_reqInfoList, 0, false);
    }
}
