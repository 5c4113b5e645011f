/*
 * Wraps one list of CommElementInfo. writeTo passes it at index 0 only when non-null, and readFrom
 * replaces the field with what the input stream returns for index 0.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class CommList extends JceStruct {
    public ArrayList<CommElementInfo> vctCommList = null;

    public CommList() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (vctCommList != null)
            os.a(vctCommList, 0);
    }

    /**
     * A static sample list holding one default CommElementInfo. It is built on the first readFrom
     * call, shared by every instance afterwards, and handed to the input stream.
     */
    static ArrayList<CommElementInfo> cache_vctCommList;

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_vctCommList == null) {
            cache_vctCommList = new ArrayList<>();
            CommElementInfo te = new CommElementInfo();
            cache_vctCommList.add(te);
        }
        vctCommList = (ArrayList<CommElementInfo>) is.a((Object) cache_vctCommList, 0, false);
    }
}
