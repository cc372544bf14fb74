/*
 * Shows the C++ tutorial titles in a list. A tap records the title in Utility and, on every sixth
 * tap counted through the static Constants.clickCount, also shows an interstitial. It then adds a
 * CPPTutorialWebView on top with a back-stack entry, so Back returns here.
 */
package app.kasper.tutorials.cpptutorial;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import app.kasper.tutorials.R;
import app.kasper.tutorials.adapter.CustomList;
import app.kasper.tutorials.utility.Constants;
import app.kasper.tutorials.utility.Utility;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Lists the C++ tutorial topics. A tapped title opens its page in CPPTutorialWebView.
 */
public class CPPTutorialsList extends Fragment {

	private Utility utility;

	/** Each trimmed title is also the page's file name under tutorials/. */
	private String[] topicsList = { "1.1 Introduction", "1.2 Basic Syntax",
			"2.1 Data Types", "2.2 Operators", "3.1 Functions", "3.2 References",
			"4.1 Classes & Objects", "4.2 Constructors", "5.1 Inheritance",
			"5.2 Polymorphism", "6.1 Templates", "6.2 Exception Handling" };

	public CPPTutorialsList(){}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.tutorial_list, container, false);
		try {
			getActivity().getActionBar().setTitle("Tutorials");
		} catch (Exception e) {
		}

		utility = new Utility();

		AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		mAdView.loadAd(adRequest);

		ListView lv = (ListView) rootView.findViewById(R.id.list);
		lv.setAdapter(new CustomList(getActivity(), topicsList));
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// One interstitial every sixth click, counted with the other lists.
				if(Constants.clickCount/5 >= 1){
					// Integer division: counts 0 to 4 give 0 and only increment, while at 5 the
					// quotient is 1, so the sixth tap resets to 0 and shows the ad.
					Constants.clickCount=0;
					utility.showInterstitial();
				}else{
					Constants.clickCount++;
				}

				// Must precede the transaction below, because the page screen takes its title from
				// this value and any later tap overwrites it.
				Utility.setSelectedTopic(topicsList[position]);
				FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
				fragmentTransaction.add(R.id.frame_container, new CPPTutorialWebView());
				fragmentTransaction.addToBackStack(null);
				// The state-loss variant commits even if the activity has already saved its state,
				// where commit would throw; the transaction then runs later on the main thread.
				fragmentTransaction.commitAllowingStateLoss();
			}
		});

		return rootView;
	}

}
