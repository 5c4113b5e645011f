/*
 * DeleteEditText calls this callback with the editable after every text change.
 */
package com.valbetec.libdata.studyengine.favorite;

import android.text.Editable;

public interface TextChangedListener {

    void onEditableChanged(Editable s);
}
