/*
 * Pairs an int ret with a map from String to DocInfo. writeTo passes ret at index 0 every time and
 * the map at index 1 only when it is non-null. readFrom passes true for index 0 and false for
 * index 1.
 */
package MMGR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class SCDocInfo extends JceStruct {
    public int ret = 0;
    public Map<String, DocInfo> mapInfo = null;

    public SCDocInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(ret, 0);
        if (mapInfo != null)
            os.a(mapInfo, 1);
    }

    /**
     * A static sample map with a single entry, an empty string mapped to a default DocInfo. It is
     * created lazily on the first readFrom call and shared by every instance.
     */
    static Map<String, DocInfo> cache_mapInfo;

    @Override
    public void readFrom(JceInputStream is) {
        ret = is.a(ret, 0, true);
        if (cache_mapInfo == null) {
            cache_mapInfo = new HashMap<>();
            String tk = "";
            DocInfo tv = new DocInfo();
            cache_mapInfo.put(tk, tv);
        }
        mapInfo = (Map<String, DocInfo>) is.a((Object) cache_mapInfo, 1, false);
    }
}
