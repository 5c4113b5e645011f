/*
 * Content provider under the "multi_serial_file" authority that serves the other side of
 * ContentProviderStorage. It takes the key from each URI's path, gets that key's backend from
 * StorageManager, and acts only when the backend is a SerialFileStorage. query returns its bytes
 * in a one-row "value" column, update writes the "data" bytes, and delete removes it. insert,
 * bulkInsert and getType do nothing.
 */
package com.solviren.common.filesystem.storage.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.provider.BaseProvider;
import com.solviren.common.framework.provider.ProviderUris;

public class StorageProvider extends BaseProvider {
    /**
     * The base that ContentProviderStorage puts before each key; it combines the channel name with
     * this provider's authority.
     */
    public static String getUriBase() {
        return ProviderUris.buildUri(MyApplication.getChannelName(), "multi_serial_file");
    }

    @Override
    public String getAuthority() {
        return "multi_serial_file";
    }

    private String extractKey(String str) {
        try {
            return str.substring("content://multi_serial_file/".length());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        if (getContext() != null) {
            String extractKey = extractKey(uri.toString());
            if (!TextUtils.isEmpty(extractKey)) {
                StorageBackend storage = StorageManager.getStorage(extractKey);
                if ((storage instanceof SerialFileStorage) && storage.exists()) {
                    byte[] readBytes = ((SerialFileStorage) storage).readBytes();
                    if (readBytes != null) {
                        // The column name and the one-row size match what
                        // ContentProviderStorage.read looks up.
                        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"value"}, 1);
                        matrixCursor.addRow(new Object[]{readBytes});
                        return matrixCursor;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] contentValuesArr) {
        return 0;
    }

    @Override
    public int delete(Uri uri, String str, String[] strArr) {
        // The return codes follow ContentProviderStorage.delete, which counts only 0 as success: a
        // missing key, a backend that is not a SerialFileStorage, or a failed delete gives -1.
        int i = -1;
        if (getContext() == null || uri == null) {
            return 0;
        }
        String extractKey = extractKey(uri.toString());
        if (TextUtils.isEmpty(extractKey)) {
            return -1;
        }
        StorageBackend storage = StorageManager.getStorage(extractKey);
        if (storage instanceof SerialFileStorage) {
            if (!storage.delete()) {
                return -1;
            }
            i = 0;
        }
        return i;
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        if (getContext() == null || contentValues == null) {
            return 0;
        }
        String extractKey = extractKey(uri.toString());
        if (TextUtils.isEmpty(extractKey)) {
            return 0;
        }
        byte[] asByteArray = contentValues.getAsByteArray("data");
        if (asByteArray == null) {
            return 0;
        }
        StorageBackend storage = StorageManager.getStorage(extractKey);
        if (storage instanceof SerialFileStorage) {
            // Returns 1 on success, the exact row count ContentProviderStorage.write checks for.
            return ((SerialFileStorage) storage).writeBytes(asByteArray) ? 1 : 0;
        } else {
            return 0;
        }
    }
}
