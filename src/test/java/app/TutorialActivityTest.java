/*
 * Drives the app-guide tutorial in Robolectric and checks its paging. The pager starts on the
 * first of three pages with only the next button shown, and the back key is swallowed. Two clicks
 * on next reach the last page, where next hides and done appears, and done finishes the activity.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import tw.gov.belviria.mpost.R;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void pagesShowOneByOneAndDoneFinishes() {
        // setup takes the activity through create, start and resume. try-with-resources closes the
        // controller when the test ends.
        try (ActivityController<TutorialActivity> controller = Robolectric.buildActivity(TutorialActivity.class,
                TutorialActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), TutorialType.AppGuide)).setup()) {
            TutorialActivity activity = controller.get();
            ViewPager2 pager = activity.findViewById(R.id.tutorial_pager);
            TextView next = activity.findViewById(R.id.tutorial_next);
            TextView done = activity.findViewById(R.id.tutorial_done);
            // The main looper is drained so that pending layout work runs before the pager's page
            // views are looked up.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(3, pager.getAdapter().getItemCount());
            // Looked up within the pager rather than the activity, because the title lives in the
            // page layout.
            TextView title = pager.findViewById(R.id.tutorial_page_title);
            assertEquals(activity.getString(R.string.tutorial_title_app_guide), title.getText().toString());
            assertEquals(View.VISIBLE, next.getVisibility());
            assertEquals(View.GONE, done.getVisibility());

            // The back key does not leave the tutorial
            assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            // The back press returned true without the activity starting to finish.
            assertFalse(activity.isFinishing());

            next.performClick();
            assertEquals(1, pager.getCurrentItem());
            assertEquals(View.VISIBLE, next.getVisibility());
            next.performClick();
            assertEquals(2, pager.getCurrentItem());
            // On the last page, index 2 of 3, next is hidden and done takes its place.
            assertEquals(View.GONE, next.getVisibility());
            assertEquals(View.VISIBLE, done.getVisibility());

            done.performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
