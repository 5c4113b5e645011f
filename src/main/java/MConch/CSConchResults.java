/*
 * Wraps a list of ConchResult at index 0, passed unconditionally by writeTo and read with the flag
 * true. The class is not final because CSConchPushResult extends it and inherits both methods
 * unchanged.
 */
package MConch;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public class CSConchResults extends JceStruct {
    /**
     * Defaults to an empty list because writeTo passes it with no null check.
     */
    public ArrayList<ConchResult> conchResultList = new ArrayList<>();

    public CSConchResults() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(conchResultList, 0);
    }

    /**
     * A static sample list with one default ConchResult. It is built on the first readFrom call
     * and shared by this class and its subclass.
     */
    static ArrayList<ConchResult> cache_conchResultList;

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_conchResultList == null) {
            cache_conchResultList = new ArrayList<>();
            ConchResult te = new ConchResult();
            cache_conchResultList.add(te);
        }
        conchResultList = (ArrayList<ConchResult>) is.a((Object) cache_conchResultList, 0, true);
    }
}
