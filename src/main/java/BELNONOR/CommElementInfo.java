/*
 * Maps six string fields onto JCE streams: writeTo hands each to the output stream with an index
 * from 0 to 5, and readFrom fetches them back by the same indexes.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CommElementInfo extends JceStruct {
    public String data1 = "";
    public String data2 = "";
    public String data3 = "";
    public String data4 = "";
    public String data5 = "";
    public String data6 = "";

    public CommElementInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(data1, 0);
        os.a(data2, 1);
        os.a(data3, 2);
        os.a(data4, 3);
        // data1 to data4 are passed unconditionally, while data5 and data6 are skipped when null;
        // readFrom matches this by passing true for indexes 0 to 3 and false for 4 and 5.
        if (data5 != null)
            os.a(data5, 4);
        if (data6 != null)
            os.a(data6, 5);
    }

    @Override
    public void readFrom(JceInputStream is) {
        data1 = is.a(0, true);
        data2 = is.a(1, true);
        data3 = is.a(2, true);
        data4 = is.a(3, true);
        data5 = is.a(4, false);
        data6 = is.a(5, false);
    }
}
