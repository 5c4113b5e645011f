/*
 * Runs the discover tab end to end under Robolectric against a local backend server and
 * CloudFixture. It starts the `:service` process, signs a user in, then starts the UI process. It
 * saves two folders, an article and a mapping from the article to the first folder, then publishes
 * three rows of cloud list 40590; two of those rows carry the folders' object ids. Once the topic
 * cache holds all three rows, it opens the tab, enters the folder through `open`, opens and
 * collects the article, and then enters the empty folder. `save` blocks until an object has an id,
 * and `open` returns the `TopicDetailListActivity` that a row click started.
 */
package com.valbetec.westudy.main.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avos.avoscloud.AVObject;
import com.valbetec.libdata.studyengine.cloud.CloudFixture;
import com.valbetec.libwestudy.network.cloudlist.CloudListManager;
import com.valbetec.libwestudy.network.login.LoginService;
import com.valbetec.libdata.studyengine.topic.cache.TopicListCache;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.MainActivity;
import com.valbetec.westudy.main.ui.TopicBrowseActivity;
import com.valbetec.westudy.main.ui.TopicDetailListActivity;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discover tab lists the topics of cloud list 40590; a topic folder lists its articles from the LeanCloud stand-in; an empty one shows the empty state. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    @After
    public void tearDown() {
        // Runs even when the test fails, so whatever CloudFixture started during the test, such as
        // the pages from `startPages`, does not carry into the next test.
        CloudFixture.stop();
    }

    @Test
    public void discoverTabOpensTopicFolderAndArticle() throws Exception {
        // Port 0 lets the server take any free loopback port.
        BackendServer server = BackendServer.start(0);
        // the `:service` process starts (shark, article push) and a user signs in; then the UI process
        Host.startProcess(":service");
        // A one-element array lets the callback lambda store the login key, because a lambda can
        // only capture effectively final locals.
        final String[] key = new String[1];
        new LoginService().login(2, "13800000000", "", "1234", "", "test", (ret, id, loginKey, time) -> key[0] = loginKey);
        // The UI process is started only after the sign-in has produced a key.
        assertTrue(Host.await(() -> key[0] != null, 5000));
        Host.startProcess("");
        Host.bindServiceHost();
        // The second folder never gets a mapping row, so it is the folder that must show the empty
        // state.
        AVObject folder = save(new AVObject("NewFolder"));
        AVObject empty = save(new AVObject("NewFolder"));
        AVObject article = new AVObject("NewArticle");
        String url = CloudFixture.startPages() + "The_longest_river";
        article.put("url", url);
        article.put("title", "The longest river");
        article.put("source", "daily");
        save(article);
        AVObject relation = new AVObject("NewFolderArticleMap");
        relation.put("folder", folder);
        relation.put("article", article);
        relation.put("delete", 0);
        save(relation);
        // The rows use `getObjectId()`, which is only non-null because `save` waited for it.
        // Saving the folders before this call is therefore required.
        server.putCloudList(40590, Arrays.asList(
                new String[]{"1", "t1", "Science;About science", "1", "", ""},
                new String[]{"2", folder.getObjectId(), "Rivers;Great rivers", "1", "t1", "Ann"},
                new String[]{"2", empty.getObjectId(), "Nothing yet;Empty", "2", "t1", "Bob"}));
        // The test waits until the cache holds all three rows before it builds MainActivity.
        // Otherwise the tab could be built from a cache that is not yet filled.
        CloudListManager.getInstance().forceUpdate();
        assertTrue(Host.await(() -> TopicListCache.getTopics().size() == 3, 5000));

        // main screen, tab 1
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.find_layout).performClick();
        Host.settle(300);
        RecyclerView topics = (RecyclerView) main.findViewById(R.id.topic_recycler_view);
        CloudFixture.text(topics);
        // Three rows go into the list, but the tab is expected to show only two rows.
        assertEquals(2, topics.getChildCount());

        Activity rivers = open(topics, "Rivers");
        RecyclerView articles = (RecyclerView) rivers.findViewById(R.id.topic_list_recycler_view);
        // The folder's articles arrive asynchronously, so the test polls the row text for the
        // article title for up to 5000 ms.
        assertTrue(Host.await(() -> CloudFixture.text(articles).contains("The longest river"), 5000));
        articles.findViewById(R.id.topic_list_layout).performClick();
        // The browse intent is started from the folder activity, so it is read from that
        // activity's shadow and not from the application's.
        Intent browse = shadowOf(rivers).getNextStartedActivity();
        assertEquals(TopicBrowseActivity.class.getName(), browse.getComponent().getClassName());
        Robolectric.buildActivity(TopicBrowseActivity.class, browse).setup();
        // collect from the list row: the row shows it collected and the item goes to the parse path (TopicManager.parseItem)
        View collect = articles.findViewById(R.id.topic_list_collect);
        collect.performClick();
        // The collect button is disabled immediately after the click, before the item has been
        // stored.
        assertFalse(collect.isEnabled());
        // The item is stored asynchronously. The test polls for a stored item whose `s1` column
        // equals the article URL, for up to 8000 ms.
        assertTrue(Host.await(() -> StorageManager.getInstance().getDataItem(
                new QueryParams(null, "s1=?", new String[]{url}, null, null, null)) != null, 8000));

        // a topic folder with no articles: the empty-state toast
        open(topics, "Nothing yet");
        // The test waits for the latest toast to equal the `topic_no_data` string.
        assertTrue(Host.await(() -> main.getString(R.string.topic_no_data).equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /**
     * Clicks every row whose text contains `name`, not only the first. The started intent is then
     * read from the application's shadow.
     */
    private static Activity open(RecyclerView topics, String name) {
        for (int i = 0; i < topics.getChildCount(); i++) {
            if (CloudFixture.text(topics.getChildAt(i)).contains(name)) {
                topics.getChildAt(i).findViewById(R.id.topic_item_layout).performClick();
            }
        }
        // If no row matched, Robolectric returns null here and `next.getComponent()` throws a
        // NullPointerException.
        Intent next = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(TopicDetailListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(TopicDetailListActivity.class, next).setup().get();
    }

    /**
     * Passes a null callback and waits up to 8000 ms for an object id to appear. It returns the
     * same object so that a call can be wrapped around `new AVObject(...)`.
     */
    private static AVObject save(AVObject object) {
        object.saveInBackground(null);
        assertTrue(Host.await(() -> object.getObjectId() != null, 8000));
        return object;
    }



}
