/*
 * Checks that MainActivity builds one button per exercise part of the chapter given by "Key", and
 * that a click stores the exercise code and starts Main2Activity, which loads the matching image.
 * chapter() builds the activity from an intent carrying the same extras that home sends.
 */
package dalmenia.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static LinearLayout exercises(MainActivity activity) {
        return activity.findViewById(R.id.exercises);
    }

    private static MainActivity chapter(String key) {
        Intent intent = new Intent().putExtra("Key", key)
                .putExtra("ads", "YOUR_AD_UNIT_ID_B").putExtra("appid", "YOUR_APP_ID_B");
        // buildActivity with an intent makes getIntent() return these extras; setup() runs create,
        // start and resume.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void exerciseOpensItsSolution() {
        MainActivity activity = chapter("3");
        // Chapter 3 lists six parts, so six buttons.
        assertEquals(6, exercises(activity).getChildCount());
        // Child 1 is the second button, part "2".
        Button exercise = (Button) exercises(activity).getChildAt(1);
        assertEquals("Exercise 3.2", exercise.getText().toString());

        exercise.performClick();
        // The key "3" and the part "2" are joined as text and parsed, which gives 32.
        assertEquals(32, PreferenceManager.getDefaultSharedPreferences(activity).getInt("intforunit", 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity.class.getName(), started.getComponent().getClassName());
        // Starting Main2Activity from the captured intent follows the path the click would take.
        Main2Activity solution = Robolectric.buildActivity(Main2Activity.class, started).setup().get();
        assertEquals("file:///android_asset/32.jpg",
                shadowOf((WebView) solution.findViewById(R.id.webview11)).getLastLoadedUrl());

        activity = chapter("10");
        // Chapter 10 lists seven parts; child 6 is part "05", so "10" + "05" parses to 1005.
        assertEquals(7, exercises(activity).getChildCount());
        exercises(activity).getChildAt(6).performClick();
        assertEquals(1005, PreferenceManager.getDefaultSharedPreferences(activity).getInt("intforunit", 0));
    }
}
