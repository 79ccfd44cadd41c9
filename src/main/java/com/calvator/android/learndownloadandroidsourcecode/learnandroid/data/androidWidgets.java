/*
 * Lists twelve UI widget topics as three static arrays aligned by index, from the widget
 * introduction at 0 to the time picker at 11.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid.data;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class androidWidgets {

    public static String[] nameArray = {"Widget Introduction", "Button","EditText","Image Button",
            "Toggle Button","Radio Button","Checkbox","Spinners","Rating Bar",
            "Progress Bar","Date Picker","Time Picker"};

    public static Integer[] drawableArray = {R.drawable.ui_widgets, R.drawable.button, R.drawable.text_field,
            R.drawable.image_button, R.drawable.toggle_button,R.drawable.radio_button,R.drawable.checkbox,
            R.drawable.spinner, R.drawable.rating, R.drawable.progress_bar,R.drawable.date,R.drawable.time};
    /**
     * The fields are public and not final, so any code can replace or change these arrays.
     */
    public static Integer[] id_ = {0,1,2,3,4,5,6,7,8,9,10,11};
}
