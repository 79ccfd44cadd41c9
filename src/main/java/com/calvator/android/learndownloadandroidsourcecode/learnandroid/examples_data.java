/*
 * Shows one example as a local HTML page in a WebView, under a toolbar with an up button and a
 * banner ad. The group and child positions sent by the examples list choose which asset file is
 * loaded.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calvator.android.learndownloadandroidsourcecode.R;

public class examples_data extends AppCompatActivity {

    private AssetManager assetManager;
    private WebView webView;
    private AdView mAdView;
    private static final String TAG = "examples_data";
    private Integer group_position;
    private Integer child_position;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examples_data);
        Toolbar toolbar = findViewById(R.id.toolbared);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setTitle("Android Examples");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AdView mAdView = findViewById(R.id.adViewData);
        mAdView.loadAd(new AdRequest.Builder().build());
        webView = findViewById(R.id.webView22);
        Intent i = getIntent();
         // Both default to 0 when the extra is missing, which loads examplesData/0/0.html.
         group_position =  i.getIntExtra("group_position",0);
         child_position = i.getIntExtra("child_position",0);
        Log.e("web","file:///android_asset/examplesData/"+group_position+"/"+child_position+"text/html");
        webView.loadUrl("file:///android_asset/examplesData/"+group_position+"/"+child_position+".html");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like Back and plays the reverse transition; any other item
        // goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
