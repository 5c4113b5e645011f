/*
 * Save button handler for NoteEditPage. It rejects blank text, then writes the edited content back
 * according to the note's type. For type 1 it saves with an update condition, and for type 2 it
 * updates the note and reports statistics. Either way it sets a result of 2288 with the note and
 * position when the position is known, and then finishes. A null note or any other type leaves the
 * page open with nothing saved.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solviren.common.thread.pool.ThreadPool;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.westudy.R;

class NoteEditSaveListener implements View.OnClickListener {
    final NoteEditPage page;

    NoteEditSaveListener(NoteEditPage page) {
        super();
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        String editString = page.editText.getText().toString();
        // Whitespace-only input counts as empty: a toast is shown and the page stays open.
        if (TextUtils.isEmpty(editString.trim())) {
            Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.enter_no));
            return;
        }
        // Type 1 needs a non-empty mPosition, since it is part of the update condition.
        if (page.note != null && page.note.mType == 1 && !TextUtils.isEmpty(page.note.mPosition)) {
            // The condition matches n1 to the note's article id, n2 to 1 and n3 to the quoted
            // position.
            UpdateParam param = new UpdateParam("n_i_n", "n1=" + page.note.mArticleId + " and n2=1 and n3=\'" + page.note.mPosition + "\'", null);
            // Content is written to the note before it is saved, so the stored and returned note
            // carry the new text.
            page.note.mContent = editString;
            StorageManager.getInstance().saveNote(param, page.note, null);
            // A position of -1 means the page was opened without k_p, so no result is set.
            if (page.position != -1) {
                Intent result = new Intent();
                result.putExtra("k_item", page.note);
                result.putExtra("k_p", page.position);
                // 2288 is the result code NoteListPage.onActivityResult tests for, together with
                // request code 1001.
                page.getActivity().setResult(2288, result);
            }
            page.getActivity().finish();
        } else if (page.note != null && page.note.mType == 2) {
            page.note.mContent = editString;
            StorageManager.getInstance().updateNote(page.note, null);
            if (page.position != -1) {
                Intent result = new Intent();
                result.putExtra("k_item", page.note);
                result.putExtra("k_p", page.position);
                page.getActivity().setResult(2288, result);
            }
            // Statistics are sent from the pool; type 1 saves report nothing.
            ThreadPool.execute(new NoteEditReportTask(this));
            page.getActivity().finish();
        }
    }
}
