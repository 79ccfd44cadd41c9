/*
 * Lists four notification topics; nameArray, drawableArray and id_ are read together by index, so
 * all three must keep four entries in the same order.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class androidNotifications {
    public static String[] nameArray = {"Introduction", "Inbox Style Notifications","Big Text Style Notifications",
            "Big Picture Style Notifications"};

    public static Integer[] drawableArray = {R.drawable.android_notification, R.drawable.inbox_style, R.drawable.text_style,
            R.drawable.picture_style};
    public static Integer[] id_ = {0,1,2,3};
}
