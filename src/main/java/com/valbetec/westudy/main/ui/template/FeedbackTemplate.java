/*
 * Builds a feedback page template from the template_feedback layout, with the title held in two
 * text views and two left icons. initViews finds the views and copies the title into both texts,
 * and initListeners wires the close icon to finish the hosting Activity. showCloseButtons swaps
 * the plain title for its close variant.
 */
package com.valbetec.westudy.main.ui.template;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetec.libwestudy.baseui.TitleTemplate;
import com.valbetec.westudy.R;

@SuppressWarnings("deprecation")
public class FeedbackTemplate extends TitleTemplate {
    /**
     * These fields are set in initViews; setTitle, the click setters and showCloseButtons use them
     * and throw NullPointerException if called before it.
     */
    protected ImageView leftIcon;
    protected ImageView leftCloseIcon;
    protected ViewGroup leftButton;
    /**
     * Filled only by getTitleBar, on its first call.
     */
    protected ViewGroup titleBar;
    protected TextView titleText;
    protected TextView titleCloseText;

    public FeedbackTemplate(Context context, String str) {
        super(context, str);
    }

    @Override
    protected View createView() {
        View view;
        try {
            // If inflation throws, the error is passed on with its original cause.
            view = getInflater().inflate(R.layout.template_feedback, null);
        } catch (Throwable th) {
            throw new RuntimeException("Unable to inflate template_feedback", th);
        }
        return view;
    }

    @Override
    protected ViewGroup getContainer() {
        return (ViewGroup) getRootView().findViewById(R.id.container);
    }

    public View getTitleBar() {
        if (titleBar == null) {
            titleBar = (ViewGroup) getRootView().findViewById(R.id.title_bar);
        }
        return titleBar;
    }

    @Override
    protected void initViews() {
        leftButton = (ViewGroup) getRootView().findViewById(R.id.left_button);
        leftIcon = (ImageView) getRootView().findViewById(R.id.left_iv);
        leftCloseIcon = (ImageView) getRootView().findViewById(R.id.left_iv_close);
        titleText = (TextView) getRootView().findViewById(R.id.title_tv);
        titleCloseText = (TextView) getRootView().findViewById(R.id.title_tv_close);

        titleText.setText(getTitle());
        titleCloseText.setText(getTitle());
    }
    /**
     * Both title views get the text, so the title is right whichever one showCloseButtons has left
     * visible.
     */
    public void setTitle(String title) {
        titleText.setText(title);
        titleCloseText.setText(title);
    }
    public void setLeftClickListener(View.OnClickListener listener) {
        leftIcon.setOnClickListener(listener);
    }
    public void setCloseClickListener(View.OnClickListener listener) {
        leftCloseIcon.setOnClickListener(listener);
    }




    /**
     * Makes the close icon and the close title visible and hides the plain title; the left icon
     * keeps its current visibility.
     */
    public void showCloseButtons() {
        leftCloseIcon.setVisibility(View.VISIBLE);
        titleCloseText.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.GONE);
    }



    @Override
    protected void initListeners() {
        // Runs the base listeners first and then sets the close icon's listener, which replaces
        // any listener set earlier through setCloseClickListener.
        super.initListeners();
        setCloseClickListener(new BackClickListener(this));
    }
}
