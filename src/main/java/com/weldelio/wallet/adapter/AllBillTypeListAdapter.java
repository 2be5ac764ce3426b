/*
 * Shows a single-choice list of bill types, keeping a position-to-flag map of the selected row and
 * the chosen entry in a one-element list. The constructor that takes a list calls initList, which
 * marks every position unselected and, unless the type is "Card", selects the first row. A row
 * whose title equals the given name selects itself on its first bind. Every selection goes through
 * chanageItem, which clears all flags, sets one and redraws.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.AllbillListInfo;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllBillTypeListAdapter extends AbsListViewAdapter<AllbillListInfo> {

    private String name;
    private String type;
    private ArrayList<AllbillListInfo> list;
    private ArrayList<AllbillListInfo> item = new ArrayList<AllbillListInfo>();


    /**
     * Public so callers can read which position is selected; the keys are positions in list and
     * are rebuilt by initList.
     */
    public Map<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();

    public AllBillTypeListAdapter(Context context, int reSourceId) {
        super(context, reSourceId);

    }

    public AllBillTypeListAdapter(Context context, int reSourceId, ArrayList<AllbillListInfo> list, String name, String type) {
        super(context, reSourceId);
        this.list = list;
        this.name = name;
        this.type = type;
        initList();
    }


    public void appendDate(List<AllbillListInfo> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void designView(final int position, View convertView,
                           AllbillListInfo data) {

        ImageView item_image = findImageViewById(convertView, ResourceUtils.getIdByName(mContext, "id", "item_image"));
        item_image.setBackgroundResource(data.getImage());
        TextView title = findTextViewById(convertView, ResourceUtils.getIdByName(mContext, "id", "item_title"));
        title.setText(data.getName());
        ImageView selected = findImageViewById(convertView, ResourceUtils.getIdByName(mContext, "id", "selected"));

        // A row whose name equals the initially given name selects itself once,
        // the first time it is bound.
        if (!CheckUtils.isEmpty(name) && name.equals(data.getName())) {
            // Clearing name before chanageItem stops later binds of this row from selecting it
            // again over a choice the user makes afterwards.
            name = null;
            chanageItem(position);
        }

        // In "Card" mode, a selected title gets a color chosen by WalletCMemoryData.isDriver(). In
        // other modes it keeps text_color0 like unselected rows, so only the tick marks the
        // selection.
        if (isSelected.get(position)) {
            if ("Card".equals(type)) {
                if (WalletCMemoryData.isDriver()) {
                    title.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "color_blue_6E90FF")));
                } else {
                    title.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "color_green_16CA4E")));
                }
            } else {
                title.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "text_color0")));
            }

            selected.setVisibility(View.VISIBLE);
        } else {
            title.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "text_color0")));
            selected.setVisibility(View.GONE);
        }

        View v = findViewById(convertView, ResourceUtils.getIdByName(mContext, "id", "v_item"));
        // The divider is hidden on the last row of list, not of the adapter's own data list.
        if (position == list.size() - 1)
            v.setVisibility(View.GONE);
        else
            v.setVisibility(View.VISIBLE);

    }


    /**
     * A null or empty list returns early and leaves isSelected as it was. For "Card", nothing
     * starts selected.
     */
    public void initList() {
        if (list == null || list.size() == 0) {
            return;
        }
        if (isSelected != null) {
            isSelected = null;
        }
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
        if (item.size() > 0) {
            item.clear();
        }
        if (!"Card".equals(type)) {
            chanageItem(0);
        }

        notifyDataSetChanged();
    }

    public void chanageItem(int position) {

        // Every existing key is reset before the chosen one is set, leaving exactly one true
        // entry; item is then replaced by the entry at that position in list.
        for (Integer p : isSelected.keySet()) {
            isSelected.put(p, false);
        }
        isSelected.put(position, true);
        notifyDataSetChanged();

        item.clear();
        if (true)
            item.add(list.get(position));

    }

}
