/*
 * Title bar for a note detail screen, built from a template that holds an operation bar with left
 * and right buttons. onViewCreated wires those buttons and, only when a nonzero account id is
 * stored, an action button. Each button's listener reads the package field listener, calls the
 * matching NoteDetailListener callback if it is set, and then toggles the operation bar through
 * setBarVisible. The action button shows the bar, and left and right hide it. setListener may be
 * called before or after the view is created, since the field is read only at click time.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libwestudy.baseui.TitleBarView;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.R;

class NoteDetailTitleBar extends TitleBarView {
    /**
     * May stay null; the three click listeners check it, so clicks then only toggle the bar.
     */
    NoteDetailListener listener;
    /**
     * Assigned in onViewCreated; setBarVisible dereferences it, so it must not run before the view
     * is created.
     */
    private View opBar;

    NoteDetailTitleBar(Context context, String title) {
        super(context, title);
    }

    @Override
    protected View createView() {
        View view;
        try {
            // Inflated with no parent, so the template's root layout parameters are not applied
            // here.
            view = getInflater().inflate(R.layout.white_common_template_with_op, null);
        } catch (Throwable throwable) {
            // Any inflation failure is rethrown unchecked, with the original cause attached.
            throw new RuntimeException("Failed to inflate note detail title bar", throwable);
        }
        return view;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        opBar = getTitleView().findViewById(R.id.op_bar);
        TextView opLeft = (TextView) getTitleView().findViewById(R.id.op_left);
        TextView opRight = (TextView) getTitleView().findViewById(R.id.op_right);
        // Each listener holds this bar and reads its listener field at click time.
        opLeft.setOnClickListener(new NoteDetailLeftListener(this));
        opRight.setOnClickListener(new NoteDetailRightListener(this));
        // The action button is set up only when an account id is stored, so a value of 0 leaves it
        // without text or listener.
        if (LoginPrefs.getInstance().getAccountId() != 0L) {
            setActionText(ResourcesWrapper.getInstance().getString(R.string.btn_outport));
            setActionListener(new NoteDetailExtraListener(this));
        }
    }

    public void setListener(NoteDetailListener listener) {
        this.listener = listener;
    }

    void setBarVisible(boolean visible) {
        // Visibility is only written when it differs, switching between VISIBLE and GONE;
        // INVISIBLE is never set here.
        if (visible && opBar.getVisibility() != View.VISIBLE) {
            opBar.setVisibility(View.VISIBLE);
        } else if (!visible && opBar.getVisibility() != View.GONE) {
            opBar.setVisibility(View.GONE);
        }
    }
}
