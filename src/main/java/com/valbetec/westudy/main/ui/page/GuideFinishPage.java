/*
 * Full-screen closing page of a guide. It inflates activity_guide_finish, makes its middle image,
 * tip image, tip text, find layout and finish button visible, and wires the button to a
 * GuideFinishClickListener that finishes the activity.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solviren.common.uilib.template.PageTemplate;
import com.valbetec.westudy.R;

public class GuideFinishPage extends PageTemplate {

    private ImageView midImage;//中间图
    private TextView tipText;//提示文字
    private ImageView tipImage;//提示图
    private Button finishButton;//完成按钮
    private int mode;//完成模式
    private LinearLayout findLayout;//发现菜单布局

    public GuideFinishPage(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected boolean isFullScreen() {
        // Requests full-screen display from the PageTemplate base. This page overrides no title
        // bar method.
        return true;
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(R.layout.activity_guide_finish, null);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        //初始化控件
        {
            // These lookups run after super.onViewCreated, once getContentView returns the
            // inflated layout. Each view is then set VISIBLE explicitly, overriding whatever
            // visibility the layout file declares.
            midImage = (ImageView) getContentView().findViewById(R.id.guide_finish_mid);
            tipImage = (ImageView) getContentView().findViewById(R.id.guide_finish_tip3);
            tipText = (TextView) getContentView().findViewById(R.id.guide_finish_tip4);
            findLayout = (LinearLayout) getContentView().findViewById(R.id.find_layout);
            finishButton = (Button) getContentView().findViewById(R.id.guide_finish_btn2);
            midImage.setVisibility(View.VISIBLE);
            tipImage.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);
            findLayout.setVisibility(View.VISIBLE);
            finishButton.setOnClickListener(new GuideFinishClickListener(this));
        }

    }
}
