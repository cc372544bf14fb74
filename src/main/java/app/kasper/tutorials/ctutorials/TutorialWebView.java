/*
 * Shows one C tutorial page. It inflates the layout, requests a banner ad, puts the topic stored
 * through Utility in the heading and loads the matching HTML asset into a zoomable WebView. The
 * topic must be set before this fragment builds its view, which TutorialsList does just before
 * adding it.
 */
package app.kasper.tutorials.ctutorials;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import app.kasper.tutorials.R;
import app.kasper.tutorials.utility.Constants;
import app.kasper.tutorials.utility.Utility;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TutorialWebView extends Fragment {

    public TutorialWebView() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tutorial_web_view, container, false);

        /*android adds*/
        final AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("1E9C1B16D667F4D812A72063F01419BF")
                .build();
        mAdView.loadAd(adRequest);

        // If a view or topic lookup throws here, the stack trace is printed and the fragment still
        // returns its layout, with the heading and page left unset.
        try {
            TextView topic = (TextView) rootView.findViewById(R.id.topic);
            topic.setText(Utility.getSelectedTopic());
            WebView webView = (WebView) rootView.findViewById(R.id.webView);
            String assetUrl = Constants.cAssetsPath + "tutorials/"+ Utility.getSelectedTopic().trim()+".html";
            webView.loadUrl(assetUrl);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }
}
