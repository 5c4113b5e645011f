/*
 * Checks that server-derived categories reach the AI sort screens. After signing in with four
 * articles and refreshing doc sync, the test waits until every local item holds exactly one tag,
 * then expects StudyItemManager's distinct keys to be the four lower-case first words of the
 * titles. Those keys go to AISortActivity in the extra the home header uses; tapping the rivers
 * cell must start AISortDetailListActivity, whose list holds a header and the one matching article
 * dated today. tearDown stops the cloud fixture after the test.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.valbetec.libdata.studyengine.callback.StudyItemManager;
import com.valbetec.libdata.studyengine.cloud.CloudFixture;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.libdata.sync.DocSyncManager;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.AISortActivity;
import com.valbetec.westudy.main.ui.AISortDetailListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories come from the server's doc info (8114) into the stored tags; the AI sort screens list them and their articles. */
@RunWith(RobolectricTestRunner.class)
public class AiSortTest {

    @After
    public void tearDown() {
        CloudFixture.stop();
    }

    @Test
    public void categoriesOfStoredArticlesAreListed() throws Exception {
        CloudFixture.signInWithArticles("Rivers Asia", "Mountains Europe", "Lakes Africa", "Deserts Sahara");
        DocSyncManager.getInstance().refresh();
        // the synced keywords (two words) give way to the one category the server derives
        assertTrue(Host.await(() -> {
            for (DataItemNew item : CloudFixture.localItems()) {
                // An item with any other tag count has not yet taken its single category, so
                // polling goes on.
                if (item.mTags.length != 1) {
                    return false;
                }
            }
            return true;
        }, 5000));
        // Copied into an ArrayList because putStringArrayListExtra takes one.
        ArrayList<String> keys = new ArrayList<>(StudyItemManager.getInstance().getDistinctKeys());
        assertEquals(new HashSet<>(Arrays.asList("rivers", "mountains", "lakes", "deserts")), new HashSet<>(keys));

        // the home header's "see all" hands these keys to the AI sort screen
        Intent all = new Intent(Host.app(), AISortActivity.class).putStringArrayListExtra("extra_from_main_aisort_list", keys);
        Activity sortScreen = Robolectric.buildActivity(AISortActivity.class, all).setup().get();
        RecyclerView grid = (RecyclerView) sortScreen.findViewById(R.id.ai_sort_page_recycler);
        // The grid's text is split on '|'; four parts mean four category cells.
        assertEquals(4, CloudFixture.text(grid).split("\\|").length);
        // Only the cell reading rivers is clicked; the other cells are left alone.
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i).findViewById(R.id.ai_sort_text_tips);
            if ("rivers".contentEquals(cell.getText())) {
                cell.performClick();
            }
        }

        Intent next = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(AISortDetailListActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(AISortDetailListActivity.class, next).setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.sort_list_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount()); // the header and "Rivers Asia"
        // the row shows the day the article was added (today, on the stand-in)
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String shown = Host.text(list.getChildAt(1));
        // shown is the failure message, so a mismatch prints the row's text.
        assertTrue(shown, shown.contains(" | " + day));
    }


}
