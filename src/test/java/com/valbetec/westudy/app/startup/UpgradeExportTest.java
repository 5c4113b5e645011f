/*
 * Simulates an upgrade: it signs up a user and, through the AVObject background API, saves an
 * Article and a RelationMap linking the two, records the old build and device identifier, then
 * starts the :service process and reads the exported HTML. Every background operation is awaited
 * until it has a result, since the export can only find what the server already holds. The article
 * content is a serialized item list encoded in Base64, and its time value becomes the export
 * file's name. The process name changed by the start is reset in tearDown.
 */
package com.valbetec.westudy.app.startup;

import android.util.Base64;

import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.solviren.common.utils.config.ConfigManager;
import com.valbetec.libdata.studyengine.storage.ItemListSerializer;
import com.valbetec.westudy.network.update.UpdatePrefs;
import com.valbetec.sdkcollect.studyengine.parser.ParseResult;
import com.valbetec.westudy.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertTrue;

/** A `:service` start after an upgrade from build 114 pulls the legacy cloud articles (LeanCloud RelationMap) and exports them as html files. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeExportTest {

    @After
    public void tearDown() {
        // the process name outlives the test in this JVM
        ShadowApplication.setProcessName(Host.app().getPackageName());
    }

    @Test
    public void upgradeFrom114ExportsStoredArticles() throws Exception {
        AVUser user = new AVUser();
        user.setUsername("reader");
        user.setPassword("secret");
        user.signUpInBackground(null);
        // Sign-up runs in the background; the current user is only set once it succeeds, so this
        // waits up to 8 s.
        assertTrue(Host.await(() -> AVUser.getCurrentUser() != null, 8000));
        ParseResult.Item text = new ParseResult.Item();
        text.mType = ParseResult.ItemType.TYPE_TEXT;
        text.mData = "Rivers carve valleys over ages.";
        ArrayList<ParseResult.Item> content = new ArrayList<>();
        content.add(text);
        // plain paragraphs that merely contain "table"/"tr" or "title"
        for (String plain : new String[] {"A comfortable seat by the street.", "The title of the old map."}) {
            ParseResult.Item item = new ParseResult.Item();
            item.mType = ParseResult.ItemType.TYPE_TEXT;
            item.mData = plain;
            content.add(item);
        }
        AVObject article = new AVObject("Article");
        article.put("url", "http://127.0.0.1/old-river");
        article.put("title", "Old river notes");
        article.put("source", "daily");
        // The content is stored as Base64 text of the serialized list; the DEFAULT flag wraps the
        // output with line breaks.
        article.put("content", Base64.encode(ItemListSerializer.toBytes(content), Base64.DEFAULT));
        // This value reappears as the export file name, 1500000000123.html.
        article.put("time", 1500000000123L);
        save(article);
        AVObject relation = new AVObject("RelationMap");
        relation.put("user", user);
        relation.put("article", article);
        relation.put("delete", false);
        save(relation);

        // the previous install (build 114, with its device GUID) left these; the service process starts on the new build
        UpdatePrefs.setCachedUrl("114");
        ConfigManager.getInstance().setProperty("K3", "guid-of-the-old-install");
        Host.startProcess(":service");

        // The file lies in the .nsc folder under the app's files directory.
        File html = new File(Host.app().getFilesDir(), ".nsc/1500000000123.html");
        // the exporter creates the file before it writes the page: wait for the page
        assertTrue(Host.await(() -> html.exists() && page(html).contains("</html>"), 5000));
        String page = page(html);
        // The page is passed as the assertion message, so a failure prints the whole export.
        assertTrue(page, page.contains("<html>") && page.contains("Rivers carve valleys over ages."));
        // Exact paragraph markup proves the two sentences were exported as ordinary content
        // paragraphs, not handled as table rows or a title.
        assertTrue(page, page.contains("<p class=\"content\">A comfortable seat by the street.</p>")
                && page.contains("<p class=\"content\">The title of the old map.</p>"));
    }

    private static String page(File html) throws IOException {
        return new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8);
    }

    private static void save(AVObject object) {
        // With a null callback, the only sign of success is the object ID the server assigns,
        // which is polled for up to 8 s.
        object.saveInBackground(null);
        assertTrue(Host.await(() -> object.getObjectId() != null, 8000));
    }
}
