/*
 * Activity that hosts a GuideFinishPage, passing it the guide type read from the "page_index"
 * intent extra; when that extra is absent the type defaults to 1.
 */
package com.valbetec.westudy.main.ui;

import android.os.Bundle;

import com.solviren.common.uilib.template.BaseActivity;
import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.westudy.main.ui.page.GuideFinishPage;

/**
 * 提示完成页面
 */
public class GuideFinishActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public PageTemplate createPage() {
        int guideType = getIntent().getIntExtra("page_index", 1);
        return new GuideFinishPage(this, guideType);
    }

}
