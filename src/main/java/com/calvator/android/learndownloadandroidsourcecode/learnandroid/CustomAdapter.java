/*
 * Backs a vertical RecyclerView list whose rows each show an icon and a name taken from a list of
 * DataModel entries. RecyclerView calls onCreateViewHolder to inflate a row and onBindViewHolder
 * to fill it. Binding reads the icon id on a background AsyncTask and fills the row on the UI
 * thread. Every row gets the click listener kept in a static field of Main2Activity_tutorial, so
 * that field must be set before rows are created.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calvator.android.learndownloadandroidsourcecode.R;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so later changes to it show up in
     * getItemCount and in binding.
     */
    private ArrayList<DataModel> dataSet;
    private Context mContext;

    public CustomAdapter(ArrayList<DataModel> data,Context context) {
        this.dataSet = data;
        this.mContext=context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_list_layout,parent,false);
        // One listener instance is shared by every row; it tells rows apart by asking the
        // RecyclerView for the adapter position of the clicked view.
        view.setOnClickListener(Main2Activity_tutorial.myOnClickListener);

        return new MyViewHolder(view);
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int position) {

        // The icon id is read on a worker thread and then applied in onPostExecute on the UI
        // thread.
        new AsyncTask<Void,Void,Integer>(){

            @Override
            protected Integer doInBackground(Void... voids) {
                if(isCancelled())
                {
                    return null;
                }
                return dataSet.get(position).getImage();
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);

                // The holder may have been recycled for another row before the task ends. If it
                // was bound to position 3 and then rebound to 10, the task for 3 sees 10 and drops
                // its result, so a row never shows stale data.
                if(myViewHolder.getPosition() == position)
                {
                    myViewHolder.imageViewIcon.setImageResource(integer);
                    myViewHolder.textViewName.setText(dataSet.get(position).getName());
                }
            }
        }.execute();


    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The same layout id is returned for every position, so all rows share one view type and
        // one recycle pool.
        return R.layout.custom_list_layout;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textViewName;
        ImageView imageViewIcon;

        MyViewHolder(View itemView){
            super(itemView);

            textViewName = itemView.findViewById(R.id.childtextView);
            imageViewIcon = itemView.findViewById(R.id.childimageView);
        }
    }
}
