/*
 * Checks, by launching Main3Activity under Robolectric, when the rate-app prompt appears and how
 * each of its three buttons changes later launches. Each test seeds the launch count in the
 * "rate_app" preferences first, so the fifteenth launch comes after one or two real launches.
 * promptsShown counts every dialog shown so far in the test, so a count that stays at 1 after a
 * relaunch means the relaunch showed none. answerThenRelaunch is the shared flow: reach the
 * prompt, answer it, drain the looper, then launch once more to see whether the prompt returns.
 */
package dalmenia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    /** Records this many earlier launches, as AppRater counts them. */
    private static void launchedBefore(long launches) {
        // commit() writes synchronously, so the count is stored before the next setupActivity
        // runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("rate_app", 0).edit()
                .putLong("launch_count", launches).commit();
    }

    private static int promptsShown() {
        return ShadowDialog.getShownDialogs().size();
    }

    /** Launches the app, picks a button of the prompt it shows and launches it again. */
    private static Main3Activity answerThenRelaunch(int button) {
        // With 14 earlier launches, this first setup is the fifteenth launch, which shows the
        // prompt.
        launchedBefore(14);
        Main3Activity activity = Robolectric.setupActivity(Main3Activity.class);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(button).performClick();
        // Runs whatever the click posted to the main looper, so the dialog's dismissal has
        // happened before isShowing is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(prompt.isShowing());
        // This sixteenth launch is not kept; callers only count the dialogs it added.
        Robolectric.setupActivity(Main3Activity.class);
        // The first activity is returned because any intent the prompt starts is queued on it.
        return activity;
    }

    @Test
    public void promptFirstShowsOnTheFifteenthLaunch() {
        // 13 earlier launches: the first setup below is the fourteenth launch, with no prompt, and
        // the second is the fifteenth, which shows one.
        launchedBefore(13);
        Robolectric.setupActivity(Main3Activity.class);
        assertEquals(0, promptsShown());
        Robolectric.setupActivity(Main3Activity.class);
        assertEquals(1, promptsShown());
        assertEquals("Rate 10TH MATHS SOLUTION HINDI", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void laterLeavesThePromptForTheNextLaunch() {
        answerThenRelaunch(AlertDialog.BUTTON_NEUTRAL);
        assertEquals("OK Thanks, We'll Remind You Later  ", ShadowToast.getTextOfLatestToast());
        // Two prompts: one on the fifteenth launch and another on the relaunch after "later".
        assertEquals(2, promptsShown());
    }

    @Test
    public void noThanksStopsThePromptForGood() {
        answerThenRelaunch(AlertDialog.BUTTON_NEGATIVE);
        // Still 1, so the relaunch after "no thanks" showed no prompt.
        assertEquals(1, promptsShown());
    }

    @Test
    public void rateNowOpensTheStoreAndStopsThePromptForGood() {
        Main3Activity activity = answerThenRelaunch(AlertDialog.BUTTON_POSITIVE);
        // getNextStartedActivity takes the next intent from the activity's queue of started
        // activities.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=dalmenia.com", store.getDataString());
        assertEquals(1, promptsShown());
    }
}
