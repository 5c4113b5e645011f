/*
 * Base for response objects that carry an error code and message. The code starts at -1 and the
 * message at null until a setter changes them.
 */
package com.valbetec.westudy.wxapi;

import java.io.Serializable;

public class DataRespBase implements Serializable {
    private int mErrcode = -1;
    private String mErrmsg = null;

    public int getErrcode() {
        return mErrcode;
    }

    public void setErrcode(int mErrcode) {
        this.mErrcode = mErrcode;
    }

    public void setErrmsg(String mErrmsg) {
        this.mErrmsg = mErrmsg;
    }

    @Override
    public String toString() {
        return "mErrcode = " + mErrcode + ", mErrmsg = " + mErrmsg;
    }
}
