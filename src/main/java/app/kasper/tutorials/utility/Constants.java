/*
 * Holds shared static configuration and mutable state: asset locations, topic keys, database
 * names, box drawables, ad instances and the click counter updated by TutorialsList. Every field
 * is public, static and non-final, so any class can read or change them.
 */
package app.kasper.tutorials.utility;

import app.kasper.tutorials.R;

import com.facebook.ads.InterstitialAd;

public class Constants {

    public static String assetsPath = "file:///android_asset/";

    public static String cAssetFolder = "ctutorial";
    public static String cppAssetFolder = "cpptutorial";


    public static InterstitialAd fbInterstitialAd;
    public static com.google.android.gms.ads.InterstitialAd interstitialAd;

    public static String cAssetsPath = assetsPath + cAssetFolder+"/";
    public static String cppAssetsPath = assetsPath + cppAssetFolder+"/";

    /**
     * ExamQuestions compares its topic argument with these keys using equals to pick the asset
     * folders.
     */
    public static String TUTORIAL_TOPIC_C = "C";
    public static String TUTORIAL_TOPIC_CPP = "CPP";

    public static String DB_C = "";
    public static String DB_CPP = "cpp_db";

    public static int [] background = {
            R.drawable.orange_box,
            R.drawable.purple_box,
            R.drawable.pink_box,
            R.drawable.brown_box,
            R.drawable.blue_box,
            R.drawable.red_box,
            R.drawable.grey_box,
            R.drawable.green_box
    };
    public static String current_url = "https://www.google.com/";
    /**
     * TutorialsList resets this to 0 when an interstitial is shown and increments it otherwise.
     * Being static, the count lasts across fragment instances for the life of the process.
     */
    public static int clickCount = 0;
}
