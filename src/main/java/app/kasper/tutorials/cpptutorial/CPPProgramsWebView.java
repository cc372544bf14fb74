/*
 * Shows one example program chosen in CPPProgramsList. The title kept in Utility's selected topic
 * becomes the heading, picks the HTML page loaded into the WebView, and names a PNG of the
 * program's output that is decoded from assets into an ImageView. Both files are looked up by the
 * untrimmed title, so each program needs a page and an image with matching names.
 */
package app.kasper.tutorials.cpptutorial;

import android.app.Fragment;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.kasper.tutorials.R;
import app.kasper.tutorials.utility.Constants;
import app.kasper.tutorials.utility.Utility;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class CPPProgramsWebView extends Fragment {

	public CPPProgramsWebView(){}
	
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
			// The title is used untrimmed here, unlike CPPTutorialWebView, so the asset name must
			// match it exactly. It is encoded so that a "#" in it stays part of the path.
			webview.loadUrl(Constants.cppAssetsPath+"programs/"+ Uri.encode(Utility.getSelectedTopic())+ ".html");
			webview.getSettings().setBuiltInZoomControls(true);
			webview.getSettings().setSupportZoom(true);
			
			// Show the program's output image from the assets
			final ImageView output = (ImageView) rootView.findViewById(R.id.programOutput);
			output.setVisibility(View.VISIBLE);
			final AssetManager assetManager = getActivity().getAssets();
			// AssetManager.open takes a path inside the assets folder, not a URL, so the title
			// goes in unencoded here.
			final String sPath  = Constants.cppAssetFolder + "/output/" +Utility.getSelectedTopic()+ ".png";
			InputStream is;
			try {
				is = assetManager.open(sPath);
				Bitmap bitmap = BitmapFactory.decodeStream(is);
				output.setImageBitmap(bitmap);
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return rootView;
	}

}
