/*
 * Lists the C++ example programs by title and opens the chosen one. A tap stores the title in
 * Utility's selected topic, then adds a CPPProgramsWebView on top of this list, which reads that
 * title to build its asset paths. Each title therefore doubles as the file name of its program
 * page and its output image, so renaming an entry here means renaming those assets too. Taps also
 * drive a static click counter in Constants that spaces out interstitial ads.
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
import android.widget.ListView;
import android.widget.Toast;

import app.kasper.tutorials.R;
import app.kasper.tutorials.adapter.CustomList;
import app.kasper.tutorials.utility.Constants;
import app.kasper.tutorials.utility.Utility;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CPPProgramsList extends Fragment{

	private ListView lv;
	/**
	 * Created in onCreateView and used by the click listener to show interstitials.
	 */
	private Utility utility;
	
	public CPPProgramsList(){}

	/**
	 * The order sets the list positions that onItemClick maps back to titles; the blank lines
	 * between groups are only source layout, not entries. Characters such as "&", "#" and "'" go
	 * straight into asset names, so the matching files must use exactly the same spelling.
	 */
	private String[] topicsList = { "Hello World", "Variable Example",
			"Local & Global Variable", "Print Integer", "Addition of two no",
			"Add Subtract Multiply Divide", "Add n numbers", "if condition",
			"Nested if", "if-else condition", "Nested if-else",
			"Switch case", "Nested Switch case", "While Loop Example",
			"Do While Loop Example", "For Loop Example", "Area of Triangle",
			"Odd or Even", "Add digits", "Greatest of 3 numbers",
			"Swapping two numbers", "Calculate percentage", "Calculate Gross salary","Simple interest", 
			"Check vowel", "Leap year", "HCF and LCM", "nCr and nPr", "Reverse number",
			"Reverse number using array", "Palindrome number", "Prime numbers",
			"Find Armstrong number", "Generate Armstrong number", "Temperature conversion",
			"Factorial using function", "Factorial using recursion", "Fibonacci series using loop",
			"Fibonacci series using recursion", "Print Pattern", "Diamond pattern",
			"Print floyd's triangle", "Print pascal triangle", "Decimal to Binary bitwise",
			"Decimal to Binary", "Decimal to Octal", "Binary to Decimal", "Binary to Octal",
			"Binary to Hexadecimal",
			
			"Array Example", "2D Array Example", "Passing Array to Function",
			"Pointer to Array", "Return Array from Pointer", "Maximum element in array", "Minimum element in array",
			"Reverse array", "Insert element in array", "Delete element from array", "Merge arrays",
			"Add matrices", "Subtract matrices", "Transpose matrix", "Multiply two matrices",
			
			"Simple String Example", "String length", "Compare strings", "Copy strings", "Concatenate strings",
			"Reverse string", "Find palindrome", "Change case", "Delete vowels", "Remove spaces",
			"Character's frequency", "string without string function",
			
			"Linear search", "Binary search", "Binary search using recursion", "Bubble sort", "Insertion sort",
			"Selection sort",
			
			"Simple Function Example", "Mathematical Functions", "Default value of parameter",
			"Call by value", "Call by reference", "Call by pointer",
			
			"Simple Reference Example", "Reference as parameter", "Reference as return value",
			
			"Simple Structure Example", "Structure as Function argument", "Structure Pointer",
			
			"Simple class example", "Public Member Function", "Protected Member",
			"class Memeber function", "Static Function", "Friend Function", "Inline Function",
			"this pointer", "Pointer to class", "Calling from outside class",
			
			"Simple constructor example", "Parameterized Constructor", "Copy Constructor",
			"Destructor", "Single Inheritance", "Multiple Inheritance", "Hierarchical Inheritance",
			
			"Operator Overloading Example", "Relational Operator Overloading",
			"Assignment operator Overloading", "Binary Operator Overloading", "Unary Operator Overloading",
			"Function Overloading",
			
			"Simple Pointer Example", "Pointer value & address", "Array of pointers", "Null pointer",
			"Length of string using Pointer",
			
			"Abstract class", "Data Abstraction", "Exception Handling",
			"File Handling", "Dynamic Memory Allocation", "Simple Namespace example", "Namespace using directive",
			"Function Template", "Class Template", "Static Storage Class", "Extern Storage Class",
			"#define Macro Example", "Minimum number using macro",
			
			"Current Date", "Date & time", "Random numbers", "Swap 2 no without 3rd variable",
			"Get IP address", "Shutdown computer",
			 };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View rootView = inflater.inflate(R.layout.tutorial_list, container, false);
		// If the activity has no action bar, getActionBar() returns null, and the exception it
		// causes is swallowed so the list still loads.
		try {
			getActivity().getActionBar().setTitle("Programs");
		} catch (Exception e) {
		}
		
		utility = new Utility();
		
		AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
	    mAdView.loadAd(adRequest);
		
	    try {
	    	if(topicsList.length > 0){
	    		System.out.println(topicsList);
			}else{
				Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
			}
	    	
			// The adapter is CustomList, which adds a header to titles containing ".1"; none of
			// these titles do, so every row shows just its title.
			CustomList adapter = new CustomList(getActivity(), topicsList);
			lv = (ListView) rootView.findViewById(R.id.list);
			lv.setAdapter(adapter);
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					
					// Show an interstitial ad every few clicks
					if(Constants.clickCount/5 >= 1){
						// Integer division makes the test true once the count reaches 5. Starting
						// from 0, taps one to five raise it to 5, and the sixth tap resets it and
						// shows the interstitial, so an ad appears on every sixth tap. The count
						// is static, so it carries over across list instances and any other code
						// that uses it.
						Constants.clickCount=0;
						utility.showInterstitial();
					}else{
						Constants.clickCount++;
					}
					
					// This must run before the commit, because CPPProgramsWebView reads the
					// selected topic in onCreateView, which only happens once the transaction
					// executes.
					Utility.setSelectedTopic(topicsList[position]);
					FragmentManager fragmentManager = getFragmentManager();
					FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
					// Using add rather than replace keeps this list alive under the program page,
					// and addToBackStack lets Back pop the page and show the list again.
					fragmentTransaction.add(R.id.frame_container, new CPPProgramsWebView());
					fragmentTransaction.addToBackStack(null);
					// Unlike commit, this does not throw if the activity state has already been
					// saved, at the cost that the transaction may be lost when the state is
					// restored.
					fragmentTransaction.commitAllowingStateLoss();
				}

			});

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return rootView;
	}

}
