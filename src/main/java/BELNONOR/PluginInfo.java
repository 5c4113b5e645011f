/*
 * Holds three int ids as a JCE struct with every tag optional. writeTo omits any field equal to 0,
 * so an all-zero instance writes nothing, and readFrom falls back to each field's current value
 * when its tag is missing.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PluginInfo extends JceStruct {

    public int hostId;
    public int pluginId;
    public int pluginVersion;

    public PluginInfo() {
        this.hostId = 0;
        this.pluginId = 0;
        this.pluginVersion = 0;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        if (this.hostId != 0) {
            out.a(this.hostId, 0);
        }
        if (this.pluginId != 0) {
            out.a(this.pluginId, 1);
        }
        if (this.pluginVersion != 0) {
            out.a(this.pluginVersion, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        // On a fresh instance every fallback is 0, matching the values writeTo leaves out.
        this.hostId = in.a(this.hostId, 0, false);
        this.pluginId = in.a(this.pluginId, 1, false);
        this.pluginVersion = in.a(this.pluginVersion, 2, false);
    }
}
