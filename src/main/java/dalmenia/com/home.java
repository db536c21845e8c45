/*
 * Shows eighteen chapter buttons and opens MainActivity for the chosen chapter, passing the
 * chapter number as the "Key" extra along with an ad unit id and an app id. onCreateView inflates
 * the layout, finds each button by its chapterN id and gives it a click listener. Every listener
 * runs the same steps: loaddata pulls the click counter intshow from the default
 * SharedPreferences, the listener picks one of two extra sets by that counter, savedata writes the
 * new counter back, and then the activity starts. Because all eighteen buttons share one persisted
 * counter, the rotation carries across chapters, fragment instances and app restarts.
 */
package dalmenia.com;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Fragment whose only state beyond its views is intshow; the button fields are assigned and used
 * only inside onCreateView.
 */
public class home extends Fragment {
    /**
     * One field per chapter button, with buttonN bound to R.id.chapterN in onCreateView; they stay
     * null until that method has run.
     */
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    Button button8;
    Button button9;
    Button button10;
    Button button11;
    Button button12;
    Button button13;
    Button button14;
    Button button15;
    Button button16;
    Button button17;
    Button button18;
    /**
     * Click counter for the ad rotation, cycling 0, 1, 2, 3, 4 and back to 0. Each click first
     * overwrites this field from preferences, so the initial 0 matters only before the first load.
     */
    int intshow = 0;


    @Override
    public View onCreateView(

            @NonNull LayoutInflater inflater, ViewGroup container,

            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching it here as well would give the view two parents.
        View view = inflater.inflate(

                R.layout.fragment_home, container, false);
        // Runs on every view creation, so it is called again each time this fragment's view is
        // rebuilt, not once per app launch.
        AppRater.app_launched(getContext());

        // Each id must exist in fragment_home; findViewById returns null for a missing id, and the
        // setOnClickListener call on that button would then throw.
        button1 = view.findViewById(R.id.chapter1);
        button2 = view.findViewById(R.id.chapter2);
        button3 = view.findViewById(R.id.chapter3);
        button4 = view.findViewById(R.id.chapter4);
        button5 = view.findViewById(R.id.chapter5);
        button6 = view.findViewById(R.id.chapter6);
        button7 = view.findViewById(R.id.chapter7);
        button8 = view.findViewById(R.id.chapter8);
        button9 = view.findViewById(R.id.chapter9);
        button10 = view.findViewById(R.id.chapter10);
        button11 = view.findViewById(R.id.chapter11);
        button12 = view.findViewById(R.id.chapter12);
        button13 = view.findViewById(R.id.chapter13);
        button14 = view.findViewById(R.id.chapter14);
        button15 = view.findViewById(R.id.chapter15);
        button16 = view.findViewById(R.id.chapter16);
        button17 = view.findViewById(R.id.chapter17);
        button18 = view.findViewById(R.id.chapter18);
        // Chapter 1 listener. Trace from a fresh install: the stored counter is 0, so clicks one
        // to four take the else branch, store 1, 2, 3 and 4, and send the B extras. The fifth
        // click loads 4, stores 0 and sends the A extras. One launch in five therefore carries the
        // A ids, counted across all chapters rather than per button.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads before the check because another fragment instance, or an earlier run of
                // the app, may have changed the stored count since this field was last set.
                loaddata();
                // The test is equality with 4, so the reset depends on the stored value staying
                // within 0 to 4, which this class's own writes keep.
                if (intshow == 4) {
                    intshow = 0;
                    // Committed before the activity starts, so the next click, even from a
                    // recreated fragment, sees the reset.
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    // The chapter number travels as a String. A reader using getIntExtra on this
                    // key would get its default value instead.
                    intent.putExtra("Key", "1");
                    // The A ad unit and app id are sent only on this reset branch.
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    // Started through the host activity; getActivity() is non-null only while the
                    // fragment is attached.
                    getActivity().startActivity(intent);
                } else {
                    // Counts this click: stored values 0 to 3 become 1 to 4, so the click after
                    // the count reaches 4 takes the reset branch.
                    intshow++;
                    savedata();

                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "1");
                    // The B ids are sent on four of every five clicks.
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }

            }
        });
        // Same rotation as chapter 1, with Key "2". It reads and writes the same counter, so
        // alternating between the two buttons still advances a single count.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "2");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "2");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }


            }
        });
        // Chapter 3, Key "3". Example: if chapters 1 and 2 were each clicked twice since the last
        // reset, the stored count is 4, so this click sends the A ids and stores 0.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "3");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "3");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }


            }
        });
        // Chapter 4, Key "4". Each branch builds its own Intent, so the two paths share only the
        // Key value and the target activity.
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "4");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "4");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }


            }
        });
        // Chapter 5, Key "5". The counter is read fresh here as well, so a click right after a
        // reset from any other chapter loads 0 and takes the B branch.
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "5");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "5");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Chapter 6, Key "6". Changing the rotation length means changing the literal 4 in this
        // check and in the same check in each of the other seventeen listeners.
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "6");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "6");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Chapter 7, Key "7". In both branches the preference write comes before startActivity, so
        // the new count is already stored when the next screen opens.
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "7");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "7");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Chapter 8, Key "8". The counter has no tie to the chapter, so which chapter receives the
        // A ids depends only on how many clicks came before.
        button8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "8");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "8");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Chapter 9, Key "9"; the last single-digit key.
        button9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "9");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "9");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }

            }
        });
        // Chapter 10, Key "10". Chapters 10 to 18 are sent as plain two-digit decimal strings with
        // no padding, so string order and numeric order differ, for example "10" sorts before "9".
        button10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "10");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "10");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Chapter 11, Key "11"; same load, check, save and launch sequence as chapter 1.
        button11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "11");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "11");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Chapter 12, Key "12". If the host activity is recreated between clicks, the persisted
        // counter keeps the rotation position unchanged.
        button12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "12");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "12");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });

        // Chapter 13, Key "13"; same rotation, sharing the one stored count.
        button13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "13");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "13");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Chapter 14, Key "14". Example: the stored count is 2 after two B launches, so this click
        // stores 3 and also sends the B ids.
        button14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "14");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "14");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Chapter 15, Key "15"; same five-click cycle as the other chapters.
        button15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "15");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "15");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Chapter 16, Key "16"; the A and B extras here are the same pairs every other listener
        // sends.
        button16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "16");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "16");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // Chapter 17, Key "17"; same rotation and counter as the other chapters.
        button17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "17");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "17");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }

            }
        });
        // Last chapter, Key "18". Across all listeners the keys run from 1 to 18 with no gaps, and
        // each button is bound exactly once.
        button18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loaddata();
                if (intshow == 4) {
                    intshow = 0;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "18");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_A");
                    intent.putExtra("appid", "YOUR_APP_ID_A");
                    getActivity().startActivity(intent);
                } else {
                    intshow++;
                    savedata();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("Key", "18");
                    intent.putExtra("ads", "YOUR_AD_UNIT_ID_B");
                    intent.putExtra("appid", "YOUR_APP_ID_B");
                    getActivity().startActivity(intent);
                }
            }
        });
        // The returned view is what the fragment displays; the listeners stay attached to its
        // buttons for as long as the view exists.
        return view;

    }

    /**
     * Copies the persisted counter into intshow and is called at the start of every click, before
     * the branch decision.
     */
    private void loaddata() {
        SharedPreferences shared = PreferenceManager
                .getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = shared.edit();
        // When the "intshow" key has never been written, as on a fresh install, this yields 0, so
        // the first click ever takes the B branch.
        intshow = shared.getInt("intshow", 0);
        editor.commit();
    }

    /**
     * Stores intshow under the same "intshow" key that loaddata reads, in the app's default
     * preferences file.
     */
    private void savedata() {
        SharedPreferences shared = PreferenceManager
                .getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = shared.edit();
        editor.putInt("intshow", intshow);
        // commit writes synchronously, so the count is stored before the listener goes on to start
        // the activity.
        editor.commit();
    }

}
