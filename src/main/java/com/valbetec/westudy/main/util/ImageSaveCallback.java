/*
 * SaveBitmapTask calls one of these after it tries to write its image.
 */
package com.valbetec.westudy.main.util;

public interface ImageSaveCallback {
    void onSuccess();
    void onFailure();
}
