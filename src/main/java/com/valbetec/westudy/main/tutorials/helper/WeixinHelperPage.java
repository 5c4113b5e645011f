/*
 * Static weixin help screen: a title bar from the helper_weixin string over the weixin tutorial
 * layout, with no views looked up and no listeners set. TutorialActivity falls back to it for any
 * page index it does not map.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.content.Context;
import android.view.View;

import com.solviren.common.uilib.template.TitleBar;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.westudy.R;

public class WeixinHelperPage extends BasePage {

    public WeixinHelperPage(Context context) {
        super(context);
    }

    @Override
    public TitleBar createTitleBar() {
        return new TitleBarView(getContext(), ResourcesWrapper.getInstance().getString(R.string.helper_weixin));
    }

    @Override
    protected View createView() {
        return getLayoutInflater().inflate(R.layout.activity_tutorial_weixin, null);
    }
}
