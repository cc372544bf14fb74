/*
 * Shows one fixed page, the C++ FAQ bundled in the app's assets, in the tutorial_web_view layout
 * under a fixed title, with a banner ad loaded above it. Any exception while finding the views or
 * loading the page is only printed, and the view is still returned, so a failure leaves a partly
 * filled screen instead of a crash.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CPPFAQWebView extends Fragment {

	public CPPFAQWebView(){}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			
		View rootView = inflater.inflate(R.layout.tutorial_web_view, container, false);
		AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
	    mAdView.loadAd(adRequest);
	    
		try {
			TextView topic = (TextView) rootView.findViewById(R.id.topic);
			topic.setText("Frequently Asked Questions");
			WebView webview = (WebView) rootView.findViewById(R.id.webView);
			webview.loadUrl("file:///android_asset/cpptutorial/faq/faq.html");
			webview.getSettings().setBuiltInZoomControls(true);
			webview.getSettings().setSupportZoom(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return rootView;
	}

}
