/*
 * Shows a titled grid of cities in a full-width dialog and reports the tapped city to a listener.
 * The constructor inflates the grid layout, attaches the adapter and sizes the window, so callers
 * only supply data. showDialogFromList sets the title and items and then shows the dialog, while
 * changeDataFromList swaps the items of an existing dialog and leaves its title and visibility
 * alone. Each incoming list is first copied into a new ArrayList, and a null list yields an empty
 * grid. Tapping a cell does not close the dialog.
 */
package com.weldelio.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.CityItem;

import java.util.ArrayList;
import java.util.List;

public class CityOptionDialog extends Dialog implements
		AdapterView.OnItemClickListener {

	public interface OnCityOptionItemSelectedListener {

		void onOptionSelected(CityItem optionItem);

	}

	private TextView tvTitle;
	private GridView gv;

	protected CityOptionAdapter mAdapter;

	protected OnCityOptionItemSelectedListener mListener;

	public CityOptionDialog(Context context, OnCityOptionItemSelectedListener listener) {

		super(context, R.style.Dialog_Transparent);
		mListener = listener;
		LayoutInflater lif = LayoutInflater.from(context);
		View rootView = lif.inflate(R.layout.dialog_grid_option, null);
		initView(rootView);
	}

	private void initView(View rootView) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(rootView);

		tvTitle = (TextView) rootView.findViewById(R.id.tv_option_title);

		gv = (GridView) rootView.findViewById(R.id.gridview);
		gv.setOnItemClickListener(this);

		mAdapter = new CityOptionAdapter(getContext());
		gv.setAdapter(mAdapter);

		windowDeploy();
	}

	/**
	 * The width is set to the full pixel width of the default display, and the height is left to
	 * the theme and layout. Back presses and outside touches both cancel the dialog.
	 */
	private void windowDeploy() {

		android.view.Window window = getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();

		WindowManager m = window.getWindowManager();
		Display display = m.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		wl.width = outMetrics.widthPixels;
		window.setAttributes(wl);
		setCanceledOnTouchOutside(true);
		setCancelable(true);
	}

	/**
	 * Makes a shallow copy: the CityItem objects are shared with the caller, and only the list is
	 * new.
	 */
	private ArrayList<CityItem> formatDataFromList(List<CityItem> data) {

		ArrayList<CityItem> options = new ArrayList<CityItem>();

		if (data != null) {
			for (CityItem ci : data) {
				options.add(ci);
			}
		}

		return options;
	}

	private void showDialog(List<CityItem> data, String title) {

		tvTitle.setText(title);
		mAdapter.update(data);
		show();
	}

	public void changeDataFromList(List<CityItem> data) {

		mAdapter.update(formatDataFromList(data));
	}

	public void showDialogFromList(List<CityItem> listData, String title) {

		showDialog(formatDataFromList(listData), title);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The position indexes whatever list the last update call gave the adapter.
		CityItem item = mAdapter.getItem(position);
		mListener.onOptionSelected(item);
	}

	protected class CityOptionAdapter extends AbsListViewAdapter<CityItem> {
		public CityOptionAdapter(Context context) {
			super(context, R.layout.griditem_grid_option_dialog);
		}

		@Override
		public void designView(int position, View convertView, CityItem data) {

			// The item layout's root is cast straight to TextView, so that layout must be a single
			// TextView. A null item leaves the cell's tag and text as they were.
			TextView t = (TextView) convertView;

			if (data != null) {
				t.setTag(data.getCityId());
				t.setText(data.getCityName());
			}
		}
	}

}
