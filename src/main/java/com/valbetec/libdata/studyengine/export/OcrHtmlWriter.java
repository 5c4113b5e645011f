/*
 * Writes HTML pages into two directories under the app's files directory. saveOcrHtml wraps
 * recognized text in a styled page and stores it as the OCR id plus .html under .ocr. saveHtml
 * stores markup that is already complete as a DataItemNew's content id plus .html under .ntc. Both
 * create the directory if needed, overwrite any earlier file, and on a write error log it and
 * delete the partial file. The getter pairs rebuild the same paths, plain or with a file scheme
 * prefix, so callers can load what was saved.
 */
package com.valbetec.libdata.studyengine.export;

import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.IoCloser;
import com.solviren.common.utils.packages.Logger;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

public class OcrHtmlWriter
{
    private static final String ntcDir;
    private static final String ocrDir;

    static
    {
        ntcDir = ServiceLauncher.getContext().getFilesDir() + File.separator + ".ntc";
        ocrDir = ServiceLauncher.getContext().getFilesDir() + File.separator + ".ocr";
    }

    OcrHtmlWriter() {}

    public static OcrHtmlWriter getInstance() {
        return OcrHtmlWriterHolder.instance;
    }

    /**
     * Null or empty content writes nothing, so no file is created for that id.
     */
    public void saveOcrHtml(long ocrId, String content) { if (TextUtils.isEmpty(content)) {
            return;
        }
        content = buildOcrHtml(content);

        File file = new File(ocrDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        file = new File(getOcrFilePath(ocrId));

        BufferedWriter writer = null;
        try {
            // The result of createNewFile is not needed, because the stream below opens with
            // append set to false and so replaces any previous content.
            file.createNewFile();

            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, false)));
            writer.write(content + "\r\n");
            writer.flush();
        }
        catch (Exception exp2) {
            Logger.error("OcrHtmlWriter", exp2);
            IoCloser.close(writer);
            // The writer is nulled so the finally block does not close it again, and the partial
            // file is removed.
            writer = null;
            file.delete();
        }
        finally {
            IoCloser.close(writer);
        }
    }

    private String buildOcrHtml(String content)
    {
        String head = buildOcrHead();
        return "<!--?xml version=\"1.0\" encoding=\"UTF-8\"?-->\n" + "<html>\n" + head + "<body>" + content + "\n\n</body></html>";
    }

    private String buildOcrHead()
    {
        // Unlike HtmlExporter's head, this one defines div.ocr_bg and div.ocr_tag blocks and a
        // single style for every paragraph.
        return "<head>\t<style type=\"text/css\">\t body{padding-left:10px;padding-right:10px;margin-top:14px;margin-bottom:25px;background-color:#ffffff}\t div.ocr_bg{padding-top: 18px;padding-bottom: 12px;padding-left:15px;padding-right:15px;margin-top:36px;background-color:#F4F5F9}\t div.ocr_tag{text-align:right}\t blockquote {background:#f8f9fa;border-left: 6px solid #4cb050; margin: 1em 0px; padding: 0.1em 10px;}\t blockquote:before {color:#ccc;font-size:4em;line-height:160%; vertical-align: -0.4em;}\t h1.title{color:#2d3136;font-size:23px;margin-top:25px;line-height:130%}\t h1{color:#2d3136;font-size:18px;text-align:justify;text-justify:inter-ideograph;line-height:160%;width:100%}\t p{font-size:16px; text-align:justify;text-justify:inter-ideograph;line-height:160%;width:100%}\t </style></head>";
    }

    public void saveHtml(DataItemNew dataItem, String content)
    {
        // content must not be null, since contains is called on it directly; markup containing
        // fic_iframe is not saved at all.
        if (content.contains("fic_iframe")) {
            return;
        }
        File file = new File(ntcDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name comes from mContentId, so saving the same item again overwrites its
        // earlier page.
        file = new File(getFilePath(dataItem));

        BufferedWriter writer = null;
        try {
            file.createNewFile();

            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, false)));
            writer.write(content + "\r\n");
            writer.flush();
        }
        catch (Exception exp2) {
            Logger.error("OcrHtmlWriter", exp2);
            IoCloser.close(writer);
            writer = null;
            file.delete();
        }
        finally {
            IoCloser.close(writer);
        }
    }

    public String getFilePath(DataItemNew dataItem) {
        return ntcDir + File.separator + dataItem.mContentId + ".html";
    }

    public String getFileUrl(DataItemNew dataItem) {
        return "file://" + ntcDir + File.separator + dataItem.mContentId + ".html";
    }

    public String getOcrFilePath(long ocrId) {
        return ocrDir + File.separator + ocrId + ".html";
    }

    public String getOcrFileUrl(long ocrId) {
        return "file://" + ocrDir + File.separator + ocrId + ".html";
    }
}
