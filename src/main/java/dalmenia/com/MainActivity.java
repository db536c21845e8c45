package dalmenia.com;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * One chapter's exercises, chosen by the "Key" extra from home. A click stores the exercise's code
 * under "intforunit", which Main2Activity reads to show its solution.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The exercises of chapters 1 to 18. An exercise's code is its chapter followed by its part:
     * chapter 3, part "2" is 32; chapter 10, part "01" is 1001.
     */
    static final String[][] EXERCISES = {
            {"1", "2", "3", "4"}, {"1", "2", "3", "4"}, {"1", "2", "3", "4", "5", "6"}, {"1", "2"},
            {"1", "2", "3"}, {"1", "2"}, {"1", "2"}, {"1"}, {"1", "2"},
            {"1", "2", "01", "02", "03", "04", "05"}, {"1", "2", "3", "4"}, {"1", "2", "3", "4"},
            {"1", "2"}, {"1", "2"}, {"1", "2", "3"}, {"1", "2", "3", "4"},
            {"1", "2", "3", "4", "5", "6", "7", "8"}, {"1"}};
    String key, ads, appid;
    int intforunit;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        key = getIntent().getStringExtra("Key");
        ads = getIntent().getStringExtra("ads");
        appid = getIntent().getStringExtra("appid");

        MobileAds.initialize(this, appid);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ads);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // As in earn, the ad is shown only from the loaded callback.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });

        LinearLayout exercises = findViewById(R.id.exercises);
        for (final String part : EXERCISES[Integer.parseInt(key) - 1]) {
            Button button = new Button(this);
            button.setText("Exercise " + key + "." + part);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intforunit = Integer.parseInt(key + part);
                    savedata();
                    startActivity(new Intent(MainActivity.this, Main2Activity.class));
                }
            });
            exercises.addView(button);
        }
    }

    private void savedata() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("intforunit", intforunit); // Storing integer

        editor.commit(); // commit changes
    }
}
