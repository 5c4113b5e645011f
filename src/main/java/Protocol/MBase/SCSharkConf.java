/*
 * Server configuration reply carrying a required hash at tag 0 and optional settings at tags 1 to
 * 9. The settings are an interval, a port list, keep-alive policies, two connection flags,
 * reconnect and network-change delays, and a CloudPushInfo. writeTo omits each numeric field equal
 * to its initializer and each null reference, but always writes both boolean flags. readFrom
 * passes each field's current value as its fallback.
 */
package Protocol.MBase;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SCSharkConf extends JceStruct
{
    public int hash = 0;
    public int interval = 0;
    public ArrayList<Integer> ports = null;
    public ArrayList<KeepAlivePolicy> policy = null;
    public int userKeepAlive = 0;
    public boolean connIfNotWifi = true;
    public boolean connIfScreenOff = true;
    public int reconnectInterval = 120;
    public int delayOnNetworkChanging = 10;
    public CloudPushInfo info = null;

    public final JceStruct newInit()
    {
        return new SCSharkConf();
    }

    public final void writeTo(JceOutputStream jceouputstream)
    {
        jceouputstream.a(hash, 0);
        if(0 != interval)
        {
            jceouputstream.a(interval, 1);
        }
        if(null != ports)
        {
            jceouputstream.a(ports, 2);
        }
        if(null != policy)
        {
            jceouputstream.a(policy, 3);
        }
        if(0 != userKeepAlive)
        {
            jceouputstream.a(userKeepAlive, 4);
        }
        // Both flags start as true and are written either way, so a false value always reaches the
        // wire.
        jceouputstream.a(connIfNotWifi, 5);
        jceouputstream.a(connIfScreenOff, 6);
        // Only a value other than the initializer 120 is written. 120 leaves tag 7 out and a fresh
        // reader keeps 120, while 60 is written at tag 7 and read back as 60.
        if(120 != reconnectInterval)
        {
            jceouputstream.a(reconnectInterval, 7);
        }
        // Same rule with 10 as the skipped value for tag 8.
        if(10 != delayOnNetworkChanging)
        {
            jceouputstream.a(delayOnNetworkChanging, 8);
        }
        if(null != info)
        {
            jceouputstream.a(info, 9);
        }
    }

    public final void readFrom(JceInputStream jceinputstream)
    {
        hash = jceinputstream.a(hash, 0, true);
        interval = jceinputstream.a(interval, 1, false);
        ports = (ArrayList<Integer>) jceinputstream.a((Object) cache_ports, 2, false);
        policy = (ArrayList<KeepAlivePolicy>) jceinputstream.a((Object) cache_policy, 3, false);
        userKeepAlive = jceinputstream.a(userKeepAlive, 4, false);
        connIfNotWifi = jceinputstream.a(connIfNotWifi, 5, false);
        connIfScreenOff = jceinputstream.a(connIfScreenOff, 6, false);
        reconnectInterval = jceinputstream.a(reconnectInterval, 7, false);
        delayOnNetworkChanging = jceinputstream.a(delayOnNetworkChanging, 8, false);
        info = (CloudPushInfo) jceinputstream.a(cache_info, 9, false);
    }

    /**
     * Sample lists and object telling the reader to decode tag 2 as Integer items, tag 3 as
     * KeepAlivePolicy items and tag 9 as a CloudPushInfo.
     */
    static ArrayList<Integer> cache_ports = new ArrayList<Integer>();
    static {
        Integer integer = Integer.valueOf(0);
        cache_ports.add(integer);
    }
    static ArrayList<KeepAlivePolicy> cache_policy = new ArrayList<KeepAlivePolicy>();
    static {
        KeepAlivePolicy policy = new KeepAlivePolicy();
        cache_policy.add(policy);
    }
    static CloudPushInfo cache_info = new CloudPushInfo();
}
