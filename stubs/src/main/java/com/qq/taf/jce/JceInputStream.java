// Stand-in for the JCE library's JceInputStream: reads fields by tag, in rising tag order, from what JceOutputStream wrote.
package com.qq.taf.jce;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class JceInputStream {
    private ByteBuffer bs;
    private String sServerEncoding = "UTF-8";

    public JceInputStream(byte[] bs) {
        this.bs = ByteBuffer.wrap(bs);
    }

    public void setServerEncoding(String encoding) {
        sServerEncoding = encoding;
    }

    // Head as (tag << 4) | type.
    private int readHead() {
        int b = bs.get() & 0xFF;
        int type = b & 0x0F;
        int tag = b >> 4;
        if (tag == 15) {
            tag = bs.get() & 0xFF;
        }
        return (tag << 4) | type;
    }

    // Type of the field head that skipToTag found last.
    private int lastType;

    /**
     * Skips lower tags. On true the head of the wanted field has been read and its type is in
     * lastType; on false nothing of the next field has been read.
     */
    private boolean skipToTag(int tag) {
        while (bs.hasRemaining()) {
            int start = bs.position();
            int head = readHead();
            int type = head & 0x0F;
            int t = head >> 4;
            if (type == JceStruct.STRUCT_END || t > tag) {
                bs.position(start);
                return false;
            }
            if (t == tag) {
                lastType = type;
                return true;
            }
            skipField(type);
        }
        return false;
    }

    private void skipToStructEnd() {
        int type;
        do {
            type = readHead() & 0x0F;
            skipField(type);
        } while (type != JceStruct.STRUCT_END);
    }

    private void skipField(int type) {
        switch (type) {
            case JceStruct.INT1:
                skip(1);
                break;
            case JceStruct.INT2:
                skip(2);
                break;
            case JceStruct.INT4:
            case JceStruct.FLOAT:
                skip(4);
                break;
            case JceStruct.INT8:
            case JceStruct.DOUBLE:
                skip(8);
                break;
            case JceStruct.STRING1:
                skip(bs.get() & 0xFF);
                break;
            case JceStruct.STRING4:
                skip(bs.getInt());
                break;
            case JceStruct.MAP: {
                int size = a(0, 0, true);
                for (int i = 0; i < size * 2; i++) {
                    skipField(readHead() & 0x0F);
                }
                break;
            }
            case JceStruct.LIST: {
                int size = a(0, 0, true);
                for (int i = 0; i < size; i++) {
                    skipField(readHead() & 0x0F);
                }
                break;
            }
            case JceStruct.SIMPLE_LIST: {
                readHead();
                skip(a(0, 0, true));
                break;
            }
            case JceStruct.STRUCT_BEGIN:
                skipToStructEnd();
                break;
            case JceStruct.STRUCT_END:
            case JceStruct.ZERO:
                break;
            default:
                throw new IllegalStateException("skipField with invalid type, type value: " + type);
        }
    }

    private void skip(int len) {
        bs.position(bs.position() + len);
    }

    private RuntimeException missing(int tag) {
        // Missing required fields and type mismatches come out of this class as
        // IllegalStateException, where the JCE library throws its JceDecodeException, so handlers
        // that catch that class see none of these.
        return new IllegalStateException("require field not exist, tag: " + tag);
    }

    // Any integer width is accepted; the writer uses the smallest that holds the value.
    private long readInteger(int tag) {
        switch (lastType) {
            case JceStruct.ZERO:
                return 0;
            case JceStruct.INT1:
                return bs.get();
            case JceStruct.INT2:
                return bs.getShort();
            case JceStruct.INT4:
                return bs.getInt();
            case JceStruct.INT8:
                return bs.getLong();
            default:
                throw new IllegalStateException("type mismatch, tag: " + tag + ", type: " + lastType);
        }
    }

    public boolean a(boolean b, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return readInteger(tag) != 0;
        } else if (isRequire) {
            throw missing(tag);
        }
        return b;
    }

    public byte a(byte c, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return (byte) readInteger(tag);
        } else if (isRequire) {
            throw missing(tag);
        }
        return c;
    }

    public short a(short n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return (short) readInteger(tag);
        } else if (isRequire) {
            throw missing(tag);
        }
        return n;
    }

    /**
     * The cast keeps only the low 32 bits of a wider field, so an INT8 holding 4294967297 reads as
     * 1; the JCE library rejects an INT8 field read as an int with a type-mismatch error instead.
     */
    public int a(int n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return (int) readInteger(tag);
        } else if (isRequire) {
            throw missing(tag);
        }
        return n;
    }

    public long a(long n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            return readInteger(tag);
        } else if (isRequire) {
            throw missing(tag);
        }
        return n;
    }

    public float a(float n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            switch (lastType) {
                case JceStruct.ZERO:
                    return 0;
                case JceStruct.FLOAT:
                    return bs.getFloat();
                default:
                    throw new IllegalStateException("type mismatch, tag: " + tag + ", type: " + lastType);
            }
        } else if (isRequire) {
            throw missing(tag);
        }
        return n;
    }

    public double a(double n, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            switch (lastType) {
                case JceStruct.ZERO:
                    return 0;
                case JceStruct.FLOAT:
                    return bs.getFloat();
                case JceStruct.DOUBLE:
                    return bs.getDouble();
                default:
                    throw new IllegalStateException("type mismatch, tag: " + tag + ", type: " + lastType);
            }
        } else if (isRequire) {
            throw missing(tag);
        }
        return n;
    }

    /**
     * Null when an optional tag is absent.
     */
    public String a(int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            int len;
            switch (lastType) {
                case JceStruct.STRING1:
                    len = bs.get() & 0xFF;
                    break;
                case JceStruct.STRING4:
                    len = bs.getInt();
                    break;
                default:
                    throw new IllegalStateException("type mismatch, tag: " + tag + ", type: " + lastType);
            }
            // len is not bounded: a negative STRING4 length fails here with
            // NegativeArraySizeException, where the JCE library checks it first and throws a
            // decode error.
            byte[] by = new byte[len];
            bs.get(by);
            try {
                return new String(by, sServerEncoding);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalArgumentException(e);
            }
        } else if (isRequire) {
            throw missing(tag);
        }
        return null;
    }

    /**
     * A new array, or null when an optional tag is absent; l only names the type.
     */
    public byte[] a(byte[] l, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            switch (lastType) {
                case JceStruct.SIMPLE_LIST: {
                    // Neither the element head's type nor the sign of size is checked here; the
                    // JCE library rejects a simple list whose elements are not bytes, or whose
                    // size is negative.
                    readHead();
                    int size = a(0, 0, true);
                    byte[] lr = new byte[size];
                    bs.get(lr);
                    return lr;
                }
                case JceStruct.LIST: {
                    int size = a(0, 0, true);
                    byte[] lr = new byte[size];
                    for (int i = 0; i < size; i++) {
                        lr[i] = a(lr[0], 0, true);
                    }
                    return lr;
                }
                default:
                    throw new IllegalStateException("type mismatch, tag: " + tag + ", type: " + lastType);
            }
        } else if (isRequire) {
            throw missing(tag);
        }
        return null;
    }

    /**
     * A new struct of o's class, or null when an optional tag is absent; o itself is left as it is.
     */
    public JceStruct a(JceStruct o, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            if (lastType != JceStruct.STRUCT_BEGIN) {
                throw new IllegalStateException("type mismatch, tag: " + tag + ", type: " + lastType);
            }
            JceStruct ref = newStruct(o);
            ref.readFrom(this);
            skipToStructEnd();
            return ref;
        } else if (isRequire) {
            throw missing(tag);
        }
        return null;
    }

    private static JceStruct newStruct(JceStruct o) {
        JceStruct ref = o.newInit();
        if (ref != null) {
            return ref;
        }
        try {
            return o.getClass().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("can not create " + o.getClass().getName(), e);
        }
    }

    /**
     * Reads a value shaped like o: a boxed number, String, byte[], struct, list or map. A list or
     * map takes its element types from o's first element or entry. An absent optional number gives
     * o back; any other absent optional value gives null.
     */
    public Object a(Object o, int tag, boolean isRequire) {
        if (o instanceof Byte) {
            return a(((Byte) o).byteValue(), tag, isRequire);
        } else if (o instanceof Boolean) {
            return a(((Boolean) o).booleanValue(), tag, isRequire);
        } else if (o instanceof Short) {
            return a(((Short) o).shortValue(), tag, isRequire);
        } else if (o instanceof Integer) {
            return a(((Integer) o).intValue(), tag, isRequire);
        } else if (o instanceof Long) {
            return a(((Long) o).longValue(), tag, isRequire);
        } else if (o instanceof Float) {
            return a(((Float) o).floatValue(), tag, isRequire);
        } else if (o instanceof Double) {
            return a(((Double) o).doubleValue(), tag, isRequire);
        } else if (o instanceof String) {
            return a(tag, isRequire);
        } else if (o instanceof byte[]) {
            return a((byte[]) o, tag, isRequire);
        } else if (o instanceof JceStruct) {
            return a((JceStruct) o, tag, isRequire);
        } else if (o instanceof List) {
            return readList((List<?>) o, tag, isRequire);
        } else if (o instanceof Map) {
            return readMap((Map<?, ?>) o, tag, isRequire);
        } else {
            // Arrays other than byte[] end up here, while the JCE library's read(Object) also
            // reads arrays of the other primitive types and of objects.
            throw new IllegalArgumentException("read object error: unsupport type " + (o == null ? "null" : o.getClass().getName()));
        }
    }

    private ArrayList<Object> readList(List<?> l, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            // An empty prototype list throws here once the tag is found; the JCE library returns a
            // new empty list for an empty or null prototype without reading.
            if (l.isEmpty()) {
                throw new IllegalArgumentException("list prototype is empty, tag: " + tag);
            }
            if (lastType != JceStruct.LIST) {
                throw new IllegalStateException("type mismatch, tag: " + tag + ", type: " + lastType);
            }
            int size = a(0, 0, true);
            if (size < 0) {
                throw new IllegalStateException("size invalid: " + size);
            }
            Object proto = l.get(0);
            ArrayList<Object> lr = new ArrayList<Object>(size);
            for (int i = 0; i < size; i++) {
                lr.add(a(proto, 0, true));
            }
            return lr;
        } else if (isRequire) {
            throw missing(tag);
        }
        return null;
    }

    private HashMap<Object, Object> readMap(Map<?, ?> m, int tag, boolean isRequire) {
        if (skipToTag(tag)) {
            // As with lists, an empty prototype map throws here, where the JCE library returns a
            // new empty map.
            if (m.isEmpty()) {
                throw new IllegalArgumentException("map prototype is empty, tag: " + tag);
            }
            if (lastType != JceStruct.MAP) {
                throw new IllegalStateException("type mismatch, tag: " + tag + ", type: " + lastType);
            }
            int size = a(0, 0, true);
            if (size < 0) {
                throw new IllegalStateException("size invalid: " + size);
            }
            Iterator<? extends Map.Entry<?, ?>> it = m.entrySet().iterator();
            Map.Entry<?, ?> en = it.next();
            Object mk = en.getKey();
            Object mv = en.getValue();
            HashMap<Object, Object> mr = new HashMap<Object, Object>();
            for (int i = 0; i < size; i++) {
                Object k = a(mk, 0, true);
                Object v = a(mv, 1, true);
                mr.put(k, v);
            }
            return mr;
        } else if (isRequire) {
            throw missing(tag);
        }
        return null;
    }
}
