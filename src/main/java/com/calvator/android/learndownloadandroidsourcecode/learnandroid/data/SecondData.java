/*
 * Lists seven project-structure topics as static arrays that line up by index: titles, drawable
 * resource ids, and ids 0 to 6.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class SecondData {
    public static String[] nameArray = {"Android Project Structure", "Android App Module","Android Manifest.xml","Android Java",
            "Android Res","Android String.xml","Android Style.xml"};

    /**
     * Must keep the same length and order as nameArray, because one index reads both arrays.
     */
    public static Integer[] drawableArray = {R.drawable.project_structure, R.drawable.module,R.drawable.android_manifest,
            R.drawable.android_java, R.drawable.android,R.drawable.android_resources,R.drawable.android_style};
    public static Integer[] id_ = {0,1,2,3,4,5,6};
}
