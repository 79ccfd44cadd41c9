/*
 * Checks the launcher screen's topic grid. launch() starts whatever the manifest names as launcher
 * and asserts that it is MainActivity. fragmentView finds a fragment's view by tag and is shared
 * with ExamplesTest. The first test compares the six tiles with the arrays of a new tutorial, taps
 * one and checks the Intent, then relaunches in landscape. The second test lets the topics' task
 * finish only after the screen is shown.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvator.android.learndownloadandroidsourcecode.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final AsyncTasks asyncTasks = new AsyncTasks();

    /** Starts the app as a launcher does and returns the screen it opens. */
    static MainActivity launch(AsyncTasks asyncTasks) throws Exception {
        Activity launcher = asyncTasks.launch();
        assertEquals(MainActivity.class, launcher.getClass());
        return (MainActivity) launcher;
    }

    static View fragmentView(FragmentActivity activity, String tag) {
        // findFragmentByTag gives null for an unknown tag, and getView then throws a
        // NullPointerException.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void launcherShowsTheSixTopicsInTwoOrThreeColumnsAndATapOpensTheLessonsOfOne() throws Exception {
        MainActivity activity = launch(asyncTasks);
        GridView grid = (GridView) fragmentView(activity, "tutorial");
        assertEquals(2, grid.getNumColumns());
        // A new tutorial supplies the expected tile text and image ids from its own arrays.
        tutorial topics = new tutorial();
        assertEquals(6, grid.getChildCount());
        for (int i = 0; i < 6; i++) {
            View tile = grid.getChildAt(i);
            assertEquals(topics.txt[i], ((TextView) tile.findViewById(R.id.textView)).getText().toString());
            ImageView picture = tile.findViewById(R.id.imageView);
            // The cast makes both arguments primitive, so assertEquals compares numbers rather
            // than objects.
            assertEquals((int) topics.img_id[i], shadowOf(picture.getDrawable()).getCreatedFromResId());
        }

        // Tile 2 must open the lesson list with item 2.
        grid.performItemClick(grid.getChildAt(2), 2, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main2Activity_tutorial.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("item", -1));

        // "+land" adds landscape to the current qualifiers, and the relaunched grid must use 3
        // columns.
        RuntimeEnvironment.setQualifiers("+land");
        grid = (GridView) fragmentView(launch(asyncTasks), "tutorial");
        assertEquals(3, grid.getNumColumns());
    }

    @Test
    public void topicsStillFillTheGridWhenTheirTaskEndsAfterTheScreenIsShown() {
        // setup() runs the whole lifecycle without draining the executor, so the topics' task
        // completes only at the finish() below, after the grid is visible.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        asyncTasks.finish();
        assertEquals(6, ((GridView) fragmentView(activity, "tutorial")).getChildCount());
    }
}
