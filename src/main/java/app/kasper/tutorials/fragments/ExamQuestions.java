/*
 * Builds the exam question page for either C or C++. The constructor picks the asset folder from
 * the topic key and stores it in the fragment arguments. onCreateView reads the folder back and
 * lists the files in its exam subfolder. For each file it appends a heading TextView and a WebView
 * that loads that file into llQuestions, so headings and pages alternate in listing order.
 */
package app.kasper.tutorials.fragments;

import android.app.ActionBar;
import android.app.Fragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.kasper.tutorials.R;
import app.kasper.tutorials.utility.Constants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;

public class ExamQuestions extends  Fragment {

    private String assetFolderPath, assetFolder;
    private String tutorialTopic;
    public ExamQuestions() { }
    /**
     * tutorialTopic must be non-null. Only "C" and "CPP" set the folders; any other value leaves
     * both null, as does the no-argument constructor. The folders are also kept in the arguments,
     * which the system hands back when it recreates the fragment with the no-argument constructor.
     */
    public ExamQuestions(String tutorialTopic) {
        this.tutorialTopic = tutorialTopic;
        if(tutorialTopic.equals(Constants.TUTORIAL_TOPIC_C)){
            this.assetFolderPath = Constants.cAssetsPath;
            this.assetFolder = Constants.cAssetFolder;
        }else if(tutorialTopic.equals(Constants.TUTORIAL_TOPIC_CPP)){
            this.assetFolderPath = Constants.cppAssetsPath;
            this.assetFolder = Constants.cppAssetFolder;
        }
        Bundle arguments = new Bundle();
        arguments.putString("assetFolderPath", assetFolderPath);
        arguments.putString("assetFolder", assetFolder);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.exam_questions, container, false);
        // Reading from the arguments is what lets a fragment recreated through the no-argument
        // constructor find its folders again.
        if (getArguments() != null) {
            assetFolderPath = getArguments().getString("assetFolderPath");
            assetFolder = getArguments().getString("assetFolder");
        }

        try {
            ActionBar actionBar = getActivity().getActionBar();
            actionBar.setTitle("Exam Questions");
        } catch (Exception e) {
        }

        /*android adds*/
        final AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("1E9C1B16D667F4D812A72063F01419BF")
                .build();
        mAdView.loadAd(adRequest);

        // An empty default means a failed listing produces no rows, rather than a null array in
        // the loop below.
        String[] examFiles = new String[0];
        try {
            examFiles = getActivity().getResources().getAssets().list(assetFolder + File.separator + "exam");
            System.out.print(examFiles);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Every question heading and page is appended to this layout, in the order the assets were
        // listed.
        LinearLayout llQuestions = (LinearLayout) rootView.findViewById(R.id.llQuestions);

        //Get Device Density
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // This is read once before the loop, so every heading gets the same scaled text size.
        int densityDpi = metrics.densityDpi;
        for(int i = 0; i < examFiles.length; i ++){
            String fileName = examFiles[i];
            TextView textView = new TextView(getActivity());
            // The heading is added before its WebView, so it sits directly above the page it
            // names.
            llQuestions.addView(textView);
            // The extension is dropped for display: "Pointers.html" shows as "Pointers".
            textView.setText(fileName.replace(".html",""));
            textView.setPadding(10,10,10,10);
            textView.setBackgroundColor(getResources().getColor(R.color.text_color));
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(getResources().getColor(R.color.colorAccent));

            // The density factor times 8: 480 dpi gives 3*8 = 24, 240 dpi gives 1.5*8 = 12.
            textView.setTextSize((densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT) * 8);

            //Load question content using WebView
            WebView webView = new WebView(getActivity());
            llQuestions.addView(webView);
            String assetUrl = assetFolderPath + "exam/"+fileName;

            webView.loadUrl(assetUrl);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setSupportZoom(true);
        }
        return rootView;
    }
}
