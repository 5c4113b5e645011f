/*
 * Nests one CateInfo at index 0. writeTo passes it unconditionally, and readFrom reads it with the
 * flag true.
 */
package MMGR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DocInfo extends JceStruct {
    /**
     * Starts as a default CateInfo because writeTo has no null check.
     */
    public CateInfo cate2 = new CateInfo();

    public DocInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(cate2, 0);
    }

    /**
     * A static default CateInfo, built on the first readFrom call and shared by all instances.
     */
    static CateInfo cache_cate2;

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_cate2 == null) {
            cache_cate2 = new CateInfo();
        }
        cate2 = (CateInfo) is.a(cache_cate2, 0, true);
    }
}
