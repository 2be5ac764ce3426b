/*
 * Shows truck type names as a single-choice list, using the BaseAdapter ViewHolder pattern. The
 * selected index from the constructor decides the row's text colour, check icon and background
 * tint, and the tint depends on the driver or shipper role from CMemoryData. updataSelect moves
 * the highlight and redraws, while updatalist only swaps the data, so a redraw must follow it.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;

import java.util.ArrayList;

public class V3_TruckTypeAdpter extends BaseAdapter {

    /**
     * Type names, one per row. The row position doubles as the item id.
     */
    private ArrayList<String> list;
    private Context context;
    /**
     * Index of the highlighted row, compared against the position of each row as it is bound.
     */
    private int selected;

    public V3_TruckTypeAdpter(ArrayList<String> list, Context context, int selected) {
        this.list = list;
        this.context = context;
        this.selected = selected;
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

    /**
     * Replaces the list without notifying, so the rows change only on the next
     * notifyDataSetChanged.
     */
    public void updatalist(ArrayList<String> list) {
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        // Inflates only when there is no recycled row. The holder caches the text, icon and
        // container views in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.v3_listitem_trucktype1, null);
            vHolder = new ViewHolder();
            vHolder.tv_trucktype = (TextView) convertView.findViewById(R.id.tv_trucktype);
            vHolder.iv_sel = (ImageView) convertView.findViewById(R.id.iv_sel);
            vHolder.ll_trucktyp1 = (LinearLayout) convertView.findViewById(R.id.ll_trucktyp1);

            convertView.setTag(vHolder);
        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }
        vHolder.tv_trucktype.setText(list.get(position));

        // Only non-drivers swap in the shipper check icon. Drivers keep the layout's default.
        if (!CMemoryData.isDriver()) {
            vHolder.iv_sel.setImageResource(R.drawable.v3_truck_sel_shipper);
        }
        // Both branches set the text colour, the icon visibility and the container background,
        // because a recycled row still carries the previous row's state.
        if (position == selected) {
            if (CMemoryData.isDriver()) {
                vHolder.tv_trucktype.setTextColor(context.getResources().getColor(R.color.v3_common_blue));
            } else {
                vHolder.tv_trucktype.setTextColor(context.getResources().getColor(R.color.v3_common_green));
            }
            vHolder.iv_sel.setVisibility(View.VISIBLE);
            vHolder.ll_trucktyp1.setBackgroundColor(context.getResources().getColor(R.color.trucktypeselect));
        } else {
            vHolder.tv_trucktype.setTextColor(context.getResources().getColor(R.color.v2_text_content_gray));
            vHolder.iv_sel.setVisibility(View.INVISIBLE);
            vHolder.ll_trucktyp1.setBackgroundColor(context.getResources().getColor(R.color.trucktypeselect_no));
        }


        return convertView;
    }

    /**
     * Moves the highlight to the given position and redraws the list so the old and new rows both
     * update.
     */
    public void updataSelect(int position) {
        this.selected = position;
        this.notifyDataSetChanged();
    }

    class ViewHolder {
        private LinearLayout ll_trucktyp1;
        private TextView tv_trucktype;
        private ImageView iv_sel;

    }
}
