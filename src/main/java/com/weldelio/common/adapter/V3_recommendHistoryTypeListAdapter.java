/*
 * Backs a popup list with single choice, used to pick a recommendation history option. Selection
 * lives in isSelected, keyed by position, and item holds the chosen entry. The rows come from
 * mDataList through appendDate, but the map size, the divider rule and chanageItem all use the
 * list from the constructor, so both must hold the same entries in the same order. A name given to
 * the constructor preselects the matching row when that row is bound.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.ui.activity.V3_RecommenderHistoryActivity;
import com.weldelio.common.utils.CheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//列表选择器Adapter

public class V3_recommendHistoryTypeListAdapter extends AbsListViewAdapter<V3_RecommenderHistoryActivity.popListInfo> {
    /**
     * Options from the constructor. Their positions define the keys of isSelected and the entries
     * copied into item.
     */
    private ArrayList<V3_RecommenderHistoryActivity.popListInfo> list;
    /**
     * Holds the one entry currently chosen, or nothing after initList.
     */
    private ArrayList<V3_RecommenderHistoryActivity.popListInfo> item = new ArrayList<>();
    /**
     * Maps position to whether it is selected. After initList every position is false, and
     * chanageItem leaves exactly one true.
     */
    public Map<Integer, Boolean> isSelected = new HashMap<>();
    private String name;


    public V3_recommendHistoryTypeListAdapter(Context context, int resId) {
        super(context, resId);
    }
    public V3_recommendHistoryTypeListAdapter(Context context, int resId, ArrayList<V3_RecommenderHistoryActivity.popListInfo> list,String name) {
        super(context, resId);
        this.list = list;
        this.name=name;
        initList();
    }

    /**
     * Adds rows to mDataList. These must line up with list, because selection state is looked up
     * by the same positions.
     */
    public void appendDate(List<V3_RecommenderHistoryActivity.popListInfo> list){
        mDataList.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public void designView(int position, View convertView, V3_RecommenderHistoryActivity.popListInfo data) {
        TextView title = findTextViewById(convertView, R.id.item_title);
        title.setText(data.getName());
        ImageView selected = findImageViewById(convertView, R.id.selected);
        // The row whose title equals the preset name is selected through chanageItem while it is
        // being bound.
        if (!CheckUtils.isEmpty(name) && name.equals(data.getName())) {
            chanageItem(position);
        }
        if (isSelected.get(position)) {
            selected.setVisibility(View.VISIBLE);
            if (CMemoryData.isDriver()){
                title.setTextColor(mContext.getResources().getColor(R.color.v3_common_blue));
            }else{
                title.setTextColor(mContext.getResources().getColor(R.color.color_green));
            }
        } else {
            selected.setVisibility(View.GONE);
            title.setTextColor(mContext.getResources().getColor(R.color.text_color4));
        }

        //分隔线，最后一项不显示
        View v = findViewById(convertView, R.id.v_item);
        // Uses the size of list, not mDataList, to find the last row.
        if (position ==list.size()-1){
            v.setVisibility(View.GONE);
        }else{
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns early on a null or empty list and leaves isSelected unchanged. Otherwise it rebuilds
     * the map with every position false, so three entries give {0:false, 1:false, 2:false}, then
     * empties item and redraws.
     */
    public void initList() {
        if (list == null || list.size() == 0) {
            return;
        }
        if (isSelected!=null) {
            isSelected = null;
        }
        isSelected = new HashMap<>();

        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
        if (item.size()>0){
            item.clear();
        }
        notifyDataSetChanged();
    }


    /**
     * Clears every flag, marks position as true, redraws, and puts list.get(position) in item.
     * Position must be below list.size(), or the get throws.
     */
    public void chanageItem(int position){
        for (int i : isSelected.keySet()) {
            isSelected.put(i, false);
        }

        isSelected.put(position, true);
        notifyDataSetChanged();
        item.clear();
        if (isSelected.get(position)){
            item.add(list.get(position));
        }
    }
}
