/*
 * Starts the app: it loads one interstitial from each of two ad libraries into static fields of
 * Constants, where any later screen's Utility.showInterstitial finds them. It then puts the
 * language-choice fragment into frame_container.
 */
package app.kasper.tutorials;

import android.app.Activity;
import android.os.Bundle;

import app.kasper.tutorials.fragments.ProgramingTutsFragment;
import app.kasper.tutorials.utility.Constants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Launcher: loads both interstitials into Constants and shows the language buttons.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Constants.interstitialAd = new InterstitialAd(this);
        Constants.interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        Constants.interstitialAd.loadAd(new AdRequest.Builder().build());
        Constants.fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, "YOUR_PLACEMENT_ID");
        Constants.fbInterstitialAd.loadAd();

        // On recreation the fragment manager restores the fragment it already holds, so adding
        // another here would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.frame_container, new ProgramingTutsFragment())
                    .commit();
        }
    }
}
