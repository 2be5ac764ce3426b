/*
 * Lists fuel cards for sale as single-select rows. Tapping an on-sale row records its position,
 * redraws the list so only that row appears selected, then reports the position to an optional
 * listener. A row whose sale flag is 0 is disabled and shows a sold-out label in place of the
 * price.
 */
package com.weldelio.wallet.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.model.GetPltOilCardInfo;
import com.weldelio.wallet.utils.CheckUtils;

import java.util.List;

public class FuelCardAdapter extends BaseAdapter {

    private List<GetPltOilCardInfo.BaselistBean> list;
    /**
     * Position of the selected row, or -1 while nothing has been picked; getView compares each row
     * against it.
     */
    private int curPosition = -1;
    private OnClickListener onClickListener;

    public FuelCardAdapter(List<GetPltOilCardInfo.BaselistBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public GetPltOilCardInfo.BaselistBean getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, so no selected or enabled state carries over from
        // another row.
        view = View.inflate(viewGroup.getContext(), R.layout.fuel_card_item, null);
        final View ll_fuel_card = view.findViewById(R.id.ll_fuel_card);
        ll_fuel_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting curPosition before notifyDataSetChanged lets each redrawn row compare
                // itself with the new selection.
                curPosition = position;
                FuelCardAdapter.this.notifyDataSetChanged();
                if (onClickListener != null) {
                    onClickListener.onClick(position);
                }
            }
        });
        GetPltOilCardInfo.BaselistBean item = getItem(position);
        TextView tv_fuel_card_denomination = (TextView) view.findViewById(R.id.tv_fuel_card_denomination);
        tv_fuel_card_denomination.setText(item.getCardnum() + "元");
        TextView tv_fuel_card_price = (TextView) view.findViewById(R.id.tv_fuel_card_price);
        tv_fuel_card_price.setText("售价：" + CheckUtils.FormatNumber(item.getSalemoney()) + "元");
        //控制加油卡的出售状态isSale	加油卡是否出售 0：不出售；1：出售
        if (item.getIssale() == 0) {
            // Disabled views do not fire their click listeners, so a sold-out card can never
            // become the selection.
            ll_fuel_card.setEnabled(false);
            tv_fuel_card_denomination.setEnabled(false);
            tv_fuel_card_price.setEnabled(false);
            tv_fuel_card_price.setText("售罄");
        } else {
            if (curPosition == position) {
                ll_fuel_card.setSelected(true);
            }
        }
        return view;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position);
    }
}
