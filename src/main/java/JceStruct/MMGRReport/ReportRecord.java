/*
 * Wraps a map from Integer keys to String values. writeTo passes it unconditionally at index 0,
 * and readFrom reads index 0 with the flag true.
 */
package JceStruct.MMGRReport;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class ReportRecord extends JceStruct {
    public Map<Integer, String> mapRecord = new HashMap<>();

    public ReportRecord() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(mapRecord, 0);
    }

    /**
     * A static sample map with a single entry, key 0 mapped to an empty string. It is created on
     * the first readFrom call and then shared by all ReportRecord instances.
     */
    static Map<Integer, String> cache_mapRecord;

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_mapRecord == null) {
            cache_mapRecord = new HashMap<>();
            Integer tk = 0;
            String tv = "";
            cache_mapRecord.put(tk, tv);
        }
        mapRecord = (Map<Integer, String>) is.a((Object) cache_mapRecord, 0, true);
    }
}
