// Stand-in for the JCE library's OldUniAttribute: named values, each kept as its own tag-encoded buffer, and the string encoding they use.
package com.qq.jce.wup;

import java.util.HashMap;

public class OldUniAttribute {
    protected HashMap<String, byte[]> data = new HashMap<String, byte[]>();
    protected String encodeName = "UTF-8";

    public void a(String encodeName) {
        this.encodeName = encodeName;
    }
}
