/*
 * Checks the lesson page path. A row tapped in the list opens a page, which loads its HTML from
 * assets with loadDataWithBaseURL. assertUpFinishes taps the toolbar's Up arrow and checks that
 * the screen finishes with the back_enter transition; ExamplesTest reuses it. openPage starts a
 * page from an Intent and returns the last load call recorded by the WebView's shadow.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.android.learndownloadandroidsourcecode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LessonPageTest {

    private final AsyncTasks asyncTasks = new AsyncTasks();

    /** Taps the toolbar's Up arrow; the screen finishes with the back transition. */
    static void assertUpFinishes(Activity activity, int toolbarId) {
        Toolbar toolbar = activity.findViewById(toolbarId);
        // The Up arrow has no view id to find it by, so every ImageButton child of the toolbar is
        // clicked. If the toolbar has none, the isFinishing assertion fails.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
        // This is the enter animation given to overridePendingTransition when the screen finishes.
        assertEquals(R.anim.back_enter, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    }

    private ShadowWebView.LoadDataWithBaseURL openPage(Intent intent) {
        Main3Activity_tutorial page = asyncTasks.start(Main3Activity_tutorial.class, intent);
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView1));
        return web.getLastLoadDataWithBaseURL();
    }

    @Test
    public void tappedLessonOpensItsPageFromTheAssets() {
        Intent lessons = new Intent(RuntimeEnvironment.getApplication(), Main2Activity_tutorial.class)
                .putExtra("item", 1);
        Main2Activity_tutorial list = asyncTasks.start(Main2Activity_tutorial.class, lessons);
        RecyclerView rows = list.findViewById(R.id.my_recycler_view);
        // Row 3 is laid out because start() made the activity visible; otherwise
        // findViewHolderForAdapterPosition would give null.
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(Main3Activity_tutorial.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("item_id", -1));
        // The list's item extra, 1, comes back as category, and the row position, 3, as item_id.
        assertEquals(1, open.getIntExtra("category", -1));

        ShadowWebView.LoadDataWithBaseURL page = openPage(open);
        // Relative image paths in the HTML resolve against the assets images folder.
        assertEquals("file:///android_asset/images/", page.baseUrl);
        // On failure the message is the page's whole HTML.
        assertTrue(page.data, page.data.contains("Android Java"));

        // Opens a page directly, skipping the list, to reach item 1 of category 5.
        Intent lastService = new Intent(RuntimeEnvironment.getApplication(), Main3Activity_tutorial.class)
                .putExtra("item_id", 1).putExtra("category", 5);
        assertTrue(openPage(lastService).data.contains("Service Life Cycle"));
    }

    @Test
    public void upArrowFinishesTheLessonListAndThePage() {
        Intent lessons = new Intent(RuntimeEnvironment.getApplication(), Main2Activity_tutorial.class);
        assertUpFinishes(asyncTasks.start(Main2Activity_tutorial.class, lessons), R.id.toolbarm222);
        Intent page = new Intent(RuntimeEnvironment.getApplication(), Main3Activity_tutorial.class)
                .putExtra("item_id", 0).putExtra("category", 0);
        assertUpFinishes(asyncTasks.start(Main3Activity_tutorial.class, page), R.id.toolbarm333);
    }
}
