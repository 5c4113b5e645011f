/*
 * A BottomActionSheet whose cancel row uses the app's cancel string and whose title is set at
 * construction; setOptions fills the grid through setItems.
 */
package com.valbetec.westudy.main.ui.dialog;

import android.content.Context;

import com.valbetec.westudy.R;

import java.util.ArrayList;

/**
 * The sheet offering the login ways, under a title.
 */
public class LoginOptionsDialog extends BottomActionSheet {

    public LoginOptionsDialog(Context context, String title, int columns) {
        super(context, context.getString(R.string.cancel), columns);
        setTitle(title);
    }

    public void setOptions(ArrayList<? extends LoginOption> options) {
        setItems(options);
    }
}
