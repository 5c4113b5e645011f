/*
 * Background task that writes each stored DataItem in a list to its own HTML file through
 * HtmlExporter.writeFile, under one of the exporter's two directories chosen by the storage flag.
 */
package com.valbetec.libdata.studyengine.export;

import android.text.TextUtils;

import com.solviren.common.thread.TaskRunner;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.io.File;
import java.util.Iterator;
import java.util.List;

class ExportTask extends TaskRunner
{
    final List items;
    final boolean sctpStorage;
    final HtmlExporter exporter;

    ExportTask(HtmlExporter htmlExporter, List list, boolean storage)
    {
        exporter = htmlExporter;
        items = list;
        sctpStorage = storage;
    }

    @Override
    public void run()
    {
        super.run();
        if ((items == null) || (items.isEmpty()))
            return;
        // The flag picks sctpDir when true and nscDir otherwise, and the same flag is passed on so
        // writeFile builds the matching page layout.
        String str = sctpStorage ? HtmlExporter.sctpDir : HtmlExporter.nscDir;
        File file = new File(str);
        if (!file.exists())
            file.mkdirs();
        for (Iterator iterator = items.iterator(); iterator.hasNext();) {
            DataItem dataItem = (DataItem)iterator.next();
            File file1 = new File(str, dataItem.mTime + ".html");
            // An existing file is left as is, so running the export again writes only items that
            // have no page yet; items with no parsed content are skipped.
            if ((file1.exists()) || (dataItem.mItemList == null) || (dataItem.mItemList.isEmpty())) {
                continue;
            }
            String content = dataItem.mItemList.toString();
            // The list's string form is checked too, because empty text or a ParseFailed marker
            // leaves nothing usable to render.
            if ((TextUtils.isEmpty(content)) || (content.contains("ParseFailed"))) {
                continue;
            }
            exporter.writeFile(file1, dataItem, sctpStorage);
        }
    }
}
