/*
 * Checks that Main2Activity turns the exercise code stored under "intforunit" into an asset image
 * URL in its WebView, for every exercise in MainActivity.EXERCISES. loadedUrl stores a code and
 * sets up a fresh activity, which reads it on creation.
 */
package dalmenia.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    /**
     * commit() stores the code synchronously, before setupActivity creates the activity that reads
     * it.
     */
    private static String loadedUrl(int intforunit) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("intforunit", intforunit).commit();
        Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);
        return shadowOf((WebView) activity.findViewById(R.id.webview11)).getLastLoadedUrl();
    }

    @Test
    public void everyExerciseLoadsItsOwnImage() throws Exception {
        Set<String> images = new HashSet<>();
        for (int chapter = 1; chapter <= 18; chapter++) {
            for (String part : MainActivity.EXERCISES[chapter - 1]) {
                // The image name is the chapter followed by the part, built as a string so a
                // part's leading zero stays: chapter 10, part "01" gives "1001.jpg".
                String image = chapter + part + ".jpg";
                // Set.add returns false on a repeat, so two exercises sharing an image fail here
                // with that image's name.
                assertTrue(image, images.add(image));
                assertEquals("file:///android_asset/" + image, loadedUrl(Integer.parseInt(chapter + part)));
                // Opening the asset throws if the image file is not packaged; the stream is closed
                // at once.
                RuntimeEnvironment.getApplication().getAssets().open(image).close();
            }
        }
        // 61 is the sum of the chapter lengths in EXERCISES: 4+4+6+2+3+2+2+1+2+7+4+4+2+2+3+4+8+1.
        assertEquals(61, images.size());
    }

    @Test
    public void unknownCodeLoadsNothing() {
        // 37 is chapter 3, part 7, but chapter 3 lists parts only up to 6, so the WebView is given
        // no URL.
        assertNull(loadedUrl(37));
    }
}
