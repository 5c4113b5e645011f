/*
 * Holds search parameters as a JCE struct whose four fields use numbers 0 to 3 in declaration
 * order on both the write side and the read side.
 */
package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSSearchNewsList extends JceStruct {

    public int positionId;
    public int num;
    public String keyWords;
    public String lastReqContext;

    /**
     * The defaults are positionId 1000003 and num 20, and writeTo skips only zero ints and null
     * strings, so both defaults and the two empty strings are all written.
     */
    public CSSearchNewsList() {
        this.positionId = 1000003;
        this.num = 20;
        this.keyWords = "";
        this.lastReqContext = "";
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.positionId != 0) {
            jceoutputstream.a(this.positionId, 0);
        }

        if (this.num != 0) {
            jceoutputstream.a(this.num, 1);
        }

        if (this.keyWords != null) {
            jceoutputstream.a(this.keyWords, 2);
        }

        if (this.lastReqContext != null) {
            jceoutputstream.a(this.lastReqContext, 3);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        this.positionId = jceinputstream.a(this.positionId, 0, false);
        this.num = jceinputstream.a(this.num, 1, false);
        // The two strings are read without passing a current value, unlike the int fields on the
        // lines above.
        this.keyWords = jceinputstream.a(2, false);
        this.lastReqContext = jceinputstream.a(3, false);
    }
}
