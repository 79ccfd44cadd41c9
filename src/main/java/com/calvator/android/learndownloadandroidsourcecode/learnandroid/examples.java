/*
 * Shows example code as an expandable list grouped by topic, built from text read out of the app's
 * assets, and opens the chosen example in examples_data. prepareListData lists the header and
 * child asset folders, pairs them by index, and reads every text file into a map from header name
 * to its texts, which feeds the adapter. A child click either opens the example at once or, when
 * an interstitial ad is loaded, shows the ad first and stores the clicked positions in fields that
 * onAdClosed reads to open the example afterwards.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.calvator.android.learndownloadandroidsourcecode.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class examples extends Fragment {
    private ExpandableListAdapter expandableListAdapter;
    private ExpandableListView expandableListView;
    private AssetManager assetManager;
    private String[] headerFiles;
    private String header_path;
    private String[] img_files,child_files;
    private String childPath,img_files_path;
    private String[] childFiles;
    private String TAG = "Examples";
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;
    private List<Drawable> images = new ArrayList<Drawable>();
    private InterstitialAd mInterstitialAd;
    /**
     * Set to 1 when a click is held back behind the ad; onAdClosed opens the example only in that
     * case.
     */
    int pendingClick = 0;



    public examples() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_examples, container, false);
        // The ad is created and starts loading here so it can be ready by the first click; until
        // isLoaded() is true, clicks open examples directly.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitialAdId));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // open the example that was clicked before the ad was shown
                if(pendingClick == 1) {

                    // groupPosition and childPosition here are the fragment's fields, stored by
                    // the click listener, not parameters.
                    Log.d("setClicklistener", "Group Position"+groupPosition +" Child Position"+childPosition);
                    Intent intent = new Intent(getActivity(), examples_data.class);
                    intent.putExtra("group_position", groupPosition);
                    intent.putExtra("child_position", childPosition);
                    startActivity(intent);

                }
                // Loads a new ad after each close so the next click can wait behind an ad again.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });
        expandableListView = view.findViewById(R.id.expandable_list);
        // On IOException only the stack trace is printed and listDataChild stays null, so the
        // keySet() call below would throw.
        try {
            listDataChild = prepareListData();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Group order is the HashMap's key iteration order, not the asset listing order; the group
        // position sent to examples_data is an index into this order.
        listDataHeader = new ArrayList<>(listDataChild.keySet());
        expandableListAdapter = new ExpandableListAdapter(getContext(),listDataHeader,listDataChild,images);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // With an ad ready, opening waits for onAdClosed and the positions are saved in
                // fields; otherwise the example opens straight away.
                if(mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    pendingClick = 1;
                    examples.this.groupPosition = groupPosition;
                    examples.this.childPosition = childPosition;
                }else{
                Log.d("setClicklistener", "Group Position"+groupPosition +" Child Position"+childPosition);
                Intent intent = new Intent(getActivity(), examples_data.class);
                intent.putExtra("group_position", groupPosition);
                intent.putExtra("child_position", childPosition);
                startActivity(intent);}
                return false;
            }
        });

        return view;
    }

    /**
     * The i-th header file is paired with the i-th entry of examples/childs, so childs needs at
     * least as many entries as header, and each file in that entry's text folder becomes one child
     * string.
     */
    private HashMap<String, List<String>> prepareListData() throws IOException {
        HashMap<String, List<String>> Headers = new HashMap<String, List<String>>();
        assetManager = getContext().getAssets();
        headerFiles = assetManager.list("examples/header");
        childFiles = assetManager.list("examples/childs");

        for (int i = 0; i < headerFiles.length; i++) {
            List<String> Childs = new ArrayList<String>();
            header_path = "examples/header/"+headerFiles[i];
            // Keeps the part before the first dot, e.g. "basics.txt" gives "basics"; a name with
            // no dot makes indexOf return -1 and substring throw, and two names with the same
            // prefix share one key, the later list replacing the earlier.
            String name = headerFiles[i].substring(0,headerFiles[i].indexOf("."));
            Log.d("NAME :",""+name);
            Log.d(TAG,"HEADER PATH : "+header_path);

            Integer notYetPut = 1;

            // Runs exactly once, with j equal to i; the body uses i throughout.
            for(int j = i;j<=i;j++) {
                child_files = assetManager.list("examples/childs/"+childFiles[i]+"/text");
                img_files = assetManager.list("examples/childs/"+childFiles[i]+"/images");
                for (String textFile : child_files) {
                    childPath = "examples/childs/"+childFiles[i]+"/text/"+textFile;
                    Childs.add(getHtmlFromAssets(childPath));
                    // The list is put on the first text file and filled later through the same
                    // reference, so later texts still appear in the map; a folder with no text
                    // files adds no entry for that header.
                    if(notYetPut!=null) {
                        Headers.put(name, Childs);
                        notYetPut = null;
                    }
                }
            }
        }
        return Headers;
    }

    /**
     * Reads a whole asset as UTF-8 text; returns null if opening or reading fails, and a failed
     * close is ignored.
     */
    private String getHtmlFromAssets(String path){
        InputStream is;
        String str;
        try{
            is = getContext().getAssets().open(path, AssetManager.ACCESS_BUFFER);
             str =  StreamToString(is);
        }catch(IOException e){
            Log.e("Example : ","assests error"+e.getMessage());
            return null;
        }
        try{
            is.close();
        }catch(IOException e){}
        return str;
    }
    /**
     * Copies in chunks of up to 1024 chars, so a 2500-char file is read as 1024, 1024 and 452
     * before read returns -1; a null stream gives the empty string.
     */
    private static String StreamToString(InputStream ins) throws IOException{
        if(ins==null)
            return "";
        StringWriter writer = new StringWriter();
        char[] buffer = new char[1024];
        BufferedReader reader = new BufferedReader(new InputStreamReader(ins, StandardCharsets.UTF_8));
        int n;
        while ((n = reader.read(buffer)) != -1) {
            writer.write(buffer, 0, n);
        }
        return writer.toString();
    }

    /**
     * Decodes an asset into a Drawable, returning null when the asset cannot be opened.
     */
    private Drawable loadImage(String path){
        InputStream is;
        Drawable d;
        try{
            is = getContext().getAssets().open(path);
            d = Drawable.createFromStream(is,null);
        }catch(IOException e){
            Log.e("Image Exception :",""+e.getMessage());
            return null;
        }
        try{
            is.close();
        }catch(IOException e){}

        return d;
    }
    /**
     * Shows the interstitial only if it has finished loading; otherwise does nothing.
     */
    private void showInterstitiale(){
        if(mInterstitialAd.isLoaded()){
            mInterstitialAd.show();
        }
    }
    /**
     * Positions of the last held-back child click, written in onChildClick and read in onAdClosed.
     */
    int groupPosition;
    int childPosition;


}
