/*
 * Carries one PositionListReq as a JCE struct: writeTo hands it to the output stream with number 0
 * only when it is non-null, and readFrom fills it from the input stream with the help of a shared
 * sample instance.
 */
package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSGetNewsList extends JceStruct {

    static PositionListReq cache_positionListReq;
    public PositionListReq positionListReq;

    public CSGetNewsList() {
        this.positionListReq = null;
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.positionListReq != null) {
            jceoutputstream.a(this.positionListReq, 0);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        // The sample is built on the first read by any instance and kept in the static field for
        // every later read.
        if (cache_positionListReq == null) {
            cache_positionListReq = new PositionListReq();
        }

        this.positionListReq = (PositionListReq) jceinputstream.a(cache_positionListReq, 0, false);
    }
}
