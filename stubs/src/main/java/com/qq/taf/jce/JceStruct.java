// Stand-in for the JCE library's JceStruct: base of every tag-encoded struct; fields go out through writeTo and come back through readFrom.
package com.qq.taf.jce;

import java.io.Serializable;

public abstract class JceStruct implements Serializable {
    // Field types carried in the low four bits of a field head.
    static final int INT1 = 0;
    static final int INT2 = 1;
    static final int INT4 = 2;
    static final int INT8 = 3;
    static final int FLOAT = 4;
    static final int DOUBLE = 5;
    static final int STRING1 = 6;
    static final int STRING4 = 7;
    static final int MAP = 8;
    static final int LIST = 9;
    static final int STRUCT_BEGIN = 10;
    static final int STRUCT_END = 11;
    static final int ZERO = 12;
    static final int SIMPLE_LIST = 13;

    public abstract void writeTo(JceOutputStream os);

    public abstract void readFrom(JceInputStream is);

    /**
     * A fresh instance of the same struct; structs that do not override it are created through
     * their no-arg constructor instead.
     */
    public JceStruct newInit() {
        return null;
    }

    /**
     * The struct's fields alone, without the begin and end marks a nested struct gets.
     */
    public byte[] toByteArray() {
        JceOutputStream os = new JceOutputStream();
        writeTo(os);
        return os.toByteArray();
    }

    public void display(StringBuilder sb, int level) {
    }
}
