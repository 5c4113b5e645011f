/*
 * Runs two searches on SearchingActivity against CloudFixture, which is signed in with two stored
 * titles and given news items on its server. Results are read as text from the RecyclerView with
 * CloudFixture.text. tearDown stops the fixture after each test, so the next test starts its own.
 */
package com.valbetec.westudy.main.ui.page;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.valbetec.libdata.studyengine.cloud.CloudFixture;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.ui.SearchingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The search screen finds a stored article by a title word and a news item of the server (3155); a blank query changes nothing. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @After
    public void tearDown() {
        CloudFixture.stop();
    }

    @Test
    public void findsStoredArticleAndServerNews() throws Exception {
        CloudFixture.signInWithArticles("Rivers of Asia", "Mountains");
        // The news time is in seconds: the current millis divided by 1000.
        CloudFixture.server.addNews("Rivers in flood", "http://127.0.0.1/news/1", "daily", "water rising", System.currentTimeMillis() / 1000L);
        Activity screen = Robolectric.buildActivity(SearchingActivity.class).setup().get();
        EditText input = (EditText) screen.findViewById(R.id.et_searching);
        RecyclerView results = (RecyclerView) screen.findViewById(R.id.rv_searching_page);

        // a blank query: no search runs, the list stays empty
        input.setText("   ");
        // Enter starts the search. With only spaces typed, the list must still be empty after 500
        // ms.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Host.settle(500);
        assertEquals(0, results.getAdapter().getItemCount());

        input.setText("Rivers");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The wait is on the server's news item. After it appears, the stored title containing the
        // word must be shown and the other stored title, which lacks the word, must not.
        assertTrue(Host.await(() -> CloudFixture.text(results).contains("Rivers in flood"), 5000));
        String shown = CloudFixture.text(results);
        assertTrue(shown, shown.contains("Rivers of Asia"));
        assertFalse(shown, shown.contains("Mountains"));

        // the field cleared, a second word on the same screen finds its own news item
        CloudFixture.server.addNews("Bamboo groves", "http://127.0.0.1/news/2", "daily", "green shade", System.currentTimeMillis() / 1000L);
        input.setText("");
        // The field is emptied and left to settle before the new word is typed.
        Host.settle(300);
        input.setText("Bamboo");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(Host.await(() -> CloudFixture.text(results).contains("Bamboo groves"), 5000));
    }


}
