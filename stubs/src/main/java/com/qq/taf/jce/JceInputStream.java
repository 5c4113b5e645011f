// Stand-in for the JCE library's JceInputStream: the input stream under its readable name.
package com.qq.taf.jce;

public class JceInputStream extends b_2 {

    public JceInputStream(byte[] bs) {
        super(bs);
    }
}
