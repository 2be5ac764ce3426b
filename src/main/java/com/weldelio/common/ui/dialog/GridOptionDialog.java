/*
 * Shows a titled grid of options in a full-width dialog and reports the tapped OptionItem to a
 * listener. Data arrives either as a list of strings or as a map of strings, and both are turned
 * into a new OptionItem list before they reach the adapter. The show methods set the title and
 * display the dialog. The change methods only replace the items of an existing dialog. Tapping a
 * cell does not close the dialog, and the listener decides what follows.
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
import com.weldelio.common.model.OptionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GridOptionDialog extends Dialog implements
        AdapterView.OnItemClickListener {

    public interface OnGridOptionItemSelectedListener {

        void onOptionSelected(OptionItem optionItem);

    }

    private TextView tvTitle;
    private GridView gv;

    protected OptionAdapter mAdapter;

    protected OnGridOptionItemSelectedListener mListener;

    public GridOptionDialog(Context context, OnGridOptionItemSelectedListener listener) {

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

        mAdapter = new OptionAdapter(getContext());
        gv.setAdapter(mAdapter);

        windowDeploy();
    }

    /**
     * The width is set to the display's full pixel width, and the height comes from the theme and
     * layout. Back presses and outside touches both cancel the dialog.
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
     * Each entry passes its key and value, in that order, to the OptionItem constructor. The cells
     * follow the map's iteration order, so a HashMap gives no fixed order while a LinkedHashMap
     * keeps insertion order. A null map throws here.
     */
    private ArrayList<OptionItem> formatDataFromMap(Map<String, String> mapData) {

        ArrayList<OptionItem> options = new ArrayList<OptionItem>();

        Set<Map.Entry<String, String>> entrySet = mapData.entrySet();

        for (Map.Entry<String, String> e : entrySet) {
            OptionItem i = new OptionItem(e.getKey(), e.getValue());
            options.add(i);
        }
        return options;
    }

    /**
     * Each string fills both OptionItem arguments, so "Cash" becomes a cell labelled Cash and
     * tagged Cash. A null list throws here.
     */
    private ArrayList<OptionItem> formatDataFromList(List<String> data) {

        ArrayList<OptionItem> options = new ArrayList<OptionItem>();

        for (String str : data) {
            options.add(new OptionItem(str, str));
        }
        return options;
    }

    /**
     * The title and items are set before show() so the dialog first appears with its content.
     */
    private void showDialog(List<OptionItem> data, String title) {

        tvTitle.setText(title);
        mAdapter.update(data);
        show();
    }

    /**
     * Only the adapter data changes; the title and showing state stay as they are.
     */
    public void changeDataFromList(List<String> data) {

        mAdapter.update(formatDataFromList(data));
    }

    public void changeDataFromMap(Map<String, String> data) {

        mAdapter.update(formatDataFromMap(data));
    }

    public void showDialogFromMap(Map<String, String> mapData, String title) {

        showDialog(formatDataFromMap(mapData), title);
    }

    public void showDialogFromList(List<String> listData, String title) {

        showDialog(formatDataFromList(listData), title);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // The position indexes the adapter's list from its latest update.
        OptionItem item = mAdapter.getItem(position);
        mListener.onOptionSelected(item);
    }

    protected class OptionAdapter extends AbsListViewAdapter<OptionItem> {
        public OptionAdapter(Context context) {
            super(context, R.layout.griditem_grid_option_dialog);
        }

        @Override
        public void designView(int position, View convertView, OptionItem data) {

            // The cell root must be a TextView. The item's code goes into the view tag and its
            // text becomes the label, and a null item would throw here.
            TextView t = (TextView) convertView;
            t.setTag(data.getCode());
            t.setText(data.getTextDeception());
        }
    }

}
