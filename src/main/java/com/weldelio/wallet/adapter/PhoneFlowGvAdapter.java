/*
 * Shows a grid of phone data-package offers as buttons and tracks one selected cell. The
 * constructor keeps the offer list and calls initList, which fills isSelected with false for each
 * index. chanageItem clears every flag, sets one, redraws and keeps that offer in item. designView
 * reads isSelected for each position to pick the filled or outline style, and passes taps to the
 * listener with the offer and its position.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.PhoneRechargeItemInfo;
import com.weldelio.wallet.utils.FormatUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhoneFlowGvAdapter extends AbsListViewAdapter<PhoneRechargeItemInfo> {

    /**
     * Offers passed to the constructor. designView and chanageItem index into it by grid position,
     * so it must match the adapter's rows.
     */
    private ArrayList<PhoneRechargeItemInfo> list;
    /**
     * Holds the offer picked by chanageItem. It has at most one element, and initList empties it.
     */
    private ArrayList<PhoneRechargeItemInfo> item = new ArrayList<>();

    /**
     * Maps each grid index to its selected flag. It is rebuilt by initList and read by designView
     * through unboxing, so each rendered position needs a key.
     */
    public Map<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();

    private onGvPhoneFlowClickListener onClick;


    public PhoneFlowGvAdapter(Context context, int resId, ArrayList<PhoneRechargeItemInfo> moneylist, onGvPhoneFlowClickListener onClick) {
        super(context, resId);
        this.list = moneylist;
        this.onClick = onClick;
        initList();
    }

    @Override
    public void designView(final int position, View convertView, final PhoneRechargeItemInfo data) {
        TextView btn_money =findTextViewById(convertView,ResourceUtils.getIdByName(mContext,"id","btn_money"));
        String flow;
        // The last entry in list is shown as its raw flow text, with no unit or price.
        if (position != list.size() - 1) {
            int flowNum = FormatUtils.strToInt(data.getFlow(), 0);
            // Flows of 1000 or more are shown in G using integer division. For example, "2000"
            // with price 20 gives "2G=20元", "1500" gives "1G=…", and "500" gives "500M=…". Text
            // that does not parse becomes 0, so it is shown as-is with M.
            if (flowNum >= 1000) {
                flow = flowNum / 1000 + "";
                // This writes the unit back into the shared model object each time the row is
                // drawn.
                data.setUnit("G=");
            } else {
                flow = data.getFlow();
                data.setUnit("M=");
            }
            btn_money.setText(flow + data.getUnit() + data.getPrice() + "元");
        }else{
            btn_money.setText(data.getFlow());
        }

        // The selected cell gets the filled style, and every other cell gets the tinted outline.
        if(isSelected.get(position)){
            BtnClick(btn_money);
        }else{
            BtnStyle(btn_money,true);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onItemPhoneFlowGvInfoClick(data, position);
            }
        });
    }

    /**
     * A null or empty list leaves the current map and item as they are. Otherwise every index is
     * reset to unselected and the grid is redrawn.
     */
    public  void initList(){
        if(list == null||list.size()==0){
        }else{
            if(isSelected!=null){
                isSelected=null;
            }
            isSelected= new HashMap<>();

            for(int i=0;i<list.size();i++){
                isSelected.put(i,false);
            }
                if (item.size() > 0) {
                    item.clear();
                }
                notifyDataSetChanged();
        }
    }


    /**
     * This is single selection: all flags are cleared before the chosen position is set. The
     * list.get call requires position to be a valid index into list.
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
     * Filled style for the selected cell. It is blue when WalletCMemoryData reports a driver and
     * green otherwise, with white text in both cases.
     */
    private void BtnClick(TextView tv){
        if(WalletCMemoryData.isDriver()) {
            tv.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "bg_btn_blue"));
            tv.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "white")));
        }else{
            tv.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "bg_btn_green"));
            tv.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "white")));
        }
    }

    /**
     * With isBtn true, the cell gets a blue or green outline and is made non-clickable, so touches
     * reach convertView's listener. With false, it gets a white border, grey text, and a clickable
     * TextView.
     */
    private void BtnStyle(TextView tv,boolean isBtn){
        if(isBtn){
            if(WalletCMemoryData.isDriver()) {
                tv.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "btn_click_blue"));
                tv.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "color_blue_6E90FF")));
            }else{
                tv.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "btn_click_green"));
                tv.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "color_green_16CA4E")));
            }
            tv.setClickable(false);
        }else{
            tv.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "btn_border_backgroud_white"));
            tv.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "text_color_969696")));
            tv.setClickable(true);
        }
    }
    /**
     * Receives the tapped offer and its grid position, which callers can pass back to chanageItem.
     */
    public interface onGvPhoneFlowClickListener {
        void onItemPhoneFlowGvInfoClick(PhoneRechargeItemInfo info, int index);
    }
}
