/*
 * Pairs an int return code with an optional OCRDataEntry as a JCE struct. The code at tag 0 is
 * always written and required, while the entry at tag 1 is written only when non-null. The
 * constructor starts with an empty OCRDataEntry, so a new response writes both tags.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OCRRecognizeResp extends JceStruct {

    /**
     * Default OCRDataEntry that tells readFrom how to decode tag 1.
     */
    static OCRDataEntry cache_dataEntry;
    public int retCode;
    public OCRDataEntry dataEntry;

    public OCRRecognizeResp() {
        this.retCode = 0;
        this.dataEntry = null;
        this.dataEntry = new OCRDataEntry();
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.retCode, 0);
        if (this.dataEntry != null) {
            out.a(this.dataEntry, 1);
        }
    }

    static {
        OCRRecognizeResp.cache_dataEntry = new OCRDataEntry();
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.retCode = in.a(this.retCode, 0, true);
        this.dataEntry = (OCRDataEntry)in.a(OCRRecognizeResp.cache_dataEntry, 1, false);
    }
}
