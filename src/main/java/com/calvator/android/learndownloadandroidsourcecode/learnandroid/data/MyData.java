/*
 * Holds the table of contents for the introduction topics as three public static arrays that line
 * up by index: a title, its drawable resource id, and a number equal to that index.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class MyData {
        public static String[] nameArray = {"Android Introduction", "Why Android?", "Android Features",
                "Android Applications", "Android Versions", "Android Architecture", "Dalvik Virtual Machine","Application Components","Android Environment Setup","Enable Developer Options","First App: Hello World!"};
        public static Integer[] drawableArray = {R.drawable.intro, R.drawable.why_android, R.drawable.features,
                R.drawable.applications, R.drawable.versions, R.drawable.architecture,R.drawable.dalvik_vm,R.drawable.application_components,R.drawable.environment_setup,R.drawable.dev_options,R.drawable.first_app};
        /**
         * Values run from 0 to 10, one for each title, so an entry's id is the same as its
         * position in the arrays.
         */
        public static Integer[] id_ = {0,1,2,3,4,5,6,7,8,9,10};

}
