/*
 * Fills a grid whose cells each pair a caption from a string array with an image resource id from
 * a parallel array at the same index. Cells are recycled through a tag holder. Each call to
 * getView starts an AsyncTask that reads the image id on a worker thread and sets both image and
 * caption on the UI thread.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvator.android.learndownloadandroidsourcecode.R;

public class GridViewAdapter extends BaseAdapter {
    //variables
    private String[] txt;
    /**
     * Parallel to txt: img_id[i] is the image for the cell captioned txt[i].
     */
    private Integer[] img_id;
    private Context mContext;

    //CONSTRUCTOR
    GridViewAdapter(Context context,String[] txt,Integer[] img_id ){
        this.mContext = context;
        this.txt = txt;
        this.img_id = img_id;
    }

    @Override
    public int getCount() {
        // The grid always reports six cells whatever the arrays hold, so both arrays need at least
        // six entries or getView goes past their ends.
        return 6;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ViewHolder holder;

        // The inflater is fetched on every call but used only when no recycled view is passed in.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(view == null)
        {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.grid_layout,null);
            view.setTag(holder);
        }

        else
        {
            holder = (ViewHolder) view.getTag();
        }
        // Looked up on every bind, so a recycled view's holder points at its own widgets.
        holder.title = view.findViewById(R.id.textView);
        holder.image = view.findViewById(R.id.imageView);

        // The holder is passed as the task parameter and saved in v. This gives onPostExecute the
        // widgets of the view that was bound when the task began.
        new AsyncTask<ViewHolder,Void,Integer>(){
            private ViewHolder v;

            @Override
            protected Integer doInBackground(ViewHolder... params) {
                v = params[0];
                if(isCancelled())
                {
                    return null;
                }
                else
                    return img_id[position];
            }

            @Override
            protected void onPostExecute(Integer integer) {
                super.onPostExecute(integer);
                v.image.setImageResource(integer);
                v.title.setText(txt[position]);
            }
        }.execute(holder);


        return view;
    }


    /**
     * Caches a cell's widgets in its tag so they are carried along when the view is recycled.
     */
    private static class ViewHolder {
        TextView title ;
        ImageView image;
    }
}
