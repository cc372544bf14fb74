/*
 * Feeds a GridView one cell per string in labels, showing each label twice: as the text of a
 * background TextView that also takes the drawable from Constants.background at the same index,
 * and as the text of a name TextView. Cells are inflated from grid_single, or reused when the grid
 * hands back a recycled view.
 */
package app.kasper.tutorials.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.kasper.tutorials.R;
import app.kasper.tutorials.utility.Constants;

public class CustomGrid extends BaseAdapter {
	private Context mContext;
	private final String[] labels;

	public CustomGrid(Context c,String[] labels) {
		mContext = c;
		this.labels = labels;
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return labels[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View grid;
		// A recycled cell still holds the texts and background of the position it showed before,
		// so all of them are set again below for every position.
		if(convertView==null){
			grid = inflater.inflate(R.layout.grid_single, null);
		}else{
			grid = convertView;
		}
		TextView tvBackground = (TextView) grid.findViewById(R.id.tvCategoryBackgroundName);
		TextView tvName = (TextView) grid.findViewById(R.id.tvCategoryName);
		tvBackground.setText(labels[position]);
		// Constants.background must have at least as many entries as labels, or this throws
		// ArrayIndexOutOfBoundsException.
		tvBackground.setBackgroundResource(Constants.background[position]);
		tvName.setText(labels[position]);
		return grid;
	}

}
