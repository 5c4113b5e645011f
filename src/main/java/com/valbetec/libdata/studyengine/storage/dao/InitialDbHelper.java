/*
 * Opens a database whose tables are created from the supplied TableInfo list the first time the
 * file is made. onUpgrade does nothing, so a higher version number leaves existing tables and rows
 * as they are.
 */
package com.valbetec.libdata.studyengine.storage.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.valbetec.libdata.studyengine.storage.dao.base.SchemaOpenHelper;
import com.valbetec.libdata.studyengine.storage.dao.base.TableInfo;

import java.util.ArrayList;
import java.util.List;

public class InitialDbHelper extends SchemaOpenHelper {
    /**
     * Holds the helper's own list, so later changes to the caller's list do not reach getTables.
     */
    private List<TableInfo> tableSpecs = new ArrayList<>();

    public InitialDbHelper(Context context, String name, int version, List<TableInfo> tables) {
        super(context, name, version);
        tableSpecs.addAll(tables);
    }

    @Override
    protected List<TableInfo> getTables() {
        return tableSpecs;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
