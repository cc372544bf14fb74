/*
 * Adapts an array of topic strings to a ListView using the list_single row, where each row shows
 * its topic and, for topics containing ".1", also a header repeating that topic.
 */
package app.kasper.tutorials.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.kasper.tutorials.R;

public class CustomList extends BaseAdapter{
	private Context mContext;
	private final String[] list;
	
	public CustomList(Context c, String[] list){
		mContext = c;
		this.list =list;
	}

	@Override
	public int getCount() {
		return list.length;
	}

	@Override
	public Object getItem(int position) {
		return list[position];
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
		if(convertView==null){
			listItem = inflater.inflate(R.layout.list_single, null);
		}else{
			listItem = convertView;
		}
		TextView tv = (TextView) listItem.findViewById(R.id.tvTopic);
		tv.setText(list[position]);
		TextView header = (TextView) listItem.findViewById(R.id.tvTopicHeader);
		// This is a substring test, so "3.1 Loops" and "13.12 Files" both show the header while
		// "Hello World" does not; the else branch must hide it because a recycled row may still
		// have it visible.
		if(list[position].contains(".1")){
			header.setText(list[position]);
			header.setVisibility(View.VISIBLE);
		}else{
			header.setVisibility(View.GONE);
		}
		return listItem;
	}

}
