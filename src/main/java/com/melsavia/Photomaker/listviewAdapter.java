package com.melsavia.Photomaker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.raftayapps.IPLPhotomaker.R;

import java.util.ArrayList;

/**
 * Rows of the schedule: the date and time line over the match and venue lines. It reads the list
 * it was given, so entries added later show after notifyDataSetChanged.
 */
public class listviewAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<Model> productList;

    public listviewAdapter(Activity activity, ArrayList<Model> productList) {
        this.activity = activity;
        this.productList = productList;
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.listview_row, parent, false);
        }
        Model item = productList.get(position);
        ((TextView) convertView.findViewById(R.id.sNo)).setText(item.getsNo());
        ((TextView) convertView.findViewById(R.id.product)).setText(item.getProduct());
        return convertView;
    }
}
