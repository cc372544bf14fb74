/*
 * Drives the app under Robolectric from the launcher through each section, tapping buttons, grid
 * cells and list rows as a user would. It then checks the screen on top, the action-bar title, the
 * address each web view loaded, the asset files behind every title and the ad click counter. Each
 * helper that acts idles the main looper afterwards. Fragment transactions are committed
 * asynchronously, so without that they would not have run yet when the test reads the top
 * fragment.
 */
package app.kasper.tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.kasper.tutorials.cpptutorial.CppHomeFragment;
import app.kasper.tutorials.fragments.ProgramingTutsFragment;
import app.kasper.tutorials.utility.Constants;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private Activity activity;

    @Before
    public void start() {
        // clickCount is static, so taps from an earlier test would otherwise shift the tap on
        // which the interstitial appears.
        Constants.clickCount = 0;
        // setup() runs the activity through create, start and resume, so the home fragment is
        // already queued.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private Fragment top() {
        // findFragmentById returns the most recently added fragment in the container, which is the
        // screen on top.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(R.id.frame_container);
    }

    private <T extends View> T find(int id) {
        return top().getView().findViewById(id);
    }

    private void click(int id) {
        find(id).performClick();
        top();
    }

    private void tap(AdapterView<?> view, int position) {
        // No child view is passed, and the position doubles as the row id; the list's click
        // listener still runs as it would for a real tap.
        view.performItemClick(null, position, position);
        top();
    }

    /** Taps a cell of the home grid on top. */
    private void tapCell(int position) {
        tap(this.<AdapterView<?>>find(R.id.grid), position);
    }

    private String loadedUrl(View webView) {
        return shadowOf((WebView) webView).getLastLoadedUrl();
    }

    /** The scheme and decoded path of the address that the web view loaded, as it opens the file. */
    private String loadedFile(View webView) {
        // Uri.parse decodes percent escapes in the path, so a file name with spaces or '#'
        // compares as written. For example %23define becomes #define, which in a raw address would
        // instead start the fragment part.
        Uri uri = Uri.parse(loadedUrl(webView));
        return uri.getScheme() + "://" + uri.getPath();
    }

    /** One heading and one page per file of the folder's exam assets, in the folder's order. */
    private void assertExamPages(String folder) throws IOException {
        // The exam screen alternates children, a heading and then its page: with 3 files it has 6
        // children, with headings at 0, 2 and 4 and pages at 1, 3 and 5.
        String[] files = activity.getAssets().list(folder + "/exam");
        LinearLayout questions = find(R.id.llQuestions);
        assertTrue(files.length > 1);
        assertEquals(2 * files.length, questions.getChildCount());
        for (int i = 0; i < files.length; i++) {
            assertEquals(files[i].replace(".html", ""), ((TextView) questions.getChildAt(2 * i)).getText().toString());
            assertEquals("file:///android_asset/" + folder + "/exam/" + files[i], loadedUrl(questions.getChildAt(2 * i + 1)));
        }
    }

    private void assertEveryTitleHasAPage(AdapterView<?> list, String folder) throws IOException {
        for (int i = 0; i < list.getCount(); i++) {
            // Titles are trimmed before the name is built, so a padded title still maps to its
            // file. open throws IOException when the asset is missing, which fails the test, and
            // close releases the stream.
            activity.getAssets().open(folder + ((String) list.getItemAtPosition(i)).trim() + ".html").close();
        }
    }

    private String title() {
        return activity.getActionBar().getTitle().toString();
    }

    @Test
    public void startShowsTheThreeLanguageButtons() {
        assertEquals("Tutorials", title());
        for (int id : new int[] {R.id.c_lang, R.id.cpp_lang, R.id.java_lang}) {
            assertTrue(find(id).isShown());
        }
    }

    @Test
    public void cOpensTheCHome() {
        click(R.id.c_lang);
        assertEquals("C Programming", title());
        assertEquals(2, this.<AdapterView<?>>find(R.id.grid).getCount());
    }

    @Test
    public void cppOpensTheSevenCellGrid() {
        click(R.id.cpp_lang);
        assertEquals("C++ Programming", title());
        assertEquals(7, this.<AdapterView<?>>find(R.id.grid).getCount());
    }

    @Test
    public void searchAndVideosLoadTheirAddresses() {
        click(R.id.cpp_lang);
        AdapterView<?> grid = find(R.id.grid);
        tap(grid, 5);
        // The grid reference taken before the first tap still works, because the page was added
        // over the home screen, not in place of it.
        assertEquals("https://tinyurl.com/y53x2nkg", loadedUrl(top().getView()));
        tap(grid, 6);
        assertEquals("https://www.youtube.com/results?search_query=c%2B%2B+tutorial", loadedUrl(top().getView()));
    }

    @Test
    public void javaOpensTheStorePage() {
        click(R.id.java_lang);
        // Robolectric records started activities instead of launching them, so the intent can be
        // read back here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=kasper.java.programming", intent.getDataString());
    }

    @Test
    public void sixthTapOnAListShowsAnInterstitialAndResetsTheCount() {
        click(R.id.c_lang);
        tapCell(0);
        AdapterView<?> list = find(R.id.list);
        for (int i = 0; i < 5; i++) {
            tap(list, i);
        }
        // After five taps the counter is at 5 and no ad has been shown yet.
        assertTrue(Constants.interstitialAd.isLoaded());
        assertEquals(5, Constants.clickCount);
        // 5/5 is 1, so this sixth tap resets the counter and shows the ad, which uses up the
        // loaded interstitial.
        tap(list, 5);
        assertFalse(Constants.interstitialAd.isLoaded());
        assertEquals(0, Constants.clickCount);
    }

    @Test
    public void backReturnsToTheScreenBefore() {
        click(R.id.cpp_lang);
        tapCell(1);
        assertEquals("Programs", title());
        // Each screen was added with a back-stack entry, so each pop removes exactly one screen:
        // first the programs list, then the C++ home.
        activity.getFragmentManager().popBackStackImmediate();
        assertTrue(top() instanceof CppHomeFragment);
        activity.getFragmentManager().popBackStackImmediate();
        assertTrue(top() instanceof ProgramingTutsFragment);
    }

    @Test
    public void cTutorialsHaveAPageForEveryTitleAndATapLoadsIt() throws IOException {
        click(R.id.c_lang);
        tapCell(0);
        AdapterView<?> list = find(R.id.list);
        assertEveryTitleHasAPage(list, "ctutorial/tutorials/");
        Adapter adapter = list.getAdapter();
        // The adapter is expected to show the header view on the first row and hide it on the
        // second.
        assertEquals(View.VISIBLE, adapter.getView(0, null, list).findViewById(R.id.tvTopicHeader).getVisibility());
        assertEquals(View.GONE, adapter.getView(1, null, list).findViewById(R.id.tvTopicHeader).getVisibility());
        tap(list, 13);
        assertEquals("file:///android_asset/ctutorial/tutorials/6.2 Defination & Declaration.html", loadedUrl(find(R.id.webView)));
    }

    @Test
    public void cExamQuestionsShowAHeadingAndAPagePerFile() throws IOException {
        click(R.id.c_lang);
        tapCell(1);
        assertExamPages("ctutorial");
        // recreate returns a new activity instance, so the field is reassigned; the second check
        // confirms that the exam pages are rebuilt after a configuration change.
        activity = controller.recreate().get();
        assertExamPages("ctutorial");
    }

    @Test
    public void cppProgramsHaveAPageAndImageForEveryTitleAndATapShowsBoth() throws IOException {
        click(R.id.cpp_lang);
        tapCell(1);
        AdapterView<?> list = find(R.id.list);
        assertEquals(141, list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            // Unlike the tutorial titles, program titles are used untrimmed, and each one needs
            // both a page and an output image.
            activity.getAssets().open("cpptutorial/programs/" + list.getItemAtPosition(i) + ".html").close();
            activity.getAssets().open("cpptutorial/output/" + list.getItemAtPosition(i) + ".png").close();
        }
        tap(list, 2);
        assertEquals("file:///android_asset/cpptutorial/programs/Local & Global Variable.html", loadedFile(find(R.id.webView)));
        tap(list, 133);
        // Row 133 has a title containing '#', which only matches through the decoded path in
        // loadedFile.
        assertEquals("file:///android_asset/cpptutorial/programs/#define Macro Example.html", loadedFile(find(R.id.webView)));
        ImageView output = find(R.id.programOutput);
        assertTrue(output.isShown());
        assertTrue(output.getDrawable() != null);
    }

    @Test
    public void cppTutorialsHaveAPageForEveryTitleAndATapLoadsIt() throws IOException {
        click(R.id.cpp_lang);
        tapCell(0);
        AdapterView<?> list = find(R.id.list);
        assertEveryTitleHasAPage(list, "cpptutorial/tutorials/");
        tap(list, 6);
        assertEquals("file:///android_asset/cpptutorial/tutorials/4.1 Classes & Objects.html", loadedUrl(find(R.id.webView)));
    }

    @Test
    public void cppFaqLoadsItsPage() throws IOException {
        click(R.id.cpp_lang);
        tapCell(2);
        activity.getAssets().open("cpptutorial/faq/faq.html").close();
        assertEquals("file:///android_asset/cpptutorial/faq/faq.html", loadedUrl(find(R.id.webView)));
    }

    @Test
    public void cppExamQuestionsShowAHeadingAndAPagePerFile() throws IOException {
        click(R.id.cpp_lang);
        tapCell(3);
        assertExamPages("cpptutorial");
    }

    @Test
    public void cppOneLinersListTheDatabaseRowsInOrder() {
        click(R.id.cpp_lang);
        tapCell(4);
        assertEquals("One Liners", title());
        List<String> rows = new ArrayList<>();
        // The fragment opened by tapCell(4) has already copied the database, so the file at this
        // path exists.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath(Constants.DB_CPP).getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // Rows are read in rowid order, and the list must match them row for row.
        Cursor cursor = db.rawQuery("SELECT topic FROM one_liners ORDER BY rowid", null);
        while (cursor.moveToNext()) {
            rows.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        AdapterView<?> list = find(R.id.list);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            shown.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvTopic)).getText().toString());
        }
        // Requiring more than 10 rows keeps the equality from passing when both lists are empty.
        assertTrue(rows.size() > 10);
        assertEquals(rows, shown);
    }
}
