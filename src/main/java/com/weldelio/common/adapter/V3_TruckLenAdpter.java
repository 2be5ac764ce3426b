/*
 * Lists truck length options with one highlighted choice, using the usual BaseAdapter ViewHolder
 * pattern. The list and the selected index come from the constructor. updataSelect moves the
 * highlight and refreshes, while updatalist swaps the list without refreshing, so the caller must
 * trigger a redraw afterwards. The highlight colour and the check icon depend on whether
 * CMemoryData reports the current user as a driver.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.TruckTypeAndLength;

import java.util.ArrayList;

/**
 * @desc 车长适配器
 */
public class V3_TruckLenAdpter extends BaseAdapter {

    private ArrayList<TruckTypeAndLength> list;
    private Context context;
    /**
     * Position of the highlighted row. A value outside 0 to count-1 highlights nothing.
     */
    private int selected;

    public V3_TruckLenAdpter(ArrayList<TruckTypeAndLength> list, Context context, int selected) {
        this.list = list;
        this.context = context;
        this.selected=selected;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the backing list itself, not a copy. A null list comes back as null.
     */
    public ArrayList<TruckTypeAndLength> getlist() {
        if (list != null) {
            return list;
        } else {
            return null;
        }
    }

    /**
     * Empties the list in place without calling notifyDataSetChanged.
     */
    public void clearlist() {
        if (null != list) {
            list.clear();
        }
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only swaps the reference. The view updates on the next notifyDataSetChanged, for example
     * through updataSelect.
     */
    public void updatalist(ArrayList<TruckTypeAndLength> list) {
        this.list = list;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered. The ViewHolder keeps the child
        // views in the row's tag, so reused rows skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.v3_listitem_trucktype2, null);
            convertView.setBackground(context.getResources().getDrawable(R.drawable.v3_selector_list_trucklen));
            viewHolder = new ViewHolder();
            viewHolder.tv_trucktype = (TextView) convertView.findViewById(R.id.tv_trucktype);
            viewHolder.iv_sel = (ImageView) convertView.findViewById(R.id.iv_sel);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String len = list.get(position).getTruckLength();
        // The length string is parsed as a number, and any value equal to zero, such as "0" or
        // "0.0", shows the no-limit label instead of metres.
        if (Double.valueOf(len)==0) {
            viewHolder.tv_trucktype.setText("车长不限");
        } else {
            // When the type name differs from the item name, the name is added in parentheses. For
            // example, length "4.2" with name N shows "4.2米  (N)"; otherwise it shows just "4.2米".
            if (!list.get(position).getTruckTypeName().equals(list.get(position).getName())) {
                viewHolder.tv_trucktype.setText(len + "米" + "  (" + list.get(position).getName() + ")");
            } else {
                viewHolder.tv_trucktype.setText(len + "米");
            }
        }
        viewHolder.tv_trucktype.setTextColor(context.getResources().getColor(R.color.trucklen));

        // Non-drivers get the shipper check icon, while drivers keep the icon set in the layout.
        if (!CMemoryData.isDriver()) {
            viewHolder.iv_sel.setImageResource(R.drawable.v3_trucklenshipper_sel);
        }

        // The selected row gets the role colour and a visible check. Other rows get gray text and
        // an INVISIBLE check, which keeps its space so the text does not shift.
        if (position==selected){

            if (CMemoryData.isDriver()){
                viewHolder.tv_trucktype.setTextColor(context.getResources().getColor(R.color.v3_common_blue));
            }else{
                viewHolder.tv_trucktype.setTextColor(context.getResources().getColor(R.color.v3_common_green));
            }
            viewHolder.iv_sel.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_trucktype.setTextColor(context.getResources().getColor(R.color.v2_text_content_gray));
            viewHolder.iv_sel.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    public void updataSelect(int position){
        selected=position;
        this.notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView iv_sel;
        TextView tv_trucktype;

    }
}
