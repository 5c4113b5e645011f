package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.BasePage;
import com.valbetec.collectlib.baseui.AbsActivity2;
import com.valbetec.westudy.main.ui.migration.MigrationLoginView;

/**
 * 登录activity
 */
public class LoginActivity extends AbsActivity2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The screen content comes entirely from MigrationLoginView; this activity adds nothing beyond
     * its base class.
     */
    @Override
    public BasePage createPage() {
        return new MigrationLoginView(this);
    }
}
