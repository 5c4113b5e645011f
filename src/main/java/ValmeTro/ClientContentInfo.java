/*
 * Describes one content item through thirteen fields at indexes 0 to 12. contentId, pics and
 * keyWords are passed unconditionally by writeTo and read with the flag true. The other ten are
 * skipped by writeTo when null or zero and read with false. Each field uses the same index in both
 * methods, so a new field needs an unused index in both.
 */
package ValmeTro;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class ClientContentInfo extends JceStruct {
    public String contentId = "";
    public String sourceUrl = "";
    public String valmetroUrl = "";
    public int addTime = 0;
    public String title = "";
    public String source = "";
    /**
     * pics and keyWords start as empty lists because writeTo passes them with no null check.
     */
    public ArrayList<String> pics = new ArrayList<>();
    public ArrayList<String> keyWords = new ArrayList<>();
    public long contentSize = 0l;
    public int dirtyFilter = 0;
    /**
     * A short, so writeTo and readFrom call the short overloads for index 10.
     */
    public short isTransCode = 0;
    public int tranCodeType = 0;
    public int favorite = 0;

    public ClientContentInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(contentId, 0);
        if (sourceUrl != null)
            os.a(sourceUrl, 1);
        if (valmetroUrl != null)
            os.a(valmetroUrl, 2);
        // Numeric fields are skipped when zero and string fields when null. For example, a
        // contentId with addTime 0, a null title, an empty source, favorite 1 and everything else
        // at its default produces calls at indexes 0, 1, 2, 5, 6, 7 and 12. Indexes 1, 2 and 5 are
        // passed because their strings are non-null.
        if (addTime != 0)
            os.a(addTime, 3);
        if (title != null)
            os.a(title, 4);
        if (source != null)
            os.a(source, 5);
        os.a(pics, 6);
        os.a(keyWords, 7);
        if (contentSize != 0l)
            os.a(contentSize, 8);
        if (dirtyFilter != 0)
            os.a(dirtyFilter, 9);
        if (isTransCode != 0)
            os.a(isTransCode, 10);
        if (tranCodeType != 0)
            os.a(tranCodeType, 11);
        if (favorite != 0)
            os.a(favorite, 12);
    }

    /**
     * Static sample lists, each holding one empty string. They are built on the first readFrom
     * call and shared by all instances, and are handed to the reads at indexes 6 and 7.
     */
    static ArrayList<String> cache_pics;
    static ArrayList<String> cache_keyWords;

    @Override
    public void readFrom(JceInputStream is) {
        contentId = is.a(0, true);
        sourceUrl = is.a(1, false);
        valmetroUrl = is.a(2, false);
        addTime = is.a(addTime, 3, false);
        title = is.a(4, false);
        source = is.a(5, false);
        if (cache_pics == null) {
            cache_pics = new ArrayList<>();
            String te = "";
            cache_pics.add(te);
        }
        pics = (ArrayList<String>) is.a((Object) cache_pics, 6, true);
        if (cache_keyWords == null) {
            cache_keyWords = new ArrayList<>();
            String te = "";
            cache_keyWords.add(te);
        }
        keyWords = (ArrayList<String>) is.a((Object) cache_keyWords, 7, true);
        contentSize = is.a(contentSize, 8, false);
        dirtyFilter = is.a(dirtyFilter, 9, false);
        isTransCode = is.a(isTransCode, 10, false);
        tranCodeType = is.a(tranCodeType, 11, false);
        favorite = is.a(favorite, 12, false);
    }
}
