/*
 * Wraps a list of ClientConfInfo. writeTo always passes it at index 0, and readFrom reads index 0
 * with the flag true.
 */
package JceStruct.MConfigUpdate;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class CSConfInfo extends JceStruct {
    /**
     * Initialised to an empty list because writeTo passes it with no null check.
     */
    public ArrayList<ClientConfInfo> vecInfo = new ArrayList<>();

    public CSConfInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(vecInfo, 0);
    }

    /**
     * A static sample list with one default ClientConfInfo, created on the first readFrom call and
     * shared by all instances.
     */
    static ArrayList<ClientConfInfo> cache_vecInfo;

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_vecInfo == null) {
            cache_vecInfo = new ArrayList<>();
            ClientConfInfo te = new ClientConfInfo();
            cache_vecInfo.add(te);
        }
        vecInfo = (ArrayList<ClientConfInfo>) is.a((Object) cache_vecInfo, 0, true);
    }
}
