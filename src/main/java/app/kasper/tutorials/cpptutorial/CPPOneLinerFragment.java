/*
 * Shows the C++ one-liners as a list read from an SQLite database, which is copied from the assets
 * into the app's database folder the first time it is needed. onCreateView gets the path from
 * databaseFile and opens the database read-only. It wraps each topic of one_liners in a
 * OneLinerModel and hands the list to OneLinerAdapter.
 */
package app.kasper.tutorials.cpptutorial;

import android.app.Fragment;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.kasper.tutorials.R;
import app.kasper.tutorials.adapter.OneLinerAdapter;
import app.kasper.tutorials.model.OneLinerModel;
import app.kasper.tutorials.utility.Constants;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Lists the C++ one-liners from the database Constants.DB_CPP, which ships in the assets and is
 * copied to the app's database path on first use.
 */
public class CPPOneLinerFragment extends Fragment {

	public CPPOneLinerFragment(){}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.tutorial_list, container, false);
		// getActionBar returns null when the theme has no action bar; the exception is swallowed
		// and the title is simply left as it was.
		try {
			getActivity().getActionBar().setTitle("One Liners");
		} catch (Exception e) {
		}

		AdView mAdView = (AdView) rootView.findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
		mAdView.loadAd(adRequest);

		ArrayList<OneLinerModel> oneLiners = new ArrayList<OneLinerModel>();
		// Any failure while copying or reading is printed and swallowed, so the list shows
		// whatever rows were read before it, possibly none.
		try {
			SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseFile().getPath(), null,
					SQLiteDatabase.OPEN_READONLY);
			Cursor cursor = db.rawQuery("SELECT topic FROM one_liners", null);
			while (cursor.moveToNext()) {
				oneLiners.add(new OneLinerModel(cursor.getString(0)));
			}
			cursor.close();
			db.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		ListView lv = (ListView) rootView.findViewById(R.id.list);
		lv.setAdapter(new OneLinerAdapter(getActivity(), oneLiners));
		return rootView;
	}

	/**
	 * Returns the database path, copying the asset there in 8 KB chunks only while no file exists
	 * at that path; once the file exists, later calls reuse it untouched.
	 */
	private File databaseFile() throws IOException {
		File file = getActivity().getDatabasePath(Constants.DB_CPP);
		if (!file.exists()) {
			// The database folder may not exist yet on a fresh install, and FileOutputStream
			// cannot create the file without it.
			file.getParentFile().mkdirs();
			InputStream in = getActivity().getAssets().open(Constants.DB_CPP);
			OutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[8192];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			out.close();
			in.close();
		}
		return file;
	}

}
