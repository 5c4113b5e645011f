/*
 * Full-screen guide page that shows one of two guide layouts chosen by guide type and closes
 * through a finish button. That button also clears the pending guide flag.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.valbetec.libwestudy.baseui.BasePage;
import com.valbetec.westudy.R;

public class NoteGuidePage extends BasePage {
    /**
     * Fixed at construction and read once, when the content view is created.
     */
    private int guideType;

    public NoteGuidePage(Context context, int guideType) {
        super(context);
        this.guideType = guideType;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected View createContentView() {
        // Type 0 selects the x5 layout; any other value selects the default guide layout.
        return guideType == 0 ? getLayoutInflater().inflate(R.layout.activity_note_guide_x5, null)
                : getLayoutInflater().inflate(R.layout.activity_note_guide, null);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Button finishBtn = (Button) getContentView().findViewById(R.id.guide_finish_btn);
        // Both layouts must define guide_finish_btn, or this lookup returns null.
        finishBtn.setOnClickListener(new NoteGuideFinishListener(this));
    }
}
