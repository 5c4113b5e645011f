/*
 * Stores articles through StorageManager and checks what MainActivity's home list shows. With two
 * articles they must appear in time order; with none, a tutorial card appears whose first entry
 * starts an activity with page_index 4. The @Before step deletes account 0's articles, so rows
 * stored by earlier tests in the same process do not appear. titles reads the item titles after
 * letting frames run.
 */
package com.valbetec.westudy.main.ui.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home list (tab 0) shows the articles stored through StorageManager, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ArticleListLayerTest {

    /**
     * The fixed 360x640 dp screen gives the list a known size to lay out.
     */
    @Before
    public void noArticlesOfEarlierTests() {
        // storage is a process-wide singleton: clear the signed-out account's articles as logout does
        StorageManager.getInstance().deleteFolder(0);
        Host.settle(300);
    }

    @Test
    public void storedArticlesShowNewestFirst() {
        long now = System.currentTimeMillis();
        // "older" is saved one minute (60000 ms) before "newer".
        store("older", now - 60000L);
        store("newer", now);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.all_article_list_view);
        assertTrue(Host.await(() -> titles(list).size() == 2, 5000));
        assertEquals(Arrays.asList("newer", "older"), titles(list));
    }

    @Test
    public void emptyListShowsTheTutorialCard() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.all_article_list_view);
        assertTrue(Host.await(() -> {
            // Frames are run inside the poll so the card gets laid out and shown before it is
            // checked.
            Host.frames(main, 100);
            View card = list.findViewById(R.id.main_tutorial_layout);
            return card != null && card.isShown();
        }, 5000));
        assertTrue(titles(list).isEmpty());
        list.findViewById(R.id.main_tutorial_1).performClick();
        // getIntExtra falls back to 0 here, so reading 4 shows the extra was set.
        assertEquals(4, org.robolectric.Shadows.shadowOf(Host.app()).getNextStartedActivity().getIntExtra("page_index", 0));
    }

    private static void store(String title, long time) {
        DataItemNew item = new DataItemNew();
        item.mUrl = "https://article.example/" + title;
        item.mTitle = title;
        item.mContentId = title;
        item.mLocalSaveTime = time;
        // The save time is in milliseconds and the add time in seconds.
        item.mAddTime = time / 1000;
        // -2 is a start value that the callback replaces. Success is code 0; any other code fails
        // once the 8000 ms wait runs out.
        int[] code = {-2};
        StorageManager.getInstance().updateDataItemNew(item, c -> code[0] = c);
        assertTrue(Host.await(() -> code[0] == 0, 8000));
    }

    private static List<String> titles(RecyclerView list) {
        Host.frames((Activity) list.getContext(), 50);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.main_item_title);
            // Children without a title view, such as the tutorial card, are skipped, so an empty
            // list yields no titles.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }
}
