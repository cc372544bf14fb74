/*
 * Adapts a list of OneLinerModel objects to a ListView, showing only each model's topic text in
 * the same list_single row that CustomList uses. The list is kept as passed, not copied.
 */
package app.kasper.tutorials.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.kasper.tutorials.R;
import app.kasper.tutorials.model.OneLinerModel;

import java.util.ArrayList;

public class OneLinerAdapter extends BaseAdapter {
    /**
     * Positions index this list directly, so getItem throws IndexOutOfBoundsException for a
     * position outside 0 to size()-1.
     */
    private ArrayList<OneLinerModel> list;
    private Context mContext;

    public OneLinerAdapter(Context mContext, ArrayList<OneLinerModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View listItem;
        if (convertView == null) {
            listItem = inflater.inflate(R.layout.list_single, null);
        } else {
            listItem = convertView;
        }
        TextView tv = (TextView) listItem.findViewById(R.id.tvTopic);
        tv.setText(list.get(position).getTopic());
        TextView header = (TextView) listItem.findViewById(R.id.tvTopicHeader);
        // The shared row layout has a header view; here it is always hidden, whether the row is
        // new or recycled.
        header.setVisibility(View.GONE);
        return listItem;
    }
}
