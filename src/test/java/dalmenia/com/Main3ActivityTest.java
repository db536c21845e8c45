/*
 * Checks that the launcher's two buttons swap what its container shows: the chapter list at start,
 * the wallet on the wallet button and the list again on the home button. Each swap is checked by
 * views that exist only in one fragment, chapter1 and chapter18 for the list and
 * userpoint_textview for the wallet.
 */
package dalmenia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {
    @Test
    public void switchesBetweenChapterListAndWallet() {
        Main3Activity activity = Robolectric.setupActivity(Main3Activity.class);
        assertNotNull(activity.findViewById(R.id.chapter1));
        assertNotNull(activity.findViewById(R.id.chapter18));

        activity.findViewById(R.id.nav_wallet).performClick();
        // The fragment replace is committed asynchronously; draining the main looper runs it
        // before the views are looked up.
        ShadowLooper.idleMainLooper();
        assertNull(activity.findViewById(R.id.chapter1));
        // With no balance stored, the wallet shows "0.00".
        assertEquals("Wallet Balance Rs - 0.00",
                ((TextView) activity.findViewById(R.id.userpoint_textview)).getText().toString());

        activity.findViewById(R.id.nav_home).performClick();
        ShadowLooper.idleMainLooper();
        // The wallet's views are gone after the swap back, so the replace removed the wallet
        // instead of adding the list on top of it.
        assertNull(activity.findViewById(R.id.userpoint_textview));
        assertNotNull(activity.findViewById(R.id.chapter18));
    }
}
