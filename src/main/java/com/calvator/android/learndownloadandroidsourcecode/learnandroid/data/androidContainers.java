/*
 * Lists six container-view topics as static arrays aligned by index: a title, its drawable
 * resource id, and an id equal to that index.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class androidContainers {
    public static String[] nameArray = {"ListView", "Custom ListView","Expandable ListView","GridView",
            "WebView","SearchView"};

    public static Integer[] drawableArray = {R.drawable.list, R.drawable.custom_list,R.drawable.expandeable_list,
            R.drawable.grid_layout, R.drawable.web_view,R.drawable.search_view};
    public static Integer[] id_ = {0,1,2,3,4,5};
}
