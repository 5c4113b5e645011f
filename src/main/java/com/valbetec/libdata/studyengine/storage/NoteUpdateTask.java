package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.callback.BooleanCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;

/**
 * Description:note update task
 */

class NoteUpdateTask  implements Runnable{

    final ThreadedStorageManager storage;

    final UpdateParam key;

    final NoteItem note;

    final BooleanCallback callback;

    NoteUpdateTask(ThreadedStorageManager storage,UpdateParam key,NoteItem note,BooleanCallback callback){
        this.storage = storage;
        this.key = key;
        this.note = note;
        this.callback = callback;
    }

    /**
     * On the executing thread, this forwards the key, note and callback to StorageHolder.saveNote.
     * The outcome is reported as a boolean through the callback.
     */
    public void run() {
        StorageHolder.getInstance().saveNote(key,note,callback);
    }

}
