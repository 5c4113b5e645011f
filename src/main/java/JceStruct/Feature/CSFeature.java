/*
 * Carries a list of FeatureInfo and an optional OtherInfo. writeTo passes vecFeature at index 0
 * every time and secondProduct at index 1 only when non-null. readFrom reads index 0 with the flag
 * true and index 1 with false, handing each read a static sample object.
 */
package JceStruct.Feature;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class CSFeature extends JceStruct {
    /**
     * Starts as an empty list rather than null, because writeTo passes it with no null check.
     */
    public ArrayList<FeatureInfo> vecFeature = new ArrayList<>();
    public OtherInfo secondProduct = null;

    public CSFeature() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(vecFeature, 0);
        if (secondProduct != null)
            os.a(secondProduct, 1);
    }

    /**
     * Static samples, built on the first readFrom call and shared by all instances: a list holding
     * one default FeatureInfo, and a default OtherInfo.
     */
    static ArrayList<FeatureInfo> cache_vecFeature;
    static OtherInfo cache_secondProduct;

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_vecFeature == null) {
            cache_vecFeature = new ArrayList<>();
            FeatureInfo te = new FeatureInfo();
            cache_vecFeature.add(te);
        }
        vecFeature = (ArrayList<FeatureInfo>) is.a((Object) cache_vecFeature, 0, true);
        if (cache_secondProduct == null) {
            cache_secondProduct = new OtherInfo();
        }
        secondProduct = (OtherInfo) is.a(cache_secondProduct, 1, false);
    }
}
