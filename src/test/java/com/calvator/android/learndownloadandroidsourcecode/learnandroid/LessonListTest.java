/*
 * Checks the lesson list screen, which shows one category chosen by the int extra item.
 * showLessons starts the list and checks its toolbar title. assertRow brings a row on screen, then
 * compares its text and the resource id its image was built from with the data arrays. Row counts
 * and first rows are checked for category 2 and for an Intent with no extra.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.android.learndownloadandroidsourcecode.R;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.MyData;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.androidLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonListTest {

    private final AsyncTasks asyncTasks = new AsyncTasks();

    /**
     * Each call starts a fresh activity, so the second call in the test does not reuse the first
     * list.
     */
    private RecyclerView showLessons(Intent intent) {
        Main2Activity_tutorial activity = asyncTasks.start(Main2Activity_tutorial.class, intent);
        Toolbar toolbar = activity.findViewById(R.id.toolbarm222);
        assertEquals("Android Tutorials", toolbar.getTitle().toString());
        return activity.findViewById(R.id.my_recycler_view);
    }

    private void assertRow(RecyclerView list, int position, String name, int image) {
        // Rows off screen have no ViewHolder. Scrolling and then finishing lays out the row, since
        // findViewHolderForAdapterPosition gives null for unbound positions.
        list.scrollToPosition(position);
        asyncTasks.finish();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertEquals(name, ((TextView) row.itemView.findViewById(R.id.childtextView)).getText().toString());
        ImageView picture = row.itemView.findViewById(R.id.childimageView);
        // getCreatedFromResId is the resource id the drawable was loaded from, so the expected
        // value is an entry of the category's drawable array.
        assertEquals(image, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void listsTheLessonsOfTheChosenCategoryOrTheIntroduction() {
        Intent layouts = new Intent(RuntimeEnvironment.getApplication(), Main2Activity_tutorial.class)
                .putExtra("item", 2);
        RecyclerView list = showLessons(layouts);
        // Category 2 has 7 lessons, so positions 0 and 6 are the first and last rows.
        assertEquals(7, list.getAdapter().getItemCount());
        assertRow(list, 0, "Views", androidLayout.drawableArray[0]);
        assertRow(list, 6, "Frame Layout", androidLayout.drawableArray[6]);

        list = showLessons(new Intent(RuntimeEnvironment.getApplication(), Main2Activity_tutorial.class));
        // Without the item extra the list shows the 11 lessons of MyData, whose first row is the
        // introduction.
        assertEquals(11, list.getAdapter().getItemCount());
        assertRow(list, 0, "Android Introduction", MyData.drawableArray[0]);
    }
}
