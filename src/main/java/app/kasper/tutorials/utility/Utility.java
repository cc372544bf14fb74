package app.kasper.tutorials.utility;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Utility {

    /** Title tapped last in a list; the page screens read it when they are created. */
    private static String selectedTopic;

    public static void setSelectedTopic(String topic) {
        selectedTopic = topic;
    }

    public static String getSelectedTopic() {
        return selectedTopic;
    }

    /** Shows whichever interstitial in Constants is loaded, Google's first. */
    public void showInterstitial() {
        if (Constants.interstitialAd != null && Constants.interstitialAd.isLoaded()) {
            Constants.interstitialAd.show();
        } else if (Constants.fbInterstitialAd != null && Constants.fbInterstitialAd.isAdLoaded()) {
            Constants.fbInterstitialAd.show();
        }
    }

    /** Opens the store page of the app with this package name. */
    public static void appCall(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageName)));
    }
}
