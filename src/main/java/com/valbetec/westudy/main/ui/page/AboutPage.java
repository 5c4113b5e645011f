/*
 * Shows a static page: a title bar captioned with the menu_about string above the inflated
 * activity_about layout, with no other logic.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.view.View;

import com.solviren.common.uilib.template.TitleBarTemplate;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.westudy.R;

public class AboutPage extends BasePage {

    private TitleBarView titleBar;

    public AboutPage(Context context) {
        super(context);
    }

    @Override
    protected TitleBarTemplate createTitleBar() {
        // Kept in a field because onViewCreated installs its inner title bar, so createTitleBar
        // must run before onViewCreated.
        titleBar = new TitleBarView(getContext(), getString(R.string.menu_about));
        return titleBar;
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_about, null);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        //设置动作栏
        {
            setTitleBar(titleBar.getTitleBar());
        }
    }


}
