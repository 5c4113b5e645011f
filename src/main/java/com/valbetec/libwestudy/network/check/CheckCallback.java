/*
 * Receives the outcome of one check request as a success flag plus the SCDCheckRes reply.
 */
package com.valbetec.libwestudy.network.check;

import JceStruct.MMGRDCheck.SCDCheckRes;

public abstract interface CheckCallback {

    void onCheckResult(boolean paramBoolean, SCDCheckRes paramSCDCheckRes);
}
