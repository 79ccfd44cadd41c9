/*
 * Loads one tutorial page from the app's assets into a WebView. The category and item index come
 * from the intent extras "category" and "item_id". The category picks an asset folder from
 * categoryName, and the page path is that folder plus the item index plus ".html". A loader
 * subclass lists the folder, builds the path and hands the HTML to the WebView. onCreate calls its
 * loadInBackground directly, so all of this runs on the thread running onCreate.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.loader.content.AsyncTaskLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calvator.android.learndownloadandroidsourcecode.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public class Main3Activity_tutorial extends AppCompatActivity{

    private String TAG = "Main3Activity_tutorial";
    //variables
    //WebView to html files
    private WebView webView;
    private int category_id;
    private String file_path;
    private int item_id;
    private AdView mAdView;
    /**
     * Asset folder for each category index from 0 to 5. The index comes straight from the
     * "category" extra.
     */
    private String[] categoryName = {
            "tutorial/Android Introduction",
            "tutorial/Android Project Structure",
            "tutorial/Android Layouts",
            "tutorial/Android UI Widgets",
            "tutorial/Activities & Fragments",
            "tutorial/Android Services", };
    private AssetManager assetManager;
    private String html_files[];


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3_tutorial);
        Toolbar toolbar = findViewById(R.id.toolbarm333);
        toolbar.setTitleTextColor(Color.BLACK);
       toolbar.setTitle("Tutorials");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

         mAdView = findViewById(R.id.adViewM3);
        mAdView.loadAd(new AdRequest.Builder().build());

        webView = findViewById(R.id.webView1);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // getInt returns 0 when a key is absent, so a missing extra opens the first page of the
        // first category.
        item_id = extras.getInt("item_id");
        category_id = extras.getInt("category");

         // loadInBackground is called as a plain method here, so it runs at once on the UI thread.
         // That is why it can touch webView directly.
         asyncTask task = new asyncTask(this);
         task.loadInBackground();
         if (task.isStarted())
         {
             Log.e(TAG, "Async task Loader is running");
         }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    private class asyncTask extends AsyncTaskLoader<Void>
    {


        public asyncTask(@NonNull Context context) {
            super(context);
        }

       @Override
        public Void loadInBackground() {
       // The inner class reads and writes the activity's fields (assetManager, html_files,
       // file_path), so those fields serve as the task's state.
       assetManager = getApplication().getAssets();

       // Every branch lists categoryName[category_id], so categories 0 to 5 act alike. Any other
       // category leaves html_files unset.
       if(category_id  == 0)
       {
           try {
               // AssetManager.list gives the entry names in the folder. Only their count is used
               // below.
               html_files = assetManager.list(categoryName[category_id]);
           } catch (IOException e) {
               Log.e(TAG, "onCreate: Directory not Found"+e.getMessage() );
           }
       }

       else if(category_id == 1)
       {
           try {
               html_files = assetManager.list(categoryName[category_id]);
           } catch (IOException e) {
               Log.e(TAG, "onCreate: Directory not Found"+e.getMessage());
           }
       }

       else if(category_id == 2)
       {
           try {
               html_files = assetManager.list(categoryName[category_id]);
           } catch (IOException e) {
               Log.e(TAG, "onCreate: Directory not Found"+e.getMessage() );
           }
       }

       else if(category_id == 3)
       {
           try {
               html_files = assetManager.list(categoryName[category_id]);
           } catch (IOException e) {
               Log.e(TAG, "onCreate: Directory not Found"+e.getMessage() );
           }
       }

       else if(category_id == 4)
       {
           try {
               html_files = assetManager.list(categoryName[category_id]);
           } catch (IOException e) {
               Log.e(TAG, "onCreate: Directory not Found"+e.getMessage() );
           }
       }

       else if(category_id == 5)
       {
           try {
               html_files = assetManager.list(categoryName[category_id]);
           } catch (IOException e) {
               Log.e(TAG, "onCreate: Directory not Found"+e.getMessage() );
           }
       }

        // file_path is set only when item_id is below the number of listed entries. For category 2
        // and item 3 with five files, it becomes "tutorial/Android Layouts/3.html". Otherwise it
        // keeps its earlier value.
        for(int i = 0; i  < html_files.length; i++) {

            if (item_id == i )
            {
                file_path = categoryName[category_id] + "/" + item_id + ".html";
            }

        }
       Log.e(TAG,"File_path =" + file_path);
        webView.getSettings().setBuiltInZoomControls(true);
        // The base URL points at the assets images folder, so relative image paths inside a
        // tutorial page resolve to files under assets/images.
        webView.loadDataWithBaseURL("file:///android_asset/images/",getHtmlFromAssets(file_path),"text/html","UTF-8","null");
           return null;
       }

   }

    /**
     * Opens the asset in buffer mode and reads it all as a UTF-8 string. It returns null and logs
     * if the open or the read throws an IOException.
     */
    private String getHtmlFromAssets(String fileName) {

        InputStream input;
        String html;
        try {
            input = getApplication().getAssets().open(fileName, AssetManager.ACCESS_BUFFER);
            html = StreamToString(input);
        } catch (IOException e) {
            Log.e("Example : ", "assests error" + e.getMessage());
            return null;
        }
        try {
            // Closed only after a successful read, and errors while closing are ignored.
            input.close();
        } catch (IOException e) {
        }
        return html;
    }

    /**
     * Copies the stream into a StringWriter 1024 chars at a time until read returns -1. A null
     * stream gives an empty string.
     */
    private static String StreamToString(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        // UTF-8 decoding is fixed here, so asset files must be UTF-8.
        Reader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        int n;
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }

        return writer.toString();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                super.onBackPressed();
                // Plays the back animations when the toolbar home button returns to the topic
                // list.
                overridePendingTransition(R.anim.back_enter,R.anim.back_exit);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
