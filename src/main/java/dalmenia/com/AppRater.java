/*
 * Counts app launches in private preferences and, once enough launches have passed, shows a
 * three-button dialog asking the user to rate the app. app_launched is meant to run on each
 * launch: it bumps the counter, records the first launch time and hands its open editor to
 * showRateDialog, so the buttons can store the user's choice. "Rate Now" and "No, Thanks" set a
 * flag that makes later calls return at once; "Later" stores nothing.
 */
package dalmenia.com;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

public class AppRater {
    private final static String APP_TITLE = "10TH MATHS SOLUTION HINDI";// App Name
    private final static String APP_PACKAGE_NAME = "dalmenia.com";// Package Name

    /**
     * With 0 days the time test always passes once 15 launches are counted, so the launch count
     * alone decides. The day count is multiplied in int arithmetic, which stays exact only up to
     * 24 days (24 × 86,400,000 = 2,073,600,000).
     */
    private final static int DAYS_UNTIL_PROMPT = 0;//Min number of days
    private final static int LAUNCH_UNTIL_PROMPT = 15;//Min number of launches

    public static void app_launched(Context mContext) {
        SharedPreferences prefs = mContext.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
        // Once the flag is set, nothing is counted or written any more.
        if (prefs.getBoolean("dontshowagain", false)) {
            return ;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        // Example: a stored 14 becomes 15 and meets the threshold; the count keeps rising, so the
        // dialog returns on every later launch until a button sets the flag.
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_first_launch", 0);
        // 0 means no launch time was stored yet, so only the first call writes one.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_first_launch", date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCH_UNTIL_PROMPT) {
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
                showRateDialog(mContext, editor);
            }
        }

        // show() does not wait for a button, so this commit saves the new count whatever is
        // pressed later; the buttons commit the same editor again.
        editor.commit();
    }

    public static void showRateDialog(final Context mContext, final SharedPreferences.Editor editor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        builder.setMessage("If you enjoy using " + APP_TITLE + ", please take a moment to rate the app." + " Thank you for your support!")
                .setTitle("Rate " + APP_TITLE)
                .setIcon(mContext.getApplicationInfo().icon)
                .setCancelable(false)
                .setPositiveButton("Rate Now", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The flag is committed before the store page is opened, so the prompt
                        // stops even when no app can open the link and the exception is swallowed.
                        editor.putBoolean("dontshowagain", true);
                        editor.commit();
                        try {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + APP_PACKAGE_NAME)));
                        } catch (ActivityNotFoundException e) {
                        }
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Toast.makeText(mContext, "OK Thanks, We'll Remind You Later  ", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No, Thanks", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // A null editor lets this button just dismiss without recording the
                        // choice.
                        if (editor != null) {
                            editor.putBoolean("dontshowagain", true);
                            editor.commit();
                        }
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }
}
