/*
 * Checks that each chapter button on the home list starts MainActivity with the chapter number as
 * "Key" plus an "ads"/"appid" pair, and that the "intshow" count in default preferences picks the
 * pair. Clicks one to four send the B pair and leave the count at 1 to 4; the fifth click sends
 * the A pair and resets the count to 0. The count is kept across launches, so clicks on different
 * buttons and different activity instances all add to it.
 */
package dalmenia.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** Clicks a chapter button and returns what it started. */
    private static Intent open(Main3Activity activity, int button) {
        // Robolectric records the started intent instead of launching it; the helper takes it from
        // the activity's queue.
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int storedCount(Main3Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("intshow", 0);
    }

    @Test
    public void everyFifthChapterOpenedAcrossButtonsAndLaunchesSendsTheAPair() {
        Main3Activity activity = Robolectric.setupActivity(Main3Activity.class);
        // chapter1 is clicked twice to show that repeated clicks on one button add to the count as
        // well.
        int[] buttons = {R.id.chapter1, R.id.chapter1, R.id.chapter7, R.id.chapter18};
        String[] keys = {"1", "1", "7", "18"};
        for (int i = 0; i < 4; i++) {
            Intent intent = open(activity, buttons[i]);
            assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(keys[i], intent.getStringExtra("Key"));
            assertEquals("YOUR_AD_UNIT_ID_B", intent.getStringExtra("ads"));
            assertEquals("YOUR_APP_ID_B", intent.getStringExtra("appid"));
            // After click i + 1, the stored count is i + 1, from 1 up to 4.
            assertEquals(i + 1, storedCount(activity));
        }

        // The count outlives the screen: the fifth click, on a new launch, sends the A pair.
        activity = Robolectric.setupActivity(Main3Activity.class);
        Intent intent = open(activity, R.id.chapter3);
        assertEquals("3", intent.getStringExtra("Key"));
        assertEquals("YOUR_AD_UNIT_ID_A", intent.getStringExtra("ads"));
        assertEquals("YOUR_APP_ID_A", intent.getStringExtra("appid"));
        // The stored count of 4 plus this click makes five, so the A pair is sent and the count
        // goes back to 0.
        assertEquals(0, storedCount(activity));
        // The next click starts a new round at count 1, so the B pair is sent again.
        assertEquals("YOUR_AD_UNIT_ID_B", open(activity, R.id.chapter3).getStringExtra("ads"));
    }
}
