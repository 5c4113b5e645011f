/*
 * Bundles a FeatureKey, an int behavior type and a list of int plugin ids as a JCE struct. All
 * three are written unconditionally under tags 0 to 2 and all three are required on read, so the
 * decoder expects every tag to be present.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class NotifyAction extends JceStruct {

    /**
     * Prototype instances: the FeatureKey tells the reader how to decode tag 0, and the one-int
     * list tells it tag 2 is a list of ints.
     */
    static FeatureKey cache_featurekey;
    static ArrayList<Integer> cache_pluginIds;
    public FeatureKey featurekey;
    public int behaviorType;
    public ArrayList<Integer> pluginIds;

    public NotifyAction() {
        this.featurekey = null;
        this.behaviorType = 0;
        this.pluginIds = null;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.featurekey, 0);
        out.a(this.behaviorType, 1);
        out.a(this.pluginIds, 2);
    }

    static {
        NotifyAction.cache_featurekey = new FeatureKey();
        NotifyAction.cache_pluginIds = new ArrayList<Integer>();
        NotifyAction.cache_pluginIds.add(0);
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.featurekey = (FeatureKey)in.a(NotifyAction.cache_featurekey, 0, true);
        this.behaviorType = in.a(this.behaviorType, 1, true);
        this.pluginIds = (ArrayList<Integer>)in.a((Object)NotifyAction.cache_pluginIds, 2, true);
    }
}
