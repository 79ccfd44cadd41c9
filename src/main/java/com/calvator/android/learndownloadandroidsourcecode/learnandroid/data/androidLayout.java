/*
 * Lists seven view and layout topics in three parallel static arrays; id_ counts from 0 to 6, so
 * each entry's id equals its array index.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class androidLayout {
    public static String[] nameArray = {"Views", "View Group","Layout Introduction & Types",
            "Linear Layout","Relative Layout","Table Layout","Frame Layout"};

    public static Integer[] drawableArray = {R.drawable.view, R.drawable.view_groups, R.drawable.layout_types,
            R.drawable.linear_layout, R.drawable.relative_layout,R.drawable.table_layout,R.drawable.frame_layout};
    public static Integer[] id_ = {0,1,2,3,4,5,6};
}
