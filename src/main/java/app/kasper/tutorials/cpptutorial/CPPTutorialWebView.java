/*
 * Shows the tutorial page for the topic held in Utility's selected topic: the topic becomes the
 * heading, and the HTML file named after it, with surrounding whitespace trimmed, loads from the
 * C++ tutorial assets into a zoomable WebView under a banner ad.
 */
package app.kasper.tutorials.cpptutorial;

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

public class CPPTutorialWebView extends Fragment {

	public CPPTutorialWebView(){}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			
		View rootView = inflater.inflate(R.layout.tutorial_web_view, container, false);
		
		AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
	    mAdView.loadAd(adRequest);

	    try {
			TextView topic = (TextView) rootView.findViewById(R.id.topic);
			
			topic.setText(Utility.getSelectedTopic());
			WebView webview = (WebView) rootView.findViewById(R.id.webView);
			// The topic is trimmed but not encoded, so " Loops " loads Loops.html. A null topic
			// throws NullPointerException here, which the catch below prints, leaving a blank
			// page.
			webview.loadUrl(Constants.cppAssetsPath + "tutorials/"+ Utility.getSelectedTopic().trim() + ".html");
			webview.getSettings().setBuiltInZoomControls(true);
			webview.getSettings().setSupportZoom(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	    
		return rootView;
	}

}
