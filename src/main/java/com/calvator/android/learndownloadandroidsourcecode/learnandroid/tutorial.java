/*
 * Shows the tutorial topics as a grid of images and titles, and opens Main2Activity_tutorial with
 * the tapped position as the "item" extra. The grid adapter is built in a background AsyncTask and
 * attached on the main thread. Taps follow the same ad gating as the examples list: with an
 * interstitial loaded, the position is stored and the activity starts when the ad closes;
 * otherwise it starts at once.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.calvator.android.learndownloadandroidsourcecode.R;

import java.lang.ref.WeakReference;

public class tutorial extends Fragment implements AdapterView.OnItemClickListener{

    private String TAG = "tutorial_fragment";

    private Activity mContext;
    private GridView gridView;
    private GridViewAdapter gridViewAdapter;

    /**
     * img_id and txt are parallel, with eleven entries each; index i is both the grid cell and the
     * item value passed on.
     */
    Integer[] img_id = {
            R.drawable.android,
            R.drawable.project_structure,
            R.drawable.layout_types,
            R.drawable.widgets,
            R.drawable.fragment_xml,
            R.drawable.services,
            R.drawable.android_menu,
            R.drawable.android_container,
            R.drawable.android_data_storage,
            R.drawable.android_threads,
            R.drawable.android_notification
    };
    String[] txt = {
            "Android Introduction",
            "Android Project Structure",
            "Android Layouts",
            "Android UI Widgets",
            "Activities & Fragments",
            "Android Services",
            "Android Menu",
            "Android Containers",
            "Android DataStorage",
            "Android Threads & Process",
            "Android Notifications",
    };
    private InterstitialAd mInterstitialAd;
    /**
     * Becomes 1 once a tap has been held back behind an ad; onAdClosed starts the activity only
     * then.
     */
    int pendingClick = 0;
    public tutorial() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_tutorial, container, false);

        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitialAdId));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                if(pendingClick == 1) {

                    Intent intent = new Intent(getActivity(), Main2Activity_tutorial.class);
                    intent.putExtra("item", itemPosition);
                    startActivity(intent);

                }
                // Reloads after every close so later taps can wait behind an ad again.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

        // mContext and gridView are set before the task starts, because doInBackground reads
        // mContext and onPostExecute reads gridView.
        mContext = getActivity();
        gridView = view.findViewById(R.id.gridview);
        checkOrientation();

        gridView.setOnItemClickListener(this);
        new MyTask(this).execute();



        return view;
    }
    /**
     * Landscape gets 3 columns, and portrait or any other orientation gets 2; this is applied once
     * each time the view is created.
     */
    private void checkOrientation(){
        if(this.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE)
            gridView.setNumColumns(3);
            else gridView.setNumColumns(2);

    }

    /**
     * Grid position of the held-back tap, read by onAdClosed.
     */
    int itemPosition;
    @Override
    public void onItemClick(final AdapterView<?> adapterView, View view, final int i, long l) {
        if(mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            pendingClick = 1;
            this.itemPosition = i;
        }else{
         Intent intent = new Intent(getActivity(), Main2Activity_tutorial.class);
        intent.putExtra("item",i);
        startActivity(intent);}
    }

    /**
     * Builds the grid adapter in the background and sets it on the grid on the main thread. Holds
     * the fragment through a WeakReference, so the task itself does not keep the fragment reachable.
     */
    private static class MyTask extends AsyncTask<Void,Void,Void>{
        private final WeakReference<tutorial> mFragmentRef;
        public MyTask(tutorial fragment){
            mFragmentRef = new WeakReference<>(fragment);
        }
        @Override
        public Void doInBackground(Void... voids) {
            // Builds the adapter off the main thread and stores it on the fragment for
            // onPostExecute.
            mFragmentRef.get().gridViewAdapter = new GridViewAdapter(mFragmentRef.get().mContext,mFragmentRef.get().txt,mFragmentRef.get().img_id);
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            // Runs on the main thread after doInBackground, so the grid gets its adapter here.
            mFragmentRef.get().gridView.setAdapter(mFragmentRef.get().gridViewAdapter);
        }
    }
}
