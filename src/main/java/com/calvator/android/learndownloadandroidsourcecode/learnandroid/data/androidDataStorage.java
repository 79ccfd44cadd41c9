/*
 * Lists six data storage topics in three static arrays matched by position, so index 5 gives the
 * SQLite title, its drawable id and the id 5.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class androidDataStorage {
    public static String[] nameArray = {"DataStorage", "Shared Preferences","Internal Storage","External Storage",
            "Cache Storage","SQLite"};

    public static Integer[] drawableArray = {R.drawable.data_storage, R.drawable.shared_preferences,R.drawable.internal_storage,
            R.drawable.external_storage, R.drawable.cache_storage, R.drawable.sqlite};
    public static Integer[] id_ = {0,1,2,3,4,5};
}
