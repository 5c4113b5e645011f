package com.valbetec.libdata.studyengine.storage;

import com.valbetec.libdata.studyengine.storage.callback.IntCodeCallback;
import com.valbetec.libdata.studyengine.storage.dao.StorageHolder;
import com.valbetec.libdata.studyengine.storage.entity.NoteItem;

/**
 * Description:save note task
 */

class NoteSaveTask implements Runnable{

    final ThreadedStorageManager storage;

    final NoteItem note;

    final IntCodeCallback callback;

    NoteSaveTask(ThreadedStorageManager storage,NoteItem note,IntCodeCallback callback){
        this.storage = storage;
        this.note = note;
        this.callback = callback;
    }

    /**
     * This passes the note to StorageHolder.updateNote on the executing thread. The int code comes
     * back through the IntCodeCallback.
     */
    public void run(){
        StorageHolder.getInstance().updateNote(note,callback);
    }
}
