// Stand-in for the JCE library's JceOutputStream: writes each field as a head (tag and type) followed by its value.
package com.qq.taf.jce;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Map;

public class JceOutputStream {
    private ByteBuffer bs;
    private String sServerEncoding = "UTF-8";

    public JceOutputStream() {
        bs = ByteBuffer.allocate(128);
    }

    public void setServerEncoding(String encoding) {
        sServerEncoding = encoding;
    }

    public byte[] toByteArray() {
        byte[] out = new byte[bs.position()];
        System.arraycopy(bs.array(), 0, out, 0, out.length);
        return out;
    }

    private void reserve(int len) {
        if (bs.remaining() < len) {
            ByteBuffer bigger = ByteBuffer.allocate((bs.capacity() + len) * 2);
            bigger.put(bs.array(), 0, bs.position());
            bs = bigger;
        }
    }

    // Tags below 15 share the head byte with the type; larger ones follow in a second byte.
    private void writeHead(int type, int tag) {
        reserve(2);
        if (tag < 15) {
            bs.put((byte) ((tag << 4) | type));
        } else if (tag < 256) {
            bs.put((byte) (0xF0 | type));
            bs.put((byte) tag);
        } else {
            // Tags of 256 or more throw IllegalArgumentException here, where the JCE library
            // throws its JceEncodeException.
            throw new IllegalArgumentException("tag is too large: " + tag);
        }
    }

    public void a(boolean b, int tag) {
        a((byte) (b ? 1 : 0), tag);
    }

    public void a(byte b, int tag) {
        if (b == 0) {
            writeHead(JceStruct.ZERO, tag);
        } else {
            writeHead(JceStruct.INT1, tag);
            reserve(1);
            bs.put(b);
        }
    }

    public void a(short n, int tag) {
        if (n >= Byte.MIN_VALUE && n <= Byte.MAX_VALUE) {
            a((byte) n, tag);
        } else {
            writeHead(JceStruct.INT2, tag);
            reserve(2);
            bs.putShort(n);
        }
    }

    public void a(int n, int tag) {
        if (n >= Short.MIN_VALUE && n <= Short.MAX_VALUE) {
            a((short) n, tag);
        } else {
            writeHead(JceStruct.INT4, tag);
            reserve(4);
            bs.putInt(n);
        }
    }

    public void a(long n, int tag) {
        if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE) {
            a((int) n, tag);
        } else {
            writeHead(JceStruct.INT8, tag);
            reserve(8);
            bs.putLong(n);
        }
    }

    public void a(float n, int tag) {
        writeHead(JceStruct.FLOAT, tag);
        reserve(4);
        bs.putFloat(n);
    }

    public void a(double n, int tag) {
        writeHead(JceStruct.DOUBLE, tag);
        reserve(8);
        bs.putDouble(n);
    }

    public void a(String s, int tag) {
        byte[] by;
        try {
            by = s.getBytes(sServerEncoding);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
        if (by.length > 255) {
            writeHead(JceStruct.STRING4, tag);
            reserve(4 + by.length);
            bs.putInt(by.length);
        } else {
            writeHead(JceStruct.STRING1, tag);
            reserve(1 + by.length);
            bs.put((byte) by.length);
        }
        bs.put(by);
    }

    public void a(byte[] l, int tag) {
        writeHead(JceStruct.SIMPLE_LIST, tag);
        writeHead(JceStruct.INT1, 0);
        a(l.length, 0);
        reserve(l.length);
        bs.put(l);
    }

    public void a(JceStruct o, int tag) {
        writeHead(JceStruct.STRUCT_BEGIN, tag);
        o.writeTo(this);
        writeHead(JceStruct.STRUCT_END, 0);
    }

    public void a(Collection<?> l, int tag) {
        writeHead(JceStruct.LIST, tag);
        // A null collection, or a null map in the method below, throws NullPointerException at
        // size(); the JCE library writes either one as size 0.
        a(l.size(), 0);
        for (Object o : l) {
            a(o, 0);
        }
    }

    public void a(Map<?, ?> m, int tag) {
        writeHead(JceStruct.MAP, tag);
        a(m.size(), 0);
        for (Map.Entry<?, ?> en : m.entrySet()) {
            a(en.getKey(), 0);
            a(en.getValue(), 1);
        }
    }

    /**
     * Picks the writer for the value's run-time type; list elements and map entries go through here.
     */
    public void a(Object o, int tag) {
        if (o instanceof Byte) {
            a(((Byte) o).byteValue(), tag);
        } else if (o instanceof Boolean) {
            a(((Boolean) o).booleanValue(), tag);
        } else if (o instanceof Short) {
            a(((Short) o).shortValue(), tag);
        } else if (o instanceof Integer) {
            a(((Integer) o).intValue(), tag);
        } else if (o instanceof Long) {
            a(((Long) o).longValue(), tag);
        } else if (o instanceof Float) {
            a(((Float) o).floatValue(), tag);
        } else if (o instanceof Double) {
            a(((Double) o).doubleValue(), tag);
        } else if (o instanceof String) {
            a((String) o, tag);
        } else if (o instanceof byte[]) {
            a((byte[]) o, tag);
        } else if (o instanceof JceStruct) {
            a((JceStruct) o, tag);
        } else if (o instanceof Collection) {
            a((Collection<?>) o, tag);
        } else if (o instanceof Map) {
            a((Map<?, ?>) o, tag);
        } else {
            // Arrays other than byte[] land here as unsupported; the JCE library's write(Object)
            // also writes arrays of the other primitive types and of objects.
            throw new IllegalArgumentException("write object error: unsupport type " + (o == null ? "null" : o.getClass().getName()));
        }
    }
}
