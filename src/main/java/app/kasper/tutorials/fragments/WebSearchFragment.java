/*
 * Builds a bare WebView in code as the fragment's whole view and loads the address held in
 * Constants.current_url. That field is read when the view is created, so it must be set before the
 * fragment is shown.
 */
package app.kasper.tutorials.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.kasper.tutorials.utility.Constants;

/**
 * Shows the page at Constants.current_url, following its links and redirects inside the view.
 */
public class WebSearchFragment extends Fragment {

    public WebSearchFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client of its own, the WebView would hand a tapped link to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Constants.current_url);
        return webView;
    }
}
