/*
 * Stores one serialized object under a key by calling a content provider at StorageProvider's URI
 * base plus the key. read takes the first row's "value" blob and deserializes it with Serializer,
 * and write serializes the object and sends it as "data" through update. exists and delete use
 * query and delete on the same URI. Every provider error is logged and turned into null or false.
 */
package com.solviren.common.filesystem.storage.provider;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.solviren.common.utils.packages.Logger;

import java.io.Serializable;

import lanlalin.context.KComSdk;

public class ContentProviderStorage implements StorageBackend {
    /**
     * Appended to the URI base to form the address of every provider call.
     */
    private String key;

    ContentProviderStorage(String str) {
        this.key = str;
    }

    @Override
    public Object read() {
        Context context = KComSdk.getContext();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(StorageProvider.getUriBase() + this.key), null, null, null, null);
            // No cursor or no row means nothing is stored, and read falls through to null.
            if (cursor != null && cursor.moveToFirst()) {
                byte[] blob = cursor.getBlob(cursor.getColumnIndexOrThrow("value"));
                if (blob != null) {
                    return Serializer.fromBytes(blob);
                }
            }
        } catch (Throwable th) {
            Logger.error(th);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable e) {
                    Logger.error(e);
                }
            }
        }
        return null;
    }

    @Override
    public boolean write(Object obj) {
        // Only Serializable objects are written; anything else returns false without touching the
        // provider.
        if (obj instanceof Serializable) {
            byte[] toBytes = Serializer.toBytes(obj);
            if (toBytes != null) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("data", toBytes);
                Context context = KComSdk.getContext();
                try {
                    // Success needs exactly one updated row, which StorageProvider.update reports
                    // when its byte write succeeds.
                    if (context.getContentResolver().update(Uri.parse(StorageProvider.getUriBase() + this.key), contentValues, null, null) == 1) {
                        return true;
                    }
                } catch (Throwable th) {
                    Logger.error(th);
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean exists() {
        Context context = KComSdk.getContext();
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(StorageProvider.getUriBase() + this.key), null, null, null, null);
            // Any non-null cursor counts as existing, even one with no rows.
            return cursor != null;
        } catch (Throwable th) {
            Logger.error(th);
            return false;
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Throwable th) {
                    Logger.error(th);
                }
            }
        }
    }

    @Override
    public boolean delete() {
        Context context = KComSdk.getContext();
        int i;
        try {
            i = context.getContentResolver().delete(Uri.parse(StorageProvider.getUriBase() + this.key), null, null);
        } catch (Throwable th) {
            Logger.error(th);
            // -1 makes an exception count as a failure in the check below.
            i = -1;
        }
        // the provider reports a successful delete as 0
        if (i == 0) {
            return true;
        }
        return false;
    }
}
