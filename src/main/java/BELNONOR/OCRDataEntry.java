/*
 * Wraps a list of OCRField entries for JCE encoding under tag 0, which is always written and
 * required on read. The constructor starts with an empty list, and readFrom replaces that list
 * with the decoded one.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class OCRDataEntry extends JceStruct {

    /**
     * One default OCRField used as the element type when decoding tag 0.
     */
    static ArrayList<OCRField> cache_fieldData;
    public ArrayList<OCRField> fieldData;

    public OCRDataEntry() {
        this.fieldData = null;
        this.fieldData = new ArrayList<OCRField>();
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.fieldData, 0);
    }

    static {
        OCRDataEntry.cache_fieldData = new ArrayList<OCRField>();
        OCRDataEntry.cache_fieldData.add(new OCRField());
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.fieldData = (ArrayList<OCRField>)in.a((Object)OCRDataEntry.cache_fieldData, 0, true);
    }
}
