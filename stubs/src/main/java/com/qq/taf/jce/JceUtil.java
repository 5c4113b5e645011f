// Stand-in for the JCE library's JceUtil: equality that accepts nulls.
package com.qq.taf.jce;

public final class JceUtil {

    public static boolean a(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }
}
