/*
 * Lists two service topics as static arrays matched by index: titles, drawable resource ids, and
 * ids 0 and 1.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class androidServices {
    public static String[] nameArray = {"Android Service", "Service Life Cycle"};

    public static Integer[] drawableArray = {R.drawable.services, R.drawable.services_life_cycle};
    public static Integer[] id_ = {0,1};
}
