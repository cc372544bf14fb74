/*
 * Builds the C++ section's home screen: a grid of seven labelled tiles, each of which opens one
 * feature by adding a fragment over this one and pushing it onto the back stack. Some tiles first
 * show an interstitial through a Utility created with the view. The two web tiles store a start
 * address in the static Constants.current_url right before WebSearchFragment is created.
 */
package app.kasper.tutorials.cpptutorial;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import app.kasper.tutorials.R;
import app.kasper.tutorials.adapter.CustomGrid;
import app.kasper.tutorials.fragments.ExamQuestions;
import app.kasper.tutorials.fragments.WebSearchFragment;
import app.kasper.tutorials.utility.Constants;
import app.kasper.tutorials.utility.Utility;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CppHomeFragment extends Fragment {

	private GridView grid;
	private AdView mAdView;
	/**
	 * This array is public and static, so it is shared by every instance and by any other class.
	 * Its indices are the positions the switch handles, and CustomGrid looks up a background
	 * drawable for each index, so adding a label needs both a new case and a new background entry.
	 */
	public static String[] labels = { "Tutorial", "Programs", "FAQ", "Exam Ques",
        "One Liners", "Search", "Videos" };
	private Utility utility;

	public CppHomeFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.home, container, false);
		try {
			getActivity().getActionBar().setTitle("C++ Programming");
		} catch (Exception e) {
		}

		utility = new Utility();
		
		mAdView = (AdView) rootView.findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
	    mAdView.loadAd(adRequest);
		
		CustomGrid adapter = new CustomGrid(getActivity(), labels);
        grid=(GridView)rootView.findViewById(R.id.grid);
		grid.setAdapter(adapter);
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				FragmentManager fragmentManager = getFragmentManager();
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				// Cases follow the order of labels. FAQ, exam questions, search and videos show an
				// interstitial first, while tutorial, programs and one-liners do not.
				switch (pos) {
	                case 0:
	                    fragmentTransaction.add(R.id.frame_container, new CPPTutorialsList());
	                    break;
	                case 1:
	                    fragmentTransaction.add(R.id.frame_container, new CPPProgramsList());
	                    break;
	                case 2:
	                    utility.showInterstitial();
	                    fragmentTransaction.add(R.id.frame_container, new CPPFAQWebView());
	                    break;
	                case 3:
	                    utility.showInterstitial();
	                    fragmentTransaction.add(R.id.frame_container, new ExamQuestions(Constants.TUTORIAL_TOPIC_CPP));
	                    break;
	                case 4:
	                    fragmentTransaction.add(R.id.frame_container, new CPPOneLinerFragment());
	                    break;
	                case 5:
	                    utility.showInterstitial();
	                    // Stored in the shared static field just before WebSearchFragment is
	                    // created; it replaces any address left there by an earlier tap.
	                    Constants.current_url = "https://tinyurl.com/y53x2nkg";
	                    fragmentTransaction.add(R.id.frame_container, new WebSearchFragment());
	                    break;
	                case 6:
	                    utility.showInterstitial();
	                    Constants.current_url = "https://www.youtube.com/results?search_query=c%2B%2B+tutorial";
	                    fragmentTransaction.add(R.id.frame_container, new WebSearchFragment());
	                    break;
	                default:
	                    break;
	            }
				// Every tap, including the default case, pushes onto the back stack and commits
				// with state loss allowed, so Back removes the opened feature and shows the grid
				// again.
				fragmentTransaction.addToBackStack(null);
				fragmentTransaction.commitAllowingStateLoss();
			}
		});

		return rootView;
	}

}
