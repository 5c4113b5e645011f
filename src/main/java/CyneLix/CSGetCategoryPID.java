package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Request holding a single category id, written and read under tag 0.
 */
public final class CSGetCategoryPID extends JceStruct {

    public int catergeoryId;

    public CSGetCategoryPID() {
        this.catergeoryId = 0;
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        // Zero is the default, so an id of 0 is never written.
        if (this.catergeoryId != 0) {
            jceoutputstream.a(this.catergeoryId, 0);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        this.catergeoryId = jceinputstream.a(this.catergeoryId, 0, false);
    }
}
