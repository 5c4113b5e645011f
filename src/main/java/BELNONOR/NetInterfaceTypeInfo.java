/*
 * Pairs a type name with an optional list of key strings for JCE encoding. typeName always goes
 * out under tag 0 and is required on read, while keySet under tag 1 is written only when non-null
 * and read as optional.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class NetInterfaceTypeInfo extends JceStruct {

    /**
     * One empty-string entry that tells the reader tag 1 holds a list of strings.
     */
    static ArrayList<String> cache_keySet;
    public String typeName;
    public ArrayList<String> keySet;

    public NetInterfaceTypeInfo() {
        this.typeName = "";
        this.keySet = null;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.typeName, 0);
        if (this.keySet != null) {
            out.a(this.keySet, 1);
        }
    }

    static {
        NetInterfaceTypeInfo.cache_keySet = new ArrayList<String>();
        NetInterfaceTypeInfo.cache_keySet.add("");
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.typeName = in.a(0, true);
        this.keySet = (ArrayList<String>)in.a((Object)NetInterfaceTypeInfo.cache_keySet, 1, false);
    }
}
