/*
 * Pairs a list of AppPermissionInfo with one AppSoftInfo as a JCE struct. Both are written
 * unconditionally under tags 0 and 1 and both are required on read, so a decode needs each tag
 * present.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class PermissionList extends JceStruct {

    /**
     * Static prototypes shared by all instances: the one-element list fixes the entry type for tag
     * 0, and the AppSoftInfo fixes the struct type for tag 1.
     */
    static ArrayList<AppPermissionInfo> cache_permissions;
    static AppSoftInfo cache_softInfo;
    public ArrayList<AppPermissionInfo> permissions;
    public AppSoftInfo softInfo;

    public PermissionList() {
        this.permissions = null;
        this.softInfo = null;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.permissions, 0);
        out.a(this.softInfo, 1);
    }

    static {
        PermissionList.cache_permissions = new ArrayList<AppPermissionInfo>();
        PermissionList.cache_permissions.add(new AppPermissionInfo());
        PermissionList.cache_softInfo = new AppSoftInfo();
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.permissions = (ArrayList<AppPermissionInfo>)in.a((Object)PermissionList.cache_permissions, 0, true);
        this.softInfo = (AppSoftInfo)in.a(PermissionList.cache_softInfo, 1, true);
    }
}
