// Stand-in for the shark transport core's request envelope: {0 cmd, 1 seq, 2 request struct bytes}, JCE-encoded.
package com.lanlalin.module.network.shark.core.wire;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SharkRequestPacket extends JceStruct {
    static byte[] cache_body = new byte[]{0};

    public int cmd;
    public int seq;
    public byte[] body;

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(cmd, 0);
        out.a(seq, 1);
        if (body != null) {
            out.a(body, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        cmd = in.a(cmd, 0, true);
        seq = in.a(seq, 1, true);
        body = in.a(cache_body, 2, false);
    }
}
