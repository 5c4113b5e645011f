/*
 * Renders a DataItem's parsed items (pictures, text, table fragments and code) into a standalone
 * HTML page with inline CSS and saves it under the app's files directory. exportAll hands a list
 * to an ExportTask, which calls writeFile for each item. writeFile calls buildHtml, which builds
 * the body through buildContent first so it knows whether code blocks appear, and only then builds
 * the style head. The sctp flag decides the directory and whether a title, app-name line and
 * disclaimer are added. getFilePath and getFileUrl rebuild the sctp file name, mTime plus .html,
 * that ExportTask writes.
 */
package com.valbetec.libdata.studyengine.export;

import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.IoCloser;
import com.solviren.common.utils.packages.ResourcesWrapper;
import com.valbetec.libdata.StringIdRes;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.sdkcollect.studyengine.parser.ParseResult;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.List;

public class HtmlExporter
{
    /**
     * Both directories are computed once, when the class is first loaded, from the files directory
     * of ServiceLauncher's context.
     */
    static final String nscDir;
    static final String sctpDir = ServiceLauncher.getContext().getFilesDir() + File.separator + ".sctp";

    static
    {
        nscDir = ServiceLauncher.getContext().getFilesDir() + File.separator + ".nsc";
    }

    HtmlExporter() {}

    public static HtmlExporter getInstance() {
        return HtmlExporterHolder.instance;
    }

    /**
     * Returns as soon as the task is started, so the files are written by the ExportTask and not
     * by the caller.
     */
    public void exportAll(List<DataItem> dataItems, boolean sctpStorage) {
        new ExportTask(this, dataItems, sctpStorage).start();
    }

    // Returns whether the file was newly created; false on any write error.
    final boolean writeFile(File file, DataItem dataItem, boolean sctpStorage)
    {
        BufferedWriter br = null;
        boolean bool = false;
        // The page is built before the file is touched, so a failure while building leaves no file
        // behind.
        String str = buildHtml(dataItem, sctpStorage);
        try
        {
            bool = file.createNewFile();
            // Opening with append set to false truncates a file that already exists, so the
            // content is written whether or not createNewFile made a new file.
            br = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, false)));
            br.write(str + "\r\n");
            br.flush();
        }
        catch (Exception exp1) {
            IoCloser.close(br);
            // Nulling the writer keeps the finally block from closing it a second time, and
            // deleting the partial file lets a later ExportTask, which skips existing files, retry
            // this item.
            br = null;
            file.delete();
            return false;
        }finally {
            IoCloser.close(br);
        }
        return bool;
    }

    /**
     * Only the p.content alignment varies: left when the page has a code block, justified
     * otherwise.
     */
    private String buildStyleHead(boolean hasCode)
    {
        return "<head>\t<style type=\"text/css\">\t img{margin-bottom:5px;width:auto;max-width:100%;}\t body{padding-left:15px;padding-right:15px;margin-top:14px;margin-bottom:25px;background-color:#ffffff}\t blockquote {background:#f8f9fa;border-left: 6px solid #4cb050; margin: 1em 0px; padding: 0.1em 10px;}\t blockquote:before {color:#ccc;font-size:4em;line-height:160%; vertical-align: -0.4em;}\t h1.title{color:#2d3136;font-size:23px;margin-top:25px;line-height:130%}\t h1{color:#2d3136;font-size:18px;text-align:justify;text-justify:inter-ideograph;line-height:160%;width:100%}\t p.appname{color:#c0c0c0;font-size:14px;margin-bottom:30px;margin-top:2px}\t p.content{font-size:17px;" + (hasCode ? "text-align:left;" : "text-align:justify;") + "text-justify:inter-ideograph;" + "line-height:160%;width:100%}\t " + "a{text-decoration : none;color:#2d3136;disable:true} " + "\t p.disclaimer1{color:#999999;font-size:15px;margin-bottom:5px;margin-top:10px;text-align:center}\t p.disclaimer2{color:#bbbbbb;font-size:14px;margin-bottom:30px}\t pre{overflow-x:scroll;font-size:14px;background-color:#f8f9fa}\t </style></head>";
    }

    private String buildHtml(DataItem dataItem, boolean sctpStorage)
    {
        // One-element array used as an out-parameter: buildContent sets it when it emits a code
        // block, and the style head must be built after that.
        boolean hasCode[] = {false};
        String content = buildContent(dataItem, hasCode);
        String title = "\t<h1 class=\"title\">" + dataItem.mTitle + " </h1>";
        title = title + buildAppName(dataItem, sctpStorage);

        // The title, app-name line and disclaimer appear only for sctp storage; the other layout
        // holds just the content.
        return "<!--?xml version=\"1.0\" encoding=\"UTF-8\"?-->\n" + "<html>\n" + buildStyleHead(hasCode[0]) + "<body>" + (!sctpStorage ? "" : title) + content + (sctpStorage ? buildDisclaimer() : "") + "\n\n</body></html>";
    }

    private String buildAppName(DataItem dataItem, boolean sctpStorage)
    {
        if (dataItem == null) {
            return "\t";
        }
        String time = dataItem.formatTime();
        // For sctp storage only the app name is shown; otherwise the formatted time comes before
        // it.
        return sctpStorage ? "<p class=\"appname\">&nbsp;" + dataItem.mAppName + "</p>" : "<p class=\"appname\">&nbsp;" + time + " &nbsp;&nbsp;&nbsp;" + dataItem.mAppName + "</p>";
    }

    private String buildDisclaimer()
    {
        String result = "\t\t<p class=\"disclaimer1\">" + ResourcesWrapper.getInstance().getString(StringIdRes.heml_disclaimer_1) + "</p>";
        result = result + "<p class=\"disclaimer2\">" + ResourcesWrapper.getInstance().getString(StringIdRes.heml_disclaimer_2) + "</p>";

        return result;
    }

    private String buildContent(DataItem dataItem, boolean hasCode[])
    {
        String content = "";
        List itemList = dataItem.mItemList;
        // mItemList must not be null here, which holds because ExportTask filters out null and
        // empty lists before it calls writeFile.
        if (itemList.isEmpty()) {
            return "\t";
        }
        // Items with this one app name go through buildYidianContent instead, which handles
        // pictures and text only.
        if (TextUtils.equals(dataItem.mAppName, "一点资讯")) {
            return buildYidianContent(itemList);
        }
        for (Iterator iterator = itemList.iterator(); iterator.hasNext();){
            ParseResult.Item item = (ParseResult.Item)iterator.next();
            if (item.mType == ParseResult.ItemType.TYPE_PICTURE) {
                content = content + "<div style=\"text-align:center;\"> <img src=\"" + item.mData + "\" /> </div>";
                continue;
            }
            if (item.mType == ParseResult.ItemType.TYPE_TEXT) {
                String text = (String)item.mData;
                if (!TextUtils.isEmpty(text)) {
                    // Any text that starts with < and contains table, for example <table class=x>,
                    // is replaced whole by a fixed bordered table opening tag.
                    if (text.startsWith("<") && text.contains("table")) {
                        text = text.replace(text, "<table border=\"1\" cellspacing=\"0\" cellpadding=\"0\">");
                        content = content + text;
                    }
                    else if (text.startsWith("<") && ((text.contains("td")) || (text.contains("tr")) || (text.contains("tbody"))))
                    {
                        // Row, cell and tbody fragments pass through unchanged, only padded with
                        // tabs.
                        content = content + "\t\t" + text + "\t ";
                    }
                    else if (text.startsWith("<") && text.contains("title"))
                        content = content + "";
                    else {
                        content = content + "\t<p class=\"content\">" + text + "</p>";
                    }
                }
                continue;
            }
            // Any item type other than picture, text and code is dropped.
            if (item.mType != ParseResult.ItemType.TYPE_CODE)
                continue;
            String text = (String)item.mData;
            if (TextUtils.isEmpty(text))
                continue;
            content = content + "\n<pre><code>\n" + text + "\n</code></pre>\n";
            // Marks the page as containing code, so buildStyleHead switches paragraphs to left
            // alignment.
            hasCode[0] = true;
        }

        return content;
    }

    private String buildYidianContent(List<ParseResult.Item> itemList)
    {
        String content = "";
        for (ParseResult.Item item : itemList) {
            if (item.mType == ParseResult.ItemType.TYPE_PICTURE) {
                content = content + "<div style=\"text-align:center;\"> <img src=\"" + item.mData + "\" /> </div>";
            } else if (item.mType == ParseResult.ItemType.TYPE_TEXT) {
                String text = (String)item.mData;
                if (!TextUtils.isEmpty(text)) {
                    // Relative /channel links are made absolute by prefixing a site address, and
                    // replace rewrites every occurrence in the text.
                    if (text.contains("<a href=\"/channel"))
                        text = text.replace("/channel", "http://www.yidianzixun.com/channel");
                    content = content + "\t<p class=\"content\">" + text + "</p>";
                }
            }
        }
        return content;
    }

    /**
     * Path of the page ExportTask writes for this item under sctpDir; getFileUrl returns the same
     * path with a file scheme prefix.
     */
    public String getFilePath(DataItem dataItem) {
        return sctpDir + File.separator + dataItem.mTime + ".html";
    }

    public String getFileUrl(DataItem dataItem) {
        return "file://" + sctpDir + File.separator + dataItem.mTime + ".html";
    }
}
