/*
 * Wraps a list of strings. writeTo passes it unconditionally at index 0, and readFrom reads index
 * 0 with the flag true.
 */
package MMGR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class CSDocInfo extends JceStruct {
    /**
     * Starts as an empty list because writeTo passes it with no null check.
     */
    public ArrayList<String> vecDocIndex = new ArrayList<>();

    public CSDocInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(vecDocIndex, 0);
    }

    /**
     * A static sample list with one empty string. It is created on the first readFrom call and
     * then shared by all instances.
     */
    static ArrayList<String> cache_vecDocIndex;

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_vecDocIndex == null) {
            cache_vecDocIndex = new ArrayList<>();
            String te = "";
            cache_vecDocIndex.add(te);
        }
        vecDocIndex = (ArrayList<String>) is.a((Object) cache_vecDocIndex, 0, true);
    }
}
