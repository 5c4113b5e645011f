package com.valbetec.libwestudy.config;

public class AppConstants {

    /**
     * 产品编号，与 SharkAppInfo.getProductId 和反馈页的 productId 相同
     */
    public static final int PRODUCT_CODE = 63;
}
