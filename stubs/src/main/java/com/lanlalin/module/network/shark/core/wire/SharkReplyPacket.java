// Stand-in for the shark transport core's reply envelope: {0 cmd, 1 seq, 2 retCode, 3 subCode, 4 reply bytes, 5 pushes}.
package com.lanlalin.module.network.shark.core.wire;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public class SharkReplyPacket extends JceStruct {
    static byte[] cache_body = new byte[]{0};
    static ArrayList<SharkPushPacket> cache_pushes;

    public int cmd;
    public int seq;
    public int retCode;
    public int subCode;
    public byte[] body;
    public ArrayList<SharkPushPacket> pushes;

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(cmd, 0);
        out.a(seq, 1);
        out.a(retCode, 2);
        out.a(subCode, 3);
        if (body != null) {
            out.a(body, 4);
        }
        if (pushes != null) {
            out.a(pushes, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        cmd = in.a(cmd, 0, true);
        seq = in.a(seq, 1, true);
        retCode = in.a(retCode, 2, true);
        subCode = in.a(subCode, 3, true);
        body = in.a(cache_body, 4, false);
        if (cache_pushes == null) {
            cache_pushes = new ArrayList<SharkPushPacket>();
            cache_pushes.add(new SharkPushPacket());
        }
        pushes = (ArrayList<SharkPushPacket>) in.a((Object) cache_pushes, 5, false);
    }
}
