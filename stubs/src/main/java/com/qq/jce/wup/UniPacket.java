// Stand-in for the JCE library's UniPacket: a UniAttribute sent with a servant and a function name, as {0 request id, 1 servant, 2 function, 3 values}.
package com.qq.jce.wup;

public class UniPacket extends UniAttribute {
    private int requestId;
    private String servantName = "";
    private String funcName = "";

    /**
     * The flag picks the newer attribute layout, the only one this stand-in has.
     */
    public UniPacket(boolean useVersion3) {
    }

    public void b(String servantName) {
        this.servantName = servantName;
    }

    public void c(String funcName) {
        this.funcName = funcName;
    }

    @Override
    public byte[] a() {
        com.qq.taf.jce.JceOutputStream out = new com.qq.taf.jce.JceOutputStream();
        out.setServerEncoding(encodeName);
        out.a(requestId, 0);
        out.a(servantName, 1);
        out.a(funcName, 2);
        out.a(data, 3);
        return out.toByteArray();
    }

    @Override
    public void a(byte[] buffer) {
        com.qq.taf.jce.JceInputStream in = new com.qq.taf.jce.JceInputStream(buffer);
        in.setServerEncoding(encodeName);
        requestId = in.a(0, 0, true);
        servantName = in.a(1, true);
        funcName = in.a(2, true);
        data = readData(in, 3);
    }
}
