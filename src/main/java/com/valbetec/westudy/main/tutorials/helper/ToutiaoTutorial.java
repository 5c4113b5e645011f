/*
 * A BasePage whose content is the inflated toutiao tutorial layout and whose title bar is a
 * TitleBarView built from the toutiao helper string. The shown methods wire no listeners or
 * animations.
 */
package com.valbetec.westudy.main.tutorials.helper;

import android.content.Context;
import android.view.View;

import com.solviren.common.uilib.template.TitleBarTemplate;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.westudy.R;

public class ToutiaoTutorial extends BasePage {

    public ToutiaoTutorial(Context context) {
        super(context);
    }

    @Override
    protected View createContentView() {
        // Inflating with a null parent means the root layout parameters in the XML are not applied
        // at inflation time.
        return getLayoutInflater().inflate(R.layout.activity_tutorial_toutiao, null);
    }

    @Override
    public TitleBarTemplate buildTitle() {
        return new TitleBarView(getContext(), ResourcesWrapper.getInstance().getString(R.string.helper_toutiao));
    }
}
