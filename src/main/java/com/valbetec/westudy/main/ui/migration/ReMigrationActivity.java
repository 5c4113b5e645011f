/*
 * Activity whose page content comes entirely from MigrationLoginView, which createTemplate builds
 * with this activity as its context.
 */
package com.valbetec.westudy.main.ui.migration;

import android.os.Bundle;

import com.solviren.common.uilib.template.BaseTemplate;
import com.valbetec.libwestudy.baseui.AbsActivity2;

/**
 *
 * 说明：
 *      重登录
 */
public class ReMigrationActivity extends AbsActivity2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public BaseTemplate createTemplate() {

        return new MigrationLoginView(this);
    }
}
