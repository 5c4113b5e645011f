/*
 * Finish button handler for the note guide: it clears the pending guide flag in settings, then
 * closes the activity.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

import com.valbetec.libwestudy.settings.CllcSettings;

class NoteGuideFinishListener implements View.OnClickListener {
    final NoteGuidePage page;

    NoteGuideFinishListener(NoteGuidePage page) {
        super();
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        // Cleared before finishing, so the guide counts as done even if the activity is reopened
        // right away.
        CllcSettings.getInstance().setNoteGuidePending(false);
        page.getActivity().finish();
    }
}
