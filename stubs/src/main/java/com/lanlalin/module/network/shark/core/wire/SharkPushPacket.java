// Stand-in for the shark transport core's push envelope: {0 cmd, 1 push struct bytes}, carried inside a reply.
package com.lanlalin.module.network.shark.core.wire;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SharkPushPacket extends JceStruct {
    static byte[] cache_body = new byte[]{0};

    public int cmd;
    public byte[] body;

    public SharkPushPacket() {
    }

    public SharkPushPacket(int cmd, byte[] body) {
        this.cmd = cmd;
        this.body = body;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(cmd, 0);
        if (body != null) {
            out.a(body, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream in) {
        cmd = in.a(cmd, 0, true);
        body = in.a(cache_body, 1, false);
    }
}
