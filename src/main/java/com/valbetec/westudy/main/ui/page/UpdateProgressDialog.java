/*
 * Progress dialog with a custom layout showing a rotating loading icon and an optional message.
 * setLoadingText only stores the message, and onAttachedToWindow copies it into the view, so the
 * message must be set before show. show and dismiss do nothing when the dialog is already in that
 * state.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;

public class UpdateProgressDialog extends ProgressDialog {

    protected TextView loadingText;
    protected ImageView loadingIcon;
    protected String loadingMessage;
    protected Animation rotateAnim;

    public UpdateProgressDialog(Context context) {
        super(context);
        // Loaded once here and restarted on every attach.
        rotateAnim = AnimationUtils.loadAnimation(context, R.anim.progress_rotation_anim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_update_dialog);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        loadingText = (TextView) this.findViewById(R.id.progress_update_text);
        loadingIcon = (ImageView) this.findViewById(R.id.progress_update_iv);
    }

    public void setLoadingText(CharSequence message) {
        // Only stored; a call made after the dialog is shown takes effect on the next attach.
        loadingMessage = message.toString();
    }

    public void setLoadingText(int resId) {
        loadingMessage = ResourcesWrapper.getInstance().getString(resId);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Uses the views found in onCreate, which the dialog runs before it is attached.
        loadingIcon.setImageResource(R.drawable.common_loading_s);
        loadingIcon.startAnimation(rotateAnim);
        if (loadingMessage != null) {
            loadingText.setText(loadingMessage);
        }
    }

    @Override
    public void show() {
        if (!isShowing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }
}
