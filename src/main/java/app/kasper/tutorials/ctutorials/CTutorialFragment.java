/*
 * Shows the C section's home as a two-cell grid built from labels. A tap adds either the C
 * tutorial list or the C exam questions on top of this fragment, each with a back-stack entry, so
 * Back returns to the grid.
 */
package app.kasper.tutorials.ctutorials;

import android.app.Fragment;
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
import app.kasper.tutorials.utility.Constants;
import app.kasper.tutorials.utility.Utility;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Home grid for the C section. Each cell opens its screen on top of this one.
 */
public class CTutorialFragment extends Fragment {

    /** Each position selects a case in the switch below. */
    public static String[] labels = { "Tutorial", "Exam Ques" };
    private Utility utility;

    public CTutorialFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home, container, false);
        try {
            getActivity().getActionBar().setTitle("C Programming");
        } catch (Exception e) {
        }

        utility = new Utility();

        AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
        mAdView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());

        GridView grid = (GridView) rootView.findViewById(R.id.grid);
        grid.setAdapter(new CustomGrid(getActivity(), labels));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // Position 0 opens TutorialsList. Position 1 shows an interstitial on every tap,
                // outside the shared click count, before opening ExamQuestions for the C topic.
                switch (pos) {
                    case 0:
                        fragmentTransaction.add(R.id.frame_container, new TutorialsList());
                        break;
                    case 1:
                        utility.showInterstitial();
                        fragmentTransaction.add(R.id.frame_container, new ExamQuestions(Constants.TUTORIAL_TOPIC_C));
                        break;
                }
                // Both cases reach this point: add keeps this grid alive underneath instead of
                // replacing it, and the back-stack entry lets Back remove only the added screen.
                fragmentTransaction.addToBackStack(null);
                // Commits even after the activity has saved its state, and the add takes effect on
                // a later pass of the main thread rather than at once.
                fragmentTransaction.commitAllowingStateLoss();
            }
        });

        return rootView;
    }
}
