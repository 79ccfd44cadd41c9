/*
 * Checks the examples path end to end. The app is launched as a launcher would launch it, and the
 * examples list is found by its fragment tag. A child row is tapped, and the Intent captured from
 * the shadow is started as the example page. The test then checks the URL the page loaded and that
 * the matching HTML asset exists. A second test opens the page with no extras and taps Up.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.calvator.android.learndownloadandroidsourcecode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ExamplesTest {

    private final AsyncTasks asyncTasks = new AsyncTasks();

    /**
     * getChildAt counts only the rows now laid out, with group headers and children in one flat
     * order. After group 1 opens, positions 0 and 1 are the Toast and Button headers, and 2 and 3
     * are Button's first two children.
     */
    private static String text(ExpandableListView list, int flatPosition, int viewId) {
        TextView view = list.getChildAt(flatPosition).findViewById(viewId);
        return view.getText().toString();
    }

    /**
     * Reads a whole asset as UTF-8 text and closes the stream even when reading fails.
     */
    private static String asset(String path) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /**
     * A 640dp-tall screen keeps the headers and the opened children laid out, so getChildAt finds
     * them.
     */
    @Test
    @Config(qualifiers = "h640dp")
    public void tappedExampleOpensThePageOfItsGroupAndPosition() throws Exception {
        MainActivity main = MainActivityTest.launch(asyncTasks);
        ExpandableListView list = (ExpandableListView) MainActivityTest.fragmentView(main, "examples");
        assertEquals("Toast", text(list, 0, R.id.lblListHeader));
        assertEquals("Button", text(list, 1, R.id.lblListHeader));

        list.expandGroup(1);
        // Idles the main looper so the list lays out the new child rows, and finishes any tasks
        // they started, before they are read.
        asyncTasks.finish();
        assertEquals("Button click listener", text(list, 2, R.id.childtextView));
        assertEquals("Button onClick attribute", text(list, 3, R.id.childtextView));

        // Flat position 3 is group 1, child 1, so the extras below must both be 1.
        list.performItemClick(list.getChildAt(3), 3, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(examples_data.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("group_position", -1));
        assertEquals(1, open.getIntExtra("child_position", -1));

        // The captured Intent is started for real, so the page reads the same extras the tap put
        // in.
        examples_data page = asyncTasks.start(examples_data.class, open);
        assertEquals("Android Examples", ((Toolbar) page.findViewById(R.id.toolbared)).getTitle().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.webView22)).getLastLoadedUrl();
        // The URL is built as examplesData/group/child.html, here 1/1.html.
        assertEquals("file:///android_asset/examplesData/1/1.html", url);
        // Proves that the asset the URL names exists and holds the tapped example's title.
        assertTrue(asset("examplesData/1/1.html").contains("Button onClick attribute"));
    }

    @Test
    public void pageWithoutExtrasShowsTheFirstExampleAndUpFinishesIt() throws Exception {
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), examples_data.class);
        examples_data page = asyncTasks.start(examples_data.class, plain);
        String url = shadowOf((WebView) page.findViewById(R.id.webView22)).getLastLoadedUrl();
        // With no extras, both positions fall back to 0, which gives 0/0.html.
        assertEquals("file:///android_asset/examplesData/0/0.html", url);
        assertTrue(asset("examplesData/0/0.html").contains("Short Toast"));
        LessonPageTest.assertUpFinishes(page, R.id.toolbared);
    }
}
