/*
 * Lists five activity, intent and fragment topics, where the title, drawable resource id and id at
 * one index describe one entry, with ids 0 to 4.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class androidFragments {
    public static String[] nameArray = {"Activity Life Cycle", "Intent","Intent Resolution","Fragments and its Life Cycle",
            "Inter-Fragment Communication"};

    public static Integer[] drawableArray = {R.drawable.activity_lifecycle, R.drawable.android_intent,R.drawable.intent_resolution,
            R.drawable.fragment_java, R.drawable.interfragment_communication};
    public static Integer[] id_ = {0,1,2,3,4};
}
