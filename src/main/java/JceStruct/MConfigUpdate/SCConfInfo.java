/*
 * Wraps a list of ServerConfInfo that defaults to null. writeTo passes it at index 0 only when it
 * is non-null, and readFrom reads index 0 with the flag false.
 */
package JceStruct.MConfigUpdate;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SCConfInfo extends JceStruct {
    public ArrayList<ServerConfInfo> vecConfInfo = null;

    public SCConfInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (vecConfInfo != null)
            os.a(vecConfInfo, 0);
    }

    /**
     * A static sample list holding one default ServerConfInfo. It is created on the first readFrom
     * call and then shared by every SCConfInfo.
     */
    static ArrayList<ServerConfInfo> cache_vecConfInfo;

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_vecConfInfo == null) {
            cache_vecConfInfo = new ArrayList<>();
            ServerConfInfo te = new ServerConfInfo();
            cache_vecConfInfo.add(te);
        }
        vecConfInfo = (ArrayList<ServerConfInfo>) is.a((Object) cache_vecConfInfo, 0, false);
    }
}
