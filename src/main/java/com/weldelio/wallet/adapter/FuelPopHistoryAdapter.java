/*
 * Shows saved card numbers in a pop-up history list, one string per row, each with a clear button.
 * A tap on that button reports the row position to an optional listener. The adapter removes
 * nothing itself; removing the entry and refreshing the list is left to the listener's owner.
 */
package com.weldelio.wallet.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.R;

import java.util.List;

public class FuelPopHistoryAdapter extends BaseAdapter {
    /**
     * Keeps the caller's list reference, so changes made by its owner show after the next refresh;
     * a null list gives a count of zero.
     */
    private final List<String> cardNoList;
    private OnItemClearListener onItemClearListener;

    public FuelPopHistoryAdapter(List<String> cardNoList) {
        this.cardNoList = cardNoList;
    }

    @Override
    public int getCount() {
        return cardNoList == null ? 0 : cardNoList.size();
    }

    @Override
    public String getItem(int i) {
        return cardNoList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Recycled rows take their ViewHolder from the tag instead of looking up the views again.
        if (convertView == null) {
            convertView = View.inflate(viewGroup.getContext(), R.layout.fuel_pop_history_item, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_pop_history = (TextView) convertView.findViewById(R.id.tv_pop_history);
            viewHolder.btn_fuel_clear_item = (ImageView) convertView.findViewById(R.id.btn_fuel_clear_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_pop_history.setText(getItem(position));
        // The clear listener is replaced on every bind because a recycled row may now show a
        // different position.
        viewHolder.btn_fuel_clear_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClearListener != null) {
                    onItemClearListener.onItemClear(position);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClearListener(OnItemClearListener onItemClearListener) {
        this.onItemClearListener = onItemClearListener;
    }

    public interface OnItemClearListener {
        void onItemClear(int position);
    }

    class ViewHolder {
        TextView tv_pop_history;
        ImageView btn_fuel_clear_item;
    }
}
