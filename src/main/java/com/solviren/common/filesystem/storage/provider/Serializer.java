/*
 * Converts objects to and from Java serialization bytes, either in memory or through data that
 * SimpleConfigStore keeps under a given name. Each method catches every Throwable, logs it with
 * the "k_common" tag, and reports failure as null or false instead of throwing, so callers must
 * check the result.
 */
package com.solviren.common.filesystem.storage.provider;

import com.solviren.common.utils.config.SimpleConfigStore;
import com.solviren.common.utils.packages.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Serializer {
    /**
     * Opens the named stream from SimpleConfigStore and reads one object; returns null if opening
     * or reading fails.
     */
    public static Object loadObject(String str) {
        Object readObject = null;
        ObjectInputStream objectInputStream = null;
        try {
            objectInputStream = new ObjectInputStream(new SimpleConfigStore().openStream(str));
            readObject = objectInputStream.readObject();
        } catch (Throwable th) {
            Logger.errorTagged("k_common", th);
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (Throwable th) {
                    Logger.errorTagged("k_common", th);
                }
            }
        }
        return readObject;
    }

    public static boolean saveObject(Object obj, String str) {
        ObjectOutputStream objectOutputStream = null;
        // Set only after the write to SimpleConfigStore returns, so a failure in serializing or
        // writing leaves false.
        boolean z = false;
        try {
            // The object is serialized fully in memory first, so a serialization error happens
            // before anything is written under the name.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            new SimpleConfigStore().writeBytes(str, byteArrayOutputStream.toByteArray());
            z = true;
        } catch (Throwable th) {
            Logger.errorTagged("k_common", th);
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (Throwable th) {
                    Logger.errorTagged("k_common", th);
                }
            }
        }
        return z;
    }

    /**
     * Returns the raw bytes stored under the name, or null if reading throws.
     */
    public static byte[] loadBytes(String str) {
        try {
            return new SimpleConfigStore().readBytes(str);
        } catch (Throwable th) {
            Logger.errorTagged("k_common", th);
            return null;
        }
    }

    /**
     * Returns true once writeBytes returns without throwing.
     */
    public static boolean saveBytes(String str, byte[] bArr) {
        try {
            new SimpleConfigStore().writeBytes(str, bArr);
            return true;
        } catch (Throwable th) {
            Logger.errorTagged("k_common", th);
            return false;
        }
    }

    /**
     * Returns the serialized form of obj, or null if it cannot be serialized, for example when the
     * object graph holds a non-Serializable field.
     */
    public static byte[] toBytes(Object obj) {
        byte[] bArr = null;
        ObjectOutputStream objectOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            bArr = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            Logger.errorTagged("k_common", th);
        } finally {
            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (Throwable th) {
                    Logger.errorTagged("k_common", th);
                }
            }
        }
        return bArr;
    }

    /**
     * Inverse of toBytes; null input, a bad stream header or an unknown class all end in the catch
     * and give null.
     */
    public static Object fromBytes(byte[] bArr) {
        Object obj = null;
        ObjectInputStream objectInputStream = null;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
            objectInputStream = new ObjectInputStream(byteArrayInputStream);
            obj = objectInputStream.readObject();
        } catch (Throwable th) {
            Logger.errorTagged("k_common", th);
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (Throwable th) {
                    Logger.errorTagged("k_common", th);
                }
            }
        }
        return obj;
    }
}
