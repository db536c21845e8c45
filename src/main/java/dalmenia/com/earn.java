/*
 * Shows a wallet balance kept as text in the default shared preferences and lets the user add to
 * it by watching rewarded video ads from two cards, each allowed once per calendar day. A card tap
 * reloads stored state, compares the card's last reward day with today, picks one of two ad units
 * by a shared counter and loads an ad on the shared rewarded-ad instance, showing it as soon as it
 * loads. A granted reward adds 1, stamps the card's day and saves every field. A payout button
 * resets the balance to 0.00 once it reaches 50.
 */
package dalmenia.com;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class earn extends Fragment {
    /**
     * Mirrors of stored preferences: the balance as text, and each card's last reward day as
     * yyyy-MM-dd. The handlers call loaddata first, so these are refreshed from storage before
     * use.
     */
    String userpoint_string,daily_time,video_time;
    Double userpoint_double;
    TextView userpoint_text;
    CardView cardView_daily,cardView_video;
    ProgressBar pro_daily,pro_video;
    EditText editText;
    Button button_req,button_ref;
    /**
     * Shared by both cards under one key; it cycles 0 to 3 and selects the ad unit.
     */
    int videocount;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_earn, container, false);
        loaddata();
        cardView_daily = v.findViewById(R.id.daily_card);
        cardView_video = v.findViewById(R.id.video_card);
        pro_daily = v.findViewById(R.id.pro_daily);
        pro_video = v.findViewById(R.id.pro_video);
        editText = v.findViewById(R.id.paytm_number);
        button_req = v.findViewById(R.id.wallet_request);
        button_ref = v.findViewById(R.id.wallet_refresh);

        userpoint_text = v.findViewById(R.id.userpoint_textview);

        button_ref.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loaddata();
                // The text comes straight from storage, so a stored "1.0" shows as "Rs - 1.0".
                userpoint_text.setText("Wallet Balance Rs - " + userpoint_string);
                Toast.makeText(getContext(), "User Point Refresh Successfully!!!!", Toast.LENGTH_SHORT).show();
            }
        });
        button_req.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loaddata();
                userpoint_double = Double.parseDouble(userpoint_string);
                // Only emptiness is checked, not the number's format; with an empty field the
                // balance is left untouched.
                if (editText.getText().toString().equals("")){
                    Toast.makeText(getContext(),"Enter Paytm Number!!!",Toast.LENGTH_SHORT).show();
                }else{
                    // Each reward adds 1 and each card pays at most once a day, so from 0 the code
                    // here needs at least 25 days of both rewards to reach 50.
                    if (userpoint_double >= 50){
                        userpoint_string = "0.00";
                        Toast.makeText(getContext(),"Payment Request Submitted Successfully!!!",Toast.LENGTH_LONG).show();
                        // savedata also writes the day and counter fields just reloaded by
                        // loaddata, so they keep their stored values.
                        savedata();
                        userpoint_text.setText("Wallet Balance Rs - 0.00");
                    } else {
                        Toast.makeText(getContext(),"Minimum Payout Rs 50 !!!!",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        userpoint_text = v.findViewById(R.id.userpoint_textview);
        userpoint_text.setText("Wallet Balance Rs - "+userpoint_string);
        cardView_daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both cards use the one shared ad instance: while the other card's ad loads, a
                // tap here would replace its listener, so it is ignored.
                if (!cardView_video.isEnabled()){
                    return;
                }
                // The spinner and disabled card stay until the ad flow ends in a close, a reward
                // or a load failure, or until the day check refuses at once.
                pro_daily.setVisibility(View.VISIBLE);
                cardView_daily.setEnabled(false);
                daily();
            }
        });
        cardView_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cardView_daily.isEnabled()){
                    return;
                }
                pro_video.setVisibility(View.VISIBLE);
                cardView_video.setEnabled(false);
                video();
            }
        });
        return v;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An ad still loading for this view would pay into a detached fragment: it is dropped.
        MobileAds.getRewardedVideoAdInstance(getContext()).setRewardedVideoAdListener(null);
    }
    private void loaddata() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        userpoint_string = sharedPreferences.getString("userpoint", "0.00"); // getting String
        // The literal default "yyyy-MM-dd" never equals a formatted date, so a card with no stored
        // day passes the once-a-day check on first use.
        daily_time = sharedPreferences.getString("daily_time", "yyyy-MM-dd"); // getting String
        video_time = sharedPreferences.getString("video_time", "yyyy-MM-dd"); // getting String
        videocount = sharedPreferences.getInt("videocount", 0); // getting Integer


        editor.commit(); // commit changes
    }
    private void savedata() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // All four fields are written together, so every save also stores the in-memory copies of
        // the other card's day and the counter.
        editor.putString("daily_time", daily_time); // Storing string
        editor.putString("video_time", video_time); // Storing string
        editor.putString("userpoint", userpoint_string); // Storing string
        editor.putInt("videocount", videocount); // Storing integer

        editor.commit(); // commit changes
    }
    public void daily() {
        loaddata();
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // The day turns over at local midnight: a reward taken at 23:59 allows another at 00:00.
        if (currentDate.equals(daily_time)) {
            Toast.makeText(getContext(), "पहले ही आपने आज का इनाम ले रखा है", Toast.LENGTH_SHORT).show();
            pro_daily.setVisibility(View.GONE);
            cardView_daily.setEnabled(true);

        } else {
            String id="YOUR_REWARDED_AD_UNIT_ID_1",apid="YOUR_ADMOB_APP_ID_1";

            // Example cycle: a stored 0, 1 or 2 is advanced by one and uses the first unit; 3
            // resets to 0 and uses the second. The new count is written only by savedata, on a
            // reward or payout, so after a failed load or an ad closed without reward the next tap
            // reads back the old count and picks the same unit.
            if (videocount == 3){
                videocount = 0;
                id = "YOUR_REWARDED_AD_UNIT_ID_2";
                apid = "YOUR_ADMOB_APP_ID_2";
            }else {
                videocount++;
            }
            // Initialised on each tap with the app id that matches the chosen unit.
            MobileAds.initialize(getContext(),apid);
            final RewardedVideoAd mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
            mRewardedVideoAd.loadAd(id, new AdRequest.Builder().build());
            // Set right after loadAd on the shared instance, replacing any listener the other card
            // set.
            mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    mRewardedVideoAd.show();
                }

                @Override
                public void onRewardedVideoAdOpened() {

                }

                @Override
                public void onRewardedVideoStarted() {

                }

                @Override
                public void onRewardedVideoAdClosed() {
                    // Closing without a reward only restores the card; the day and balance stay
                    // unchanged, so the card can be tried again today.
                    pro_daily.setVisibility(View.GONE);
                    cardView_daily.setEnabled(true);
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    Toast.makeText(getContext(), "Amount Add Successful", Toast.LENGTH_SHORT).show();
                    pro_daily.setVisibility(View.GONE);
                    cardView_daily.setEnabled(true);
                    // Stamping today's date is what blocks this card until the next day.
                    daily_time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    // Adds to the balance loaded at the start of daily(). Example: "0.00" parses
                    // to 0.0, becomes 1.0 and is stored as "1.0".
                    userpoint_double = Double.parseDouble(userpoint_string);
                    userpoint_double = userpoint_double + 1;
                    userpoint_string = String.valueOf(userpoint_double);
                    savedata();
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {

                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int i) {
                    // On failure the day is not stamped, so another try is allowed at once.
                    pro_daily.setVisibility(View.GONE);
                    cardView_daily.setEnabled(true);
                    Toast.makeText(getContext(), "Video Ad Failed To Load", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRewardedVideoCompleted() {

                }
            });
        }
    }

    public void video() {
        loaddata();
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        // Same check as daily() but against video_time, so each card keeps its own day.
        if (currentDate.equals(video_time)) {
            Toast.makeText(getContext(), "पहले ही आपने Video का इनाम ले रखा है", Toast.LENGTH_SHORT).show();
            pro_video.setVisibility(View.GONE);
            cardView_video.setEnabled(true);

        } else {
            String id="YOUR_REWARDED_AD_UNIT_ID_1",apid="YOUR_ADMOB_APP_ID_1";

            // The counter is shared with daily(), so taps on either card advance the same cycle.
            if (videocount == 3){
                videocount = 0;
                id = "YOUR_REWARDED_AD_UNIT_ID_2";
                apid = "YOUR_ADMOB_APP_ID_2";
            }else {
                videocount++;
            }
            MobileAds.initialize(getContext(),apid);
            final RewardedVideoAd mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(getContext());
            mRewardedVideoAd.loadAd(id, new AdRequest.Builder().build());
            mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    mRewardedVideoAd.show();
                }

                @Override
                public void onRewardedVideoAdOpened() {

                }

                @Override
                public void onRewardedVideoStarted() {

                }

                @Override
                public void onRewardedVideoAdClosed() {
                    pro_video.setVisibility(View.GONE);
                    cardView_video.setEnabled(true);
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                    Toast.makeText(getContext(), "Amount Add Successful", Toast.LENGTH_SHORT).show();
                    pro_video.setVisibility(View.GONE);
                    cardView_video.setEnabled(true);
                    video_time = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    userpoint_double = Double.parseDouble(userpoint_string);
                    // Example: a stored "1.0" becomes 2.0 and is saved as "2.0".
                    userpoint_double = userpoint_double + 1;
                    userpoint_string = String.valueOf(userpoint_double);
                    savedata();
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {

                }
                @Override
                public void onRewardedVideoAdFailedToLoad(int i) {
                    pro_video.setVisibility(View.GONE);
                    cardView_video.setEnabled(true);
                    Toast.makeText(getContext(), "Video Ad Failed To Load", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRewardedVideoCompleted() {

                }
            });
        }
    }
}
