/*
 * Holds the DocInfoService instance, built when this class first initializes.
 */
package com.valbetec.libwestudy.network.callback;

class DocInfoServiceHolder {
    static final DocInfoService instance = new DocInfoService();

    DocInfoServiceHolder() {
    }
}
