/*
 * Closes the Activity hosting a NoteCreatePage when clicked, without setting any result, so
 * nothing is returned.
 */
package com.valbetec.westudy.main.ui.page;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final NoteCreatePage page;

    BackClickListener(NoteCreatePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        page.getActivity().finish();
    }
}
