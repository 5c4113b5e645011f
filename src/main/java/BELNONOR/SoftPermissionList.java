/*
 * Wraps a list of PermissionList entries for JceStruct serialization under number 0.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SoftPermissionList extends JceStruct
{
    /**
     * Static and shared by every instance, so it is built at most once per class rather than once
     * per read.
     */
    static ArrayList<PermissionList> cache_softPermission;
    public ArrayList<PermissionList> softPermission;

    public SoftPermissionList()
    {
        // Stays null until readFrom assigns it, and writeTo passes it on unchanged, null included.
        softPermission = null;
    }

    public final void writeTo(JceOutputStream out)
    {
        out.a(softPermission, 0);
    }

    public final void readFrom(JceInputStream in)
    {
        // On the first readFrom this builds a one-element list holding a default PermissionList,
        // and every later read passes that same list to in.a.
        if(cache_softPermission == null)
        {
            cache_softPermission = new ArrayList();
            PermissionList permissionlist = new PermissionList();
            cache_softPermission.add(permissionlist);
        }
        softPermission = (ArrayList)in.a((Object)cache_softPermission, 0, true);
    }
}
