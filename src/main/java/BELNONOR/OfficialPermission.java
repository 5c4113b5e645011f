/*
 * Holds three strings and a list of int permission values as a JCE struct. Tags 0 to 3 are written
 * unconditionally in order, and all four are required on read, so a buffer missing any of them
 * does not decode into this type.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class OfficialPermission extends JceStruct {

    /**
     * One-int sample list that marks tag 3 as a list of ints for the reader.
     */
    static ArrayList<Integer> cache_permissions;
    public String pname;
    public String cert;
    public String versionCode;
    public ArrayList<Integer> permissions;

    public OfficialPermission() {
        this.pname = "";
        this.cert = "";
        this.versionCode = "";
        this.permissions = null;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.pname, 0);
        out.a(this.cert, 1);
        out.a(this.versionCode, 2);
        out.a(this.permissions, 3);
    }

    static {
        OfficialPermission.cache_permissions = new ArrayList<Integer>();
        OfficialPermission.cache_permissions.add(0);
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.pname = in.a(0, true);
        this.cert = in.a(1, true);
        this.versionCode = in.a(2, true);
        this.permissions = (ArrayList<Integer>)in.a((Object)OfficialPermission.cache_permissions, 3, true);
    }
}
