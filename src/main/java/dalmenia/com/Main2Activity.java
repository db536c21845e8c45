/*
 * Shows one zoomable image from the app's assets, picked by an integer code read from the default
 * shared preferences. onCreate first calls loaddata so the code field is set, then binds the
 * WebView and compares the code with each known value in turn, loading the asset whose file name
 * is that same number plus ".jpg". The codes are distinct, so at most one load happens; a code
 * with no match, including the default 0, leaves the view empty. The view's zoom and scaling
 * settings are applied last.
 */
package dalmenia.com;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class Main2Activity extends AppCompatActivity {
    /**
     * Bound in onCreate after loaddata; every load and setting below goes through it.
     */
    WebView webView1;
    /**
     * Set only by loaddata; 0 when the preference was never stored.
     */
    int intforunit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Must run before the comparisons below, which read intforunit; before it the field still
        // holds 0.
        loaddata();

        webView1=findViewById(R.id.webview11);

        // Separate ifs rather than an else-if chain: every test runs, but since the values differ
        // only one can match. Adding an image needs both the asset file and a new test with the
        // same number.
        if(intforunit==11){
            webView1.loadUrl("file:///android_asset/11.jpg");
        }
        if(intforunit==12){
            webView1.loadUrl("file:///android_asset/12.jpg");
        }
        if(intforunit==13){
            webView1.loadUrl("file:///android_asset/13.jpg");
        }
        if(intforunit==14){
            webView1.loadUrl("file:///android_asset/14.jpg");
        }
        if(intforunit==21){
            webView1.loadUrl("file:///android_asset/21.jpg");
        }
        if(intforunit==22){
            webView1.loadUrl("file:///android_asset/22.jpg");
        }
        if(intforunit==23){
            webView1.loadUrl("file:///android_asset/23.jpg");
        }
        if(intforunit==24){
            webView1.loadUrl("file:///android_asset/24.jpg");
        }
        // This run covers 31 to 36; a stored 37 matches no test and loads nothing.
        if(intforunit==31){
            webView1.loadUrl("file:///android_asset/31.jpg");
        }
        if(intforunit==32){
            webView1.loadUrl("file:///android_asset/32.jpg");
        }
        if(intforunit==33){
            webView1.loadUrl("file:///android_asset/33.jpg");
        }
        if(intforunit==34){
            webView1.loadUrl("file:///android_asset/34.jpg");
        }
        if(intforunit==35){
            webView1.loadUrl("file:///android_asset/35.jpg");
        }
        if(intforunit==36){
            webView1.loadUrl("file:///android_asset/36.jpg");
        }
        if(intforunit==41){
            webView1.loadUrl("file:///android_asset/41.jpg");
        }
        if(intforunit==42){
            webView1.loadUrl("file:///android_asset/42.jpg");
        }
        if(intforunit==51){
            webView1.loadUrl("file:///android_asset/51.jpg");
        }
        if(intforunit==52){
            webView1.loadUrl("file:///android_asset/52.jpg");
        }
        if(intforunit==53){
            webView1.loadUrl("file:///android_asset/53.jpg");
        }
        if(intforunit==61){
            webView1.loadUrl("file:///android_asset/61.jpg");
        }
        if(intforunit==62){
            webView1.loadUrl("file:///android_asset/62.jpg");
        }
        if(intforunit==71){
            webView1.loadUrl("file:///android_asset/71.jpg");
        }
        if(intforunit==72){
            webView1.loadUrl("file:///android_asset/72.jpg");
        }
        if(intforunit==81){
            webView1.loadUrl("file:///android_asset/81.jpg");
        }
        if(intforunit==91){
            webView1.loadUrl("file:///android_asset/91.jpg");
        }
        if(intforunit==92){
            webView1.loadUrl("file:///android_asset/92.jpg");
        }
        // From here the codes have three digits, for example 101 maps to 101.jpg; file names
        // follow the number exactly, with no padding.
        if(intforunit==101){
            webView1.loadUrl("file:///android_asset/101.jpg");
        }
        if(intforunit==102){
            webView1.loadUrl("file:///android_asset/102.jpg");
        }
        if(intforunit==111){
            webView1.loadUrl("file:///android_asset/111.jpg");
        }
        if(intforunit==112){
            webView1.loadUrl("file:///android_asset/112.jpg");
        }
        if(intforunit==113){
            webView1.loadUrl("file:///android_asset/113.jpg");
        }
        if(intforunit==114){
            webView1.loadUrl("file:///android_asset/114.jpg");
        }
        if(intforunit==121){
            webView1.loadUrl("file:///android_asset/121.jpg");
        }
        if(intforunit==122){
            webView1.loadUrl("file:///android_asset/122.jpg");
        }
        if(intforunit==123){
            webView1.loadUrl("file:///android_asset/123.jpg");
        }
        if(intforunit==124){
            webView1.loadUrl("file:///android_asset/124.jpg");
        }
        if(intforunit==131){
            webView1.loadUrl("file:///android_asset/131.jpg");
        }
        if(intforunit==132){
            webView1.loadUrl("file:///android_asset/132.jpg");
        }
        if(intforunit==141){
            webView1.loadUrl("file:///android_asset/141.jpg");
        }
        if(intforunit==142){
            webView1.loadUrl("file:///android_asset/142.jpg");
        }
        if(intforunit==151){
            webView1.loadUrl("file:///android_asset/151.jpg");
        }
        if(intforunit==152){
            webView1.loadUrl("file:///android_asset/152.jpg");
        }
        if(intforunit==153){
            webView1.loadUrl("file:///android_asset/153.jpg");
        }
        if(intforunit==161){
            webView1.loadUrl("file:///android_asset/161.jpg");
        }
        if(intforunit==162){
            webView1.loadUrl("file:///android_asset/162.jpg");
        }
        if(intforunit==163){
            webView1.loadUrl("file:///android_asset/163.jpg");
        }
        if(intforunit==164){
            webView1.loadUrl("file:///android_asset/164.jpg");
        }
        // 171 to 178 is the longest run, eight consecutive codes.
        if(intforunit==171){
            webView1.loadUrl("file:///android_asset/171.jpg");
        }
        if(intforunit==172){
            webView1.loadUrl("file:///android_asset/172.jpg");
        }
        if(intforunit==173){
            webView1.loadUrl("file:///android_asset/173.jpg");
        }
        if(intforunit==174){
            webView1.loadUrl("file:///android_asset/174.jpg");
        }
        if(intforunit==175){
            webView1.loadUrl("file:///android_asset/175.jpg");
        }
        if(intforunit==176){
            webView1.loadUrl("file:///android_asset/176.jpg");
        }
        if(intforunit==177){
            webView1.loadUrl("file:///android_asset/177.jpg");
        }
        if(intforunit==178){
            webView1.loadUrl("file:///android_asset/178.jpg");
        }
        if(intforunit==181){
            webView1.loadUrl("file:///android_asset/181.jpg");
        }
        // The four-digit codes 1001 to 1005 close the list; 1006 or anything higher loads nothing.
        if(intforunit==1001){
            webView1.loadUrl("file:///android_asset/1001.jpg");
        }
        if(intforunit==1002){
            webView1.loadUrl("file:///android_asset/1002.jpg");
        }
        if(intforunit==1003){
            webView1.loadUrl("file:///android_asset/1003.jpg");
        }
        if(intforunit==1004){
            webView1.loadUrl("file:///android_asset/1004.jpg");
        }
        if(intforunit==1005){
            webView1.loadUrl("file:///android_asset/1005.jpg");
        }
        // These settings apply whether or not an image was loaded above.
        webView1.getSettings().setBuiltInZoomControls(true);
        webView1.getSettings().setUseWideViewPort(true);
        webView1.getSettings().setLoadWithOverviewMode(true);
        // The initial scale is a percentage, so 1 means fully zoomed out. Together with overview
        // mode and the wide viewport, the image opens fitted to the screen width, and the built-in
        // zoom controls let the user enlarge it.
        webView1.setInitialScale(1);
    }
    private void loaddata() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // With the default 0, no test in onCreate matches.
        intforunit=sharedPreferences.getInt("intforunit", 0); // getting Integer


        editor.commit(); // commit changes
    }



}
