/*
 * Lists the C tutorial topics from a fixed array. Each row click does three things in turn. It
 * updates a shared click counter that brings up an interstitial every few clicks. It stores the
 * clicked title through Utility as the selected topic. It then stacks a TutorialWebView over the
 * list. The title strings are both what the rows show and how the page finds its asset file.
 */
package app.kasper.tutorials.ctutorials;

import android.app.ActionBar;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import app.kasper.tutorials.R;
import app.kasper.tutorials.adapter.CustomList;
import app.kasper.tutorials.utility.Constants;
import app.kasper.tutorials.utility.Utility;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TutorialsList extends Fragment {


    private Utility utility;
    private AdView mAdView;
    private ListView lv;

    /**
     * Each entry, once trimmed, is the base name of an HTML file under ctutorial/tutorials, so
     * renaming an entry means renaming its asset. Row positions match indices here because the
     * adapter is built from this same array.
     */
    String [] topicsList = {
            "1.1 Introduction",
            "1.2 Advantages of C",
            "2.1 Structure of program",
            "3.1 Variables",
            "3.2 Operators",
            "4.1 Formatted IO - printf & scanf",
            "4.2 Chracter IO - getchar & putchar",
            "5.1 Conditional branching - if",
            "5.2 Conditional selection - switch",
            "5.3 Loops - while & for",
            "5.4 Local Jumps goto",
            "5.5 Break and Continue",
            "6.1 Function Basics",
            " 6.2 Defination & Declaration",
            "6.3 Standard Header Files",
            "7.1 Blocks and Scope",
            "7.2 Variable Storage Classes",
            "7.3 Definition & Declaration",
            "7.4 Initialisation of Variables",
            "8.1 Arrays",
            "8.2 Pointer",
            "8.3 String",
            "9.1 Structure",
            "9.2 Union",
            "10.1 File Operations and Functions",
            "11.1 C Preprocessor directives"

    };

    public TutorialsList() { }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.tutorial_list, container, false);

        // getActionBar can return null when the activity has no action bar. The swallowed
        // exception then just leaves the title unchanged.
        try {
            ActionBar actionBar = getActivity().getActionBar();
            actionBar.setTitle("Tutorials");
        } catch (Exception e) {
        }
        /*android adds*/
        mAdView = (AdView) rootView.findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("1E9C1B16D667F4D812A72063F01419BF")
                .build();
        mAdView.loadAd(adRequest);

        // This instance is kept only so the click handler can call showInterstitial.
        utility = new Utility();


        try {
            // With the literal above the array is non-empty, so the toast branch is reached only
            // if the array is emptied elsewhere.
            if(topicsList.length > 0){
                System.out.println(topicsList);
            }else {
                Toast.makeText(getActivity(),"Something went wrong",Toast.LENGTH_SHORT).show();
            }

            CustomList adapter = new
                    CustomList(getActivity(), topicsList);
            lv = (ListView)rootView.findViewById(R.id.list);
            lv.setAdapter(adapter);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView,
                                        int position, long id) {

                    // show an interstitial every few clicks
                    // For a non-negative count this means clickCount >= 5. Counts 0 to 4 only
                    // increment, so the ad shows on the 6th, 12th, 18th click and so on. Because
                    // the counter is static, the count carries over between list instances.
                    if (Constants.clickCount/5 >= 1) {
                        Constants.clickCount = 0;
                        utility.showInterstitial();
                    }else {
                        Constants.clickCount++;
                    }

                    // This must run before the transaction below, because TutorialWebView reads
                    // the selected topic when it builds its view.
                    Utility.setSelectedTopic(topicsList[position]);
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    TutorialWebView tutorialWebViewFragment = new TutorialWebView();

                    // The list is added to rather than replaced, so the list fragment stays
                    // underneath. Back pops this entry and shows the list again.
                    // commitAllowingStateLoss lets the commit go through even after the activity
                    // has saved its state.
                    fragmentTransaction.add(R.id.frame_container, tutorialWebViewFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            });

        } catch (Exception e) {
                e.printStackTrace();
        }

        return rootView;

    }
}
