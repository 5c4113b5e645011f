/*
 * Builds a bottom choice sheet whose radio buttons are made in code, one per entry of the choices
 * array. It reports the picked entry's index to the subclass's onChosen before closing. Button ids
 * are the index plus one. The initial check is made before the change listener is attached, so a
 * preselected line does not count as a choice.
 */
package com.valbetec.westudy.main.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valbetec.westudy.R;

/**
 * A bottom sheet with a title and one choice per line; picking a line calls onChosen and closes
 * the sheet. Base of ReportDialog and ViewSwitchDialog.
 */
abstract class ChoiceDialog extends Dialog {
    private final RadioGroup group;

    ChoiceDialog(Context context, String title, String[] choices, int checked) {
        super(context, R.style.Theme_BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choice, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.choice_title)).setText(title);
        group = (RadioGroup) view.findViewById(R.id.choice_group);
        for (int i = 0; i < choices.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1 so that a positive checkedId always means a real line: index 0 gets
            // id 1, index 3 gets id 4.
            button.setId(i + 1);
            button.setText(choices[i]);
            // Converts 44 density-independent pixels to pixels, for example 88 at density 2.0.
            button.setMinHeight((int) (44 * context.getResources().getDisplayMetrics().density));
            group.addView(button);
        }
        // Any negative checked leaves every line unchecked.
        if (checked >= 0) {
            group.check(checked + 1);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup g, int checkedId) {
                // Tapping the line that is already checked fires no change, so onChosen is not
                // called and the sheet stays open.
                if (checkedId > 0) {
                    onChosen(checkedId - 1);
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.choice_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setCanceledOnTouchOutside(true);
    }

    abstract void onChosen(int index);
}
