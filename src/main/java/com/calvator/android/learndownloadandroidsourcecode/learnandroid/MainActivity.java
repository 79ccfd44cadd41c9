/*
 * Inflates activity_main and does nothing else; the tests reach the topic grid and the examples
 * list it holds through the fragment tags tutorial and examples.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calvator.android.learndownloadandroidsourcecode.R;

/**
 * The launcher screen: the grid of tutorial topics above the expandable list of examples.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
