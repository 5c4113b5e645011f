/*
 * Groups an int key with a list of OCRItem values as a JCE struct; both fields are written under
 * tags 0 and 1 and both are required on read. OCRDataEntry holds lists of this type.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class OCRField extends JceStruct {

    /**
     * Sample list whose single OCRItem fixes the element type when readFrom decodes tag 1.
     */
    static ArrayList<OCRItem> cache_items;
    public int fieldKey;
    public ArrayList<OCRItem> items;

    public OCRField() {
        this.fieldKey = 0;
        this.items = null;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.fieldKey, 0);
        out.a(this.items, 1);
    }

    static {
        OCRField.cache_items = new ArrayList<OCRItem>();
        OCRField.cache_items.add(new OCRItem());
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.fieldKey = in.a(this.fieldKey, 0, true);
        this.items = (ArrayList<OCRItem>)in.a((Object)OCRField.cache_items, 1, true);
    }
}
