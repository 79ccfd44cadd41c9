/*
 * Shows one tutorial category as a list of topics and opens the chosen topic in
 * Main3Activity_tutorial. onCreate sets up the toolbar, the banner ad and a vertical RecyclerView.
 * It then picks one data class by the "item" intent extra and copies its parallel name, id and
 * drawable arrays into DataModel rows for CustomAdapter. The last step of onCreate stores a click
 * listener in a static field, which CustomAdapter attaches to each row it inflates. A click sends
 * the row's adapter position and the category to the next screen.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calvator.android.learndownloadandroidsourcecode.R;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.MyData;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.SecondData;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.androidContainers;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.androidDataStorage;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.androidFragments;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.androidLayout;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.androidMenu;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.androidNotifications;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.androidServices;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.androidThreads;
import com.calvator.android.learndownloadandroidsourcecode.learnandroid.data.androidWidgets;

import java.util.ArrayList;

public class Main2Activity_tutorial extends AppCompatActivity{

    //variables
    int item;

    /**
     * Static so the listener can reach the list when it turns a clicked view into its adapter
     * position. It holds the view of the most recently created instance.
     */
    private static RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private static RecyclerView.Adapter adapter;
    Bitmap icon;
    /**
     * Static and replaced with a new list on each onCreate, so it holds the rows of the last
     * category opened.
     */
    private static ArrayList<DataModel> data;

    @SuppressLint("InflateParams")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2_tutorial);
        Toolbar toolbar = findViewById(R.id.toolbarm222);
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.setTitle("Android Tutorials");
        setSupportActionBar(toolbar);
        // Shows the up arrow. Taps on it reach onSupportNavigateUp or the android.R.id.home case
        // below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

       AdView mAdView = findViewById(R.id.adViewM2);
        mAdView.loadAd(new AdRequest.Builder().build());

        recyclerView = findViewById(R.id.my_recycler_view);
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip some relayout.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
       recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));



        Intent intent = getIntent();
        // A missing extra gives 0, which opens the first category.
        item = intent.getIntExtra("item",0);
        Log.d("Hello", "setCorrespondingData: " + item);
        data = new ArrayList<>();
        // Each value from 0 to 10 picks one data class; for example item 3 reads androidWidgets.
        // For each class, id_ and drawableArray must be at least as long as nameArray. Any other
        // value matches no branch and leaves the list empty.
        if(item == 0)
        {

          for(int i = 0 ; i < MyData.nameArray.length ; i++)
           {
               data.add(new DataModel(MyData.nameArray[i],MyData.id_[i],MyData.drawableArray[i]));
           }
        }
        else if(item == 1)
        {
            for(int i = 0 ; i < SecondData.nameArray.length ; i++)
            {
                data.add(new DataModel(SecondData.nameArray[i],SecondData.id_[i],SecondData.drawableArray[i]));
            }

        }
        else if(item == 2)
        {
            for(int i = 0 ; i < androidLayout.nameArray.length ; i++)
            {
                data.add(new DataModel(androidLayout.nameArray[i],androidLayout.id_[i],androidLayout.drawableArray[i]));
            }

        }
        else if(item == 3)
        {
            for(int i = 0 ; i < androidWidgets.nameArray.length ; i++)
            {
                data.add(new DataModel(androidWidgets.nameArray[i],androidWidgets.id_[i],androidWidgets.drawableArray[i]));
            }
        }
        else if(item == 4)
        {
            for(int i = 0 ; i < androidFragments.nameArray.length ; i++)
            {
                data.add(new DataModel(androidFragments.nameArray[i],androidFragments.id_[i],androidFragments.drawableArray[i]));
            }
        }
        else if(item == 5)
        {
            for(int i = 0 ; i < androidServices.nameArray.length ; i++)
            {
                data.add(new DataModel(androidServices.nameArray[i],androidServices.id_[i],androidServices.drawableArray[i]));
            }
        }
        else if(item == 6)
        {
            for(int i = 0 ; i < androidMenu.nameArray.length ; i++)
            {
                data.add(new DataModel(androidMenu.nameArray[i],androidMenu.id_[i],androidMenu.drawableArray[i]));
            }
        }
        else if(item == 7)
        {
            for(int i = 0 ; i < androidContainers.nameArray.length ; i++)
            {
                data.add(new DataModel(androidContainers.nameArray[i],androidContainers.id_[i],androidContainers.drawableArray[i]));
            }
        }
        else if(item ==8)
        {
            for(int i = 0 ; i < androidDataStorage.nameArray.length ; i++)
            {
                data.add(new DataModel(androidDataStorage.nameArray[i],androidDataStorage.id_[i],androidDataStorage.drawableArray[i]));
            }
        }
        else if(item ==9)
        {
            for(int i = 0 ; i < androidThreads.nameArray.length ; i++)
            {
                data.add(new DataModel(androidThreads.nameArray[i],androidThreads.id_[i],androidThreads.drawableArray[i]));
            }
        }
        else if(item ==10)
        {
            for(int i = 0 ; i < androidNotifications.nameArray.length ; i++)
            {
                data.add(new DataModel(androidNotifications.nameArray[i],androidNotifications.id_[i],androidNotifications.drawableArray[i]));
            }
        }


       // Built with the application context, which the adapter only stores.
       adapter = new CustomAdapter(data, getApplicationContext());
       recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

      // Set after the adapter is attached but before any row is created, since rows are inflated
      // in a later layout pass. This is why CustomAdapter.onCreateViewHolder finds the listener
      // already set.
      myOnClickListener = new MyOnClickListener(this);

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Shared with CustomAdapter, which assigns it to every row view. A null value here would leave
     * rows with no click listener.
     */
    static View.OnClickListener myOnClickListener ;


    /**
     * An inner class, so it reads the outer activity's item and uses its getApplication and
     * startActivity. The context field is stored but not otherwise used.
     */
    class MyOnClickListener implements View.OnClickListener {

        private final Main2Activity_tutorial context;

        MyOnClickListener(Main2Activity_tutorial context) {
            this.context = context;
        }


        @Override
        public void onClick(View v) {

            Intent intent = new Intent(getApplication(), Main3Activity_tutorial.class);
            Bundle extras = new Bundle();
            // getChildAdapterPosition turns the tapped row view into its index in data, for
            // example 2 for the third row. Main3Activity_tutorial reads it as "item_id".
            extras.putInt("item_id",recyclerView.getChildAdapterPosition(v));
            Log.e("onClick : ", "CHILD ID : " + recyclerView.getChildAdapterPosition(v));
            // The category goes along with the row index, so the next screen can find its asset
            // folder.
            extras.putInt("category",item);
            intent.putExtras(extras);
            startActivity(intent);

        }



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                super.onBackPressed();
                // Plays the back animations when the toolbar home button returns to the previous
                // screen.
                overridePendingTransition(R.anim.back_enter,R.anim.back_exit);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
