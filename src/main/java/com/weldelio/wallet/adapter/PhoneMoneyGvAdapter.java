/*
 * Shows a grid of phone top-up amounts, labelled as price plus 元, with optional single selection.
 * initList marks every index unselected, and chanageItem selects one position and stores its offer
 * in item. The isClickButton flag decides whether designView shows selection at all. When the flag
 * is false, every cell gets the plain white style, whatever isSelected holds. Taps are forwarded
 * to the listener with the offer and its position.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.PhoneRechargeItemInfo;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhoneMoneyGvAdapter extends AbsListViewAdapter<PhoneRechargeItemInfo> {

    /**
     * Offers from the constructor. chanageItem reads the chosen offer from it by grid position.
     */
    private ArrayList<PhoneRechargeItemInfo> list;
    /**
     * Holds at most the one offer chosen by chanageItem.
     */
    private ArrayList<PhoneRechargeItemInfo> item = new ArrayList<>();

    /**
     * Selected flag per grid index. It is read only while isClickButton is true.
     */
    public Map<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();

    private onGvPhoneMoneyClickListener onClick;

    /**
     * When false, designView ignores isSelected and draws every cell white-bordered and clickable.
     */
    private boolean isClickButton = false;

    public boolean isClickButton() {
        return isClickButton;
    }

    public void setClickButton(boolean clickButton) {
        isClickButton = clickButton;
    }

    public PhoneMoneyGvAdapter(Context context, int resId, ArrayList<PhoneRechargeItemInfo> moneylist, onGvPhoneMoneyClickListener onClick) {
        super(context, resId);
        this.list = moneylist;
        this.onClick = onClick;
        initList();

    }

    @Override
    public void designView(final int position, View convertView, final PhoneRechargeItemInfo data) {


        TextView btn_money = findTextViewById(convertView, ResourceUtils.getIdByName(mContext, "id", "btn_money"));
        btn_money.setText(data.getPrice() + "元");

        // With the flag set, the selected index gets the filled style and the others get the
        // tinted outline. This unboxes isSelected's value, so the position needs a key.
        if (isClickButton()) {
            if (isSelected.get(position)) {
                BtnClick(btn_money);
            } else {
                BtnStyle(btn_money, true);
            }
        } else {
            // Flag not set: every cell gets the neutral white style.
            BtnStyle(btn_money, false);
        }


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onItemPhoneGvMoneyInfoClick(data, position);
            }
        });
    }

    /**
     * A null or empty list keeps the previous selection map. Otherwise every index is reset to
     * false and the grid redraws.
     */
    public void initList() {
        if (list == null || list.size() == 0) {
        } else {
            if (isSelected != null) {
                isSelected = null;
            }
            isSelected = new HashMap<>();

            for (int i = 0; i < list.size(); i++) {
                isSelected.put(i, false);
            }
            if (item.size() > 0) {
                item.clear();
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Clears all flags, then sets position, so at most one cell is selected. item ends up holding
     * list.get(position), which needs a valid index.
     */
    public void chanageItem(final int position) {
        for (Integer p : isSelected.keySet()) {
            isSelected.put(p, false);
        }
        isSelected.put(position, true);
        notifyDataSetChanged();
        item.clear();
        if (isSelected.get(position)){
            item.add(list.get(position));
        }
    }

    /**
     * Filled style for the selected amount. It is blue for a driver, green otherwise, with white
     * text.
     */
    private void BtnClick(TextView btn) {
        if (WalletCMemoryData.isDriver()) {
            btn.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "bg_btn_blue"));
            btn.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "white")));
        } else {
            btn.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "bg_btn_green"));
            btn.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "white")));
        }
    }

    /**
     * With isBtn true, the cell gets a tinted outline and is made non-clickable so the row's
     * listener gets the tap. With false, it gets a white border, grey text, and is clickable.
     */
    private void BtnStyle(TextView btn, boolean isBtn) {
        if (isBtn) {
            if (WalletCMemoryData.isDriver()) {
                btn.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "btn_click_blue"));
                btn.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "color_blue_6E90FF")));
            } else {
                btn.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "btn_click_green"));
                btn.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "color_green_16CA4E")));
            }
            btn.setClickable(false);
        } else {
            btn.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "btn_border_backgroud_white"));
            btn.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "text_color_969696")));
            btn.setClickable(true);
        }
    }

    /**
     * Receives the tapped offer and its grid position.
     */
    public interface onGvPhoneMoneyClickListener {
        void onItemPhoneGvMoneyInfoClick(PhoneRechargeItemInfo info, int index);
    }

}
