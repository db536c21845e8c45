/*
 * Drives the wallet fragment inside Main3Activity and checks the balance and counters it keeps in
 * default shared preferences. The balance is stored as a string under "userpoint", for example
 * "1.0" after one reward and "0.00" after a payout. InterstitialAd and RewardedVideoAd, as used
 * here, post each load callback to the main looper, so click() drains the looper to let the ad
 * load and its reward run before any assertion. Tests that call performClick directly leave that
 * callback pending on purpose, to check what happens while an ad is still loading.
 */
package dalmenia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EarnTest {
    private Main3Activity activity;
    private SharedPreferences prefs;

    /** The wallet, as the launcher shows it. */
    @Before
    public void openWallet() {
        // The launcher opens on the chapter list; the wallet button replaces it with the wallet,
        // and draining the looper lets that fragment transaction run.
        activity = Robolectric.setupActivity(Main3Activity.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        activity.findViewById(R.id.nav_wallet).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dailyRewardPaysOncePerDay() {
        // videocount is seeded with 3 so the daily claim can be seen resetting it to 0.
        prefs.edit().putInt("videocount", 3).commit();
        click(R.id.daily_card);
        assertEquals("1.0", prefs.getString("userpoint", null));
        assertEquals(0, prefs.getInt("videocount", -1));
        assertEquals(View.GONE, activity.findViewById(R.id.pro_daily).getVisibility());
        // Once the reward is paid, the spinner is hidden and the card accepts clicks again.
        assertTrue(activity.findViewById(R.id.daily_card).isEnabled());
        // The refresh button reads the stored balance back into the balance text.
        click(R.id.wallet_refresh);
        assertEquals("Wallet Balance Rs - 1.0",
                ((TextView) activity.findViewById(R.id.userpoint_textview)).getText().toString());

        // A second daily claim on the same day is refused with a toast and leaves the balance at
        // "1.0".
        click(R.id.daily_card);
        assertEquals("पहले ही आपने आज का इनाम ले रखा है", ShadowToast.getTextOfLatestToast());
        assertEquals("1.0", prefs.getString("userpoint", null));
        assertTrue(activity.findViewById(R.id.daily_card).isEnabled());
    }

    @Test
    public void videoRewardPaysOncePerDayBesideTheDailyOne() {
        // The daily reward comes first, so the video reward lifts the balance from 1.0 to 2.0;
        // videocount then reads 2.
        click(R.id.daily_card);
        click(R.id.video_card);
        assertEquals("2.0", prefs.getString("userpoint", null));
        assertEquals(2, prefs.getInt("videocount", -1));

        // A second video claim on the same day is refused, and its spinner is not left showing.
        click(R.id.video_card);
        assertEquals("पहले ही आपने Video का इनाम ले रखा है", ShadowToast.getTextOfLatestToast());
        assertEquals("2.0", prefs.getString("userpoint", null));
        assertEquals(View.GONE, activity.findViewById(R.id.pro_video).getVisibility());
    }

    @Test
    public void videoTapWhileTheDailyAdLoadsLeavesTheDailyClaimWhole() {
        // No looper drain here, so the daily ad's load is still pending when the video card is
        // tapped.
        activity.findViewById(R.id.daily_card).performClick();
        click(R.id.video_card);
        // Only the daily reward landed, at "1.0": the video tap made during the daily load paid
        // nothing, and both cards are usable again.
        assertEquals("1.0", prefs.getString("userpoint", null));
        assertEquals(View.GONE, activity.findViewById(R.id.pro_daily).getVisibility());
        assertTrue(activity.findViewById(R.id.daily_card).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.pro_video).getVisibility());
        assertTrue(activity.findViewById(R.id.video_card).isEnabled());

        // A fresh video tap after the daily claim pays normally, which gives 2.0.
        click(R.id.video_card);
        assertEquals("2.0", prefs.getString("userpoint", null));
    }

    @Test
    public void leavingTheWalletWhileAnAdLoadsDropsThatAd() {
        // The daily ad load is posted but not run before the wallet is left.
        activity.findViewById(R.id.daily_card).performClick();
        activity.findViewById(R.id.nav_home).performClick();
        // The fragment swap is forced through before the looper runs the pending load, so the load
        // arrives after the wallet is gone; no balance is stored.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        assertNull(prefs.getString("userpoint", null));
    }

    @Test
    public void payoutNeedsANumberAndFifty() {
        // 49.0 is just below the 50 minimum.
        prefs.edit().putString("userpoint", "49.0").commit();
        // With no number entered, the number check fails first, whatever the balance.
        click(R.id.wallet_request);
        assertEquals("Enter Paytm Number!!!", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.paytm_number)).setText("9876543210");
        click(R.id.wallet_request);
        assertEquals("Minimum Payout Rs 50 !!!!", ShadowToast.getTextOfLatestToast());
        // A refused payout leaves the balance unchanged.
        assertEquals("49.0", prefs.getString("userpoint", null));

        // 57.0 meets the minimum; the payout sets both the stored balance and the balance text to
        // "0.00".
        prefs.edit().putString("userpoint", "57.0").commit();
        click(R.id.wallet_request);
        assertEquals("Payment Request Submitted Successfully!!!", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", prefs.getString("userpoint", null));
        assertEquals("Wallet Balance Rs - 0.00",
                ((TextView) activity.findViewById(R.id.userpoint_textview)).getText().toString());
    }
}
