/*
 * Feeds a RecyclerView with NoteEntry rows, each showing a title and a combined count line; a tap
 * opens the detail screen through NoteItemClickListener2. The list given to setNotes is held by
 * reference and changed in place by updateNote and release, so the caller's list changes too.
 * updateNote lets detail results patch or drop one row, and sends handler message 1 to the page
 * once the last row is gone.
 */
package com.valbetec.westudy.main.ui.page;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.westudy.R;

import java.util.List;

class NoteListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<NoteEntry> notes;
    final NoteListPage page;
    /**
     * Also read by NoteItemClickListener2 to start the detail activity.
     */
    Context context;

    NoteListAdapter2(NoteListPage page, Context context) {
        this.page = page;
        this.context = context;
    }

    void setNotes(List<NoteEntry> notes) {
        this.notes = notes;
        notifyDataSetChanged();
    }

    // A count of -1 leaves that count unchanged; both counts at 0 removes the entry.
    void updateNote(int id, int highCount, int noteCount) {
        // The loop breaks after the first entry with a matching id, so only that entry is touched.
        // Example: an entry at (3, 2) given (-1, 0) becomes (3, 0) and is rebound; given (0, 0) it
        // is removed, and later rows shift up by one.
        if (id == -1 || notes == null || notes.isEmpty()) return;
        for (int i = 0; i < notes.size(); i++) {
            NoteEntry note = notes.get(i);
            if (note.id == id) {
                if (highCount == 0 && noteCount == 0) {
                    notes.remove(i);
                    // A single-item removal notice keeps the following positions in step with the
                    // shortened list, without a full refresh.
                    notifyItemRemoved(i);
                    if (notes.isEmpty()) {
                        page.getHandler().sendEmptyMessage(1);
                    }
                } else {
                    boolean modifyed = false;
                    if (highCount != -1 && note.highCount != highCount) {
                        note.highCount = highCount;
                        modifyed = true;
                    }
                    if (noteCount != -1 && note.noteCount != noteCount) {
                        note.noteCount = noteCount;
                        modifyed = true;
                    }
                    // The row is rebound only when a count actually changed, so an unchanged row
                    // isn't redrawn.
                    if (modifyed) {
                        notifyItemChanged(i);
                    }
                }
                break;
            }
        }
    }

    void release() {
        context = null;
        if (notes != null) notes.clear();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_note_normal, parent, false);
        return new NoteViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NoteViewHolder) {
            NoteViewHolder h = (NoteViewHolder) holder;
            final int id = notes.get(position).id;
            final String title = notes.get(position).title;
            h.titleView.setText(title);

            // When both counts are above zero, the note-count text follows the high-count text
            // after " / ". A single positive count appears alone, and both at zero leave the view
            // empty.
            String count = "";
            final int highCount = notes.get(position).highCount;
            if (highCount > 0) {
                count = count + String.format(ResourcesWrapper.getInstance().getString(R.string.high_count), highCount);
            }
            final int noteCount = notes.get(position).noteCount;
            if (noteCount > 0) {
                String noteStr = String.format(ResourcesWrapper.getInstance().getString(R.string.note_count), noteCount);
                if (!count.isEmpty()) noteStr = " / " + noteStr;
                count = count + noteStr;
            }
            h.countView.setText(count);

            // A new listener is made on each bind and captures the current counts, so updateNote's
            // notifyItemChanged is what refreshes the values a later tap will send.
            h.layout.setOnClickListener(new NoteItemClickListener2(this, highCount, noteCount, title, id));
        }
    }

    @Override
    public int getItemCount() {
        return notes == null ? 0 : notes.size();
    }
}
