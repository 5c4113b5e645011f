/*
 * Wraps a list of NetInterfaceTypeInfo entries as a JCE struct with a single field at tag 0, which
 * writeTo always emits and readFrom treats as required.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class NetInterfaceTypeInfoList extends JceStruct {

    /**
     * Holds one default NetInterfaceTypeInfo so the reader knows each list entry decodes through
     * that struct's own readFrom.
     */
    static ArrayList<NetInterfaceTypeInfo> cache_vctInterfaceInfos;
    public ArrayList<NetInterfaceTypeInfo> vctInterfaceInfos;

    public NetInterfaceTypeInfoList() {
        this.vctInterfaceInfos = null;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.vctInterfaceInfos, 0);
    }

    static {
        NetInterfaceTypeInfoList.cache_vctInterfaceInfos = new ArrayList<NetInterfaceTypeInfo>();
        NetInterfaceTypeInfoList.cache_vctInterfaceInfos.add(new NetInterfaceTypeInfo());
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.vctInterfaceInfos = (ArrayList<NetInterfaceTypeInfo>)in.a((Object)NetInterfaceTypeInfoList.cache_vctInterfaceInfos, 0, true);
    }
}
