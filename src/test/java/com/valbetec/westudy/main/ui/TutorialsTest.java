/*
 * Walks the guide course list: its three rows must open TutorialActivity with page_index 4 and 5
 * and WeixinImportActivity with 0, and each opened screen is then paged to its finish page by
 * pageThrough. pageThrough runs frames and taps whatever the tutorial currently offers until the
 * finish page shows, so it does not depend on how many steps a tutorial has. A second test checks
 * the instructions screen's title and that finishing the note guide clears its pending flag.
 */
package com.valbetec.westudy.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.R;
import com.valbetec.westudy.main.tutorials.TutorialActivity;
import com.valbetec.westudy.main.tutorials.WeixinImportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide course opens each tutorial, and each tutorial pages through to its finish page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TutorialsTest {

    @Test
    public void guideCourseOpensTutorialsThatPageThrough() {
        Activity course = Robolectric.buildActivity(GuideCourseActivity.class).setup().get();
        // Frames let the RecyclerView lay out its rows before getChildCount is read.
        Host.frames(course, 500);
        RecyclerView list = course.findViewById(R.id.guide_list);
        assertEquals(3, list.getChildCount());
        String[] expected = {TutorialActivity.class.getName(), TutorialActivity.class.getName(), WeixinImportActivity.class.getName()};
        // Parallel to expected: row i must start expected[i] with page index pageIndex[i].
        int[] pageIndex = {4, 5, 0};
        for (int i = 0; i < 3; i++) {
            list.getChildAt(i).performClick();
            Intent next = shadowOf(Host.app()).getNextStartedActivity();
            assertEquals(expected[i], next.getComponent().getClassName());
            assertEquals(pageIndex[i], next.getIntExtra("page_index", 0));
            // The first two rows are built as TutorialActivity and the third as the import screen,
            // matching expected.
            Activity tutorial = i < 2 ? Robolectric.buildActivity(TutorialActivity.class, next).setup().get()
                    : Robolectric.buildActivity(WeixinImportActivity.class, next).setup().get();
            pageThrough(tutorial);
        }
    }

    /** Taps begin, then the ring (and "know" when the tips show) until the finish page shows; finish closes the screen. */
    private static void pageThrough(Activity tutorial) {
        View finishPage = tutorial.findViewById(R.id.tutorial_finish_page);
        assertFalse(finishPage.isShown());
        tutorial.findViewById(R.id.tutorial_begin).performClick();
        int taps = 0;
        // At most 200 rounds of 100 ms, that is 20 s of frames, before the assertion below fails.
        for (int t = 0; t < 200 && !finishPage.isShown(); t++) {
            Host.frames(tutorial, 100);
            // Both views are looked up again each round; know may be absent, hence its null check.
            View know = tutorial.findViewById(R.id.tutorial_know);
            View ring = tutorial.findViewById(R.id.tutorial_ring);
            if (know != null && know.isShown()) {
                know.performClick();
            } else if (ring.isShown() && t % 10 == 0) {
                ring.performClick();
                taps++;
            }
        }
        // taps goes into the message, so a stall shows how far the tutorial got.
        assertTrue(tutorial.getClass().getSimpleName() + " reached its finish page after " + taps + " ring taps", finishPage.isShown());
        assertTrue(((TextView) tutorial.findViewById(R.id.tutorial_finish_msg)).getText().length() > 0);
        tutorial.findViewById(R.id.tutorial_finish).performClick();
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void instructionsAndNoteGuideOpen() {
        Activity about = Robolectric.buildActivity(InstructionsActivity.class).setup().get();
        assertEquals(about.getString(R.string.menu_about), ((TextView) about.findViewById(R.id.title_tv)).getText().toString());

        // The flag is set first so the test can see the finish button clear it.
        CllcSettings.getInstance().setNoteGuidePending(true);
        Activity noteGuide = Robolectric.buildActivity(NoteGuideActivity.class).setup().get();
        noteGuide.findViewById(R.id.guide_finish_btn).performClick();
        assertFalse(CllcSettings.getInstance().isNoteGuidePending());
        assertTrue(noteGuide.isFinishing());
    }
}
