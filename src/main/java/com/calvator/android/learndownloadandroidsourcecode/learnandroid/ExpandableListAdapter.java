/*
 * Shows headers as expandable groups and the strings listed under each header as child rows. The
 * header list fixes group order. A map from each header string to its child list holds the
 * children, so every child lookup first turns a group position into its header. Group and child
 * views reuse recycled rows through a tag holder. An AsyncTask turns the HTML title text into
 * plain text before the row shows it.
 */
package com.calvator.android.learndownloadandroidsourcecode.learnandroid;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvator.android.learndownloadandroidsourcecode.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {


    private Context _context;

    private List<String> _listDataHeader; // header titles

    // data collections

    private HashMap<String, List<String>> _listDataChild; // child title

    // image

    private List<Drawable> images;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,

                                 HashMap<String, List<String>> listChildData, List<Drawable> images) {

        this._context = context;

        this._listDataHeader = listDataHeader;

        // Every header in _listDataHeader must be a key here. A header with no entry makes get
        // return null, and the size or child call on it then throws.
        this._listDataChild = listChildData;

        this.images = images;

    }



    @Override

    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override

    public int getChildrenCount(int groupPosition) {

        // Finds the header for the group, then the size of its list. With headers ["A","B"] and B
        // mapped to [x,y,z], getChildrenCount(1) returns 3.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))

                .size();

    }



    @Override

    public Object getGroup(int groupPosition) {

        return this._listDataHeader.get(groupPosition);

    }



    @Override

    public Object getChild(int groupPosition, int childPosition) {

        // Same two-step lookup as getChildrenCount, then indexes the child list, so childPosition
        // must be below that list's size.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))

                .get(childPosition);

    }



    @Override

    public long getGroupId(int groupPosition) {

        // Ids are just positions. They change when the data changes, which agrees with
        // hasStableIds returning false.
        return groupPosition;

    }



    @Override

    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;

    }



    @Override

    public boolean hasStableIds() {

        return false;

    }



    @Override

    public View getGroupView(int groupPosition, boolean isExpanded,

                             View convertView, ViewGroup parent) {

        final String title = (String) getGroup(groupPosition);

        final ViewHolder holder;

        // A null convertView means no recycled row exists, so a new one is inflated and its holder
        // stored as the tag. Otherwise the holder from the earlier inflate is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater infalInflater = (LayoutInflater) this._context

                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = infalInflater.inflate(R.layout.headerlayout, null);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Looked up on every call, so the holder always points at this row's current TextView.
        holder.group_title = convertView.findViewById(R.id.lblListHeader);

        // The holder goes in as the task parameter and is saved in v. Fields written in
        // doInBackground are visible in onPostExecute under AsyncTask's rules, so the UI-thread
        // step can use it.
        new AsyncTask<ViewHolder,Void,String >(){
            private ViewHolder v;
            @Override
            protected String doInBackground(ViewHolder... params) {
                v = params[0];
                // Html.fromHtml parses the markup and String.valueOf keeps only its text, so tags
                // in a header do not show as literal characters.
                return String.valueOf(Html.fromHtml(title));
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // Bold is set on every bind, so a recycled header view always ends up bold.
                v.group_title.setTypeface(null, Typeface.BOLD);
                v.group_title.setText(s);
            }
        }.execute(holder);


        return convertView;

    }



    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // The child string is converted in the same way as group titles before it is shown.
        final String title = (String) getChild(groupPosition, childPosition);

        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater infalInflater = (LayoutInflater) this._context

                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Child rows use the same row layout as CustomAdapter, which has a text view and an image
    // view.
    convertView = infalInflater.inflate(R.layout.custom_list_layout,null);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.child_title = convertView

                .findViewById(R.id.childtextView);

        holder.child_image = convertView

                .findViewById(R.id.childimageView);



        // Same pattern as the group task: the holder is saved in v and the decoded text is set on
        // the UI thread.
        new AsyncTask<ViewHolder,Void,String>(){
            private ViewHolder v;
            @Override
            protected String doInBackground(ViewHolder... params) {
                v = params[0];
                return String.valueOf(Html.fromHtml(title));
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                v.child_title.setText(s);
            }
        }.execute(holder);


        return convertView;

    }

    /**
     * Opens a file under the app's assets at the given relative path and decodes it into a
     * Drawable. It returns null and logs the message if the open or the decode throws an
     * IOException.
     */
    private Drawable loadImage(String imagepath) {

        InputStream ims;

        Drawable dr;

        try { ims = _context.getAssets().open(imagepath);

            // load image as Drawable

            dr = Drawable.createFromStream(ims, null);

        }

        catch (IOException e) {

            Log.e("Image Exception :", ""+e.getMessage());

            return null;

        }

        // The stream is closed only after decoding succeeds, and any error while closing is
        // ignored.
        try {

            ims.close();

        } catch (IOException e) {

        }

        return dr;

    }

     /**
      * One holder type serves both row kinds: group rows fill only group_title and child rows fill
      * only the child fields.
      */
     private static class ViewHolder {

        TextView group_title;

        TextView child_title;

        ImageView child_image;

    }

    @Override

    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Returning true lets every child row receive click events.
        return true;

    }

}
