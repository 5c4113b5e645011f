/*
 * Pairs an int featureId with count, time and a string list at indexes 0 to 3. writeTo passes
 * featureId every time, and readFrom requests only index 0 with the flag true.
 */
package JceStruct.Feature;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class FeatureInfo extends JceStruct {
    public int featureId = 0;
    public int count = 0;
    public int time = 0;
    public ArrayList<String> values = null;

    public FeatureInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(featureId, 0);
        // Zero count or time, and null values, are not passed. For example, featureId 4, count 2,
        // time 0 and values ["x"] lead to calls at indexes 0, 1 and 3.
        if (count != 0)
            os.a(count, 1);
        if (time != 0)
            os.a(time, 2);
        if (values != null)
            os.a(values, 3);
    }

    /**
     * A one-element sample list holding an empty string. It is created lazily on the first
     * readFrom call and then shared by every FeatureInfo.
     */
    static ArrayList<String> cache_values;

    @Override
    public void readFrom(JceInputStream is) {
        featureId = is.a(featureId, 0, true);
        count = is.a(count, 1, false);
        time = is.a(time, 2, false);
        if (cache_values == null) {
            cache_values = new ArrayList<>();
            String te = "";
            cache_values.add(te);
        }
        values = (ArrayList<String>) is.a((Object) cache_values, 3, false);
    }
}
