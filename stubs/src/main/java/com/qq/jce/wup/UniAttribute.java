// Stand-in for the JCE library's UniAttribute: named values (put/get) encoded as one map<String, byte[]> at tag 0.
package com.qq.jce.wup;

import com.qq.taf.jce.JceOutputStream;

import java.util.HashMap;

public class UniAttribute extends OldUniAttribute {

    public UniAttribute() {
    }

    /**
     * Put: t is encoded at tag 0 of its own buffer.
     */
    public <T> void a(String name, T t) {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(encodeName);
        out.a(t, 0);
        data.put(name, out.toByteArray());
    }

    /**
     * Get: decodes the named value in the shape of proto; null when the name is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T b(String name, T proto) {
        byte[] by = data.get(name);
        if (by == null) {
            return null;
        }
        com.qq.taf.jce.JceInputStream in = new com.qq.taf.jce.JceInputStream(by);
        in.setServerEncoding(encodeName);
        return (T) in.a((Object) proto, 0, true);
    }

    public byte[] a() {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(encodeName);
        out.a(data, 0);
        return out.toByteArray();
    }

    public void a(byte[] buffer) {
        com.qq.taf.jce.JceInputStream in = new com.qq.taf.jce.JceInputStream(buffer);
        in.setServerEncoding(encodeName);
        data = readData(in, 0);
    }

    @SuppressWarnings("unchecked")
    static HashMap<String, byte[]> readData(com.qq.taf.jce.JceInputStream in, int tag) {
        HashMap<String, byte[]> proto = new HashMap<String, byte[]>();
        proto.put("", new byte[0]);
        return (HashMap<String, byte[]>) in.a((Object) proto, tag, true);
    }
}
