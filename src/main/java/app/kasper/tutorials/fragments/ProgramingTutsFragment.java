/*
 * Home screen with three language buttons, and this fragment handles all of their clicks.
 * onCreateView wires each button to onClick. onClick builds a CTutorialFragment or CppHomeFragment
 * to replace the current content. For the Java button it calls Utility.appCall with a package name
 * string and changes no fragment.
 */
package app.kasper.tutorials.fragments;

import android.app.ActionBar;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.kasper.tutorials.R;
import app.kasper.tutorials.cpptutorial.CppHomeFragment;
import app.kasper.tutorials.ctutorials.CTutorialFragment;
import app.kasper.tutorials.utility.Utility;

public class ProgramingTutsFragment extends Fragment implements View.OnClickListener {

    private ImageView cTutBtn, cppTutBtn, javaTutBtn;

    // Required empty public constructor
    public ProgramingTutsFragment(){}
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.programming_tut_frag, container, false);

        //Switch activity title
        try {
            ActionBar actionBar = getActivity().getActionBar();
            actionBar.setTitle("Tutorials");
        } catch (Exception e) {
        }

        this.cTutBtn = (ImageView) rootView.findViewById(R.id.c_lang);
        this.cTutBtn.setOnClickListener(this);

        this.cppTutBtn = (ImageView) rootView.findViewById(R.id.cpp_lang);
        this.cppTutBtn.setOnClickListener(this);

        this.javaTutBtn = (ImageView) rootView.findViewById(R.id.java_lang);
        this.javaTutBtn.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // A transaction is begun on every click but committed only when a fragment was chosen. The
        // uncommitted one for the Java button is simply dropped.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // The value stays null for the Java case and for any other view id, which skips the
        // fragment switch below.
        Fragment fragment = null;
        switch (v.getId()){
            case R.id.c_lang:
                fragment = new CTutorialFragment();
                break;

            case R.id.cpp_lang:
                fragment = new CppHomeFragment();
                break;

            case R.id.java_lang:
                Utility.appCall(getActivity(),"kasper.java.programming");
                break;
        }


        /*if switching fragment*/
        if(fragment != null){
            // Unlike TutorialsList, this replaces the content instead of stacking on it. The
            // back-stack entry makes Back return to this screen.
            fragmentTransaction.replace(R.id.frame_container, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
