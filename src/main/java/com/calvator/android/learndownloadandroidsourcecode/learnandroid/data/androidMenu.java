/*
 * Lists four menu topics as parallel static arrays of titles, drawable resource ids and ids 0 to
 * 3.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class androidMenu {
    public static String[] nameArray = {"Menu", "Option Menu","Context Menu",
            "Popup Menu"};

    public static Integer[] drawableArray = {R.drawable.menu, R.drawable.options_menu, R.drawable.context_menu,
            R.drawable.popup_menu};
    public static Integer[] id_ = {0,1,2,3};
}
