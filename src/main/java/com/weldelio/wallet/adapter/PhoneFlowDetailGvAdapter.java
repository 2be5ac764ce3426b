/*
 * Shows data top-up options in a grid, each as a button reading amount, unit and price, and keeps
 * one selection in isSelected, a map from position to flag. initList sets a false flag for every
 * item of the list given to the constructor. chanageItem clears all flags, sets the chosen
 * position and keeps that item in item. designView draws the selected position in the filled style
 * and the rest in the outlined style, with colours following WalletCMemoryData.isDriver(). A tap
 * on a cell reports the item and its position to the listener.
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

public class PhoneFlowDetailGvAdapter extends AbsListViewAdapter<PhoneRechargeItemInfo>{

	private ArrayList<PhoneRechargeItemInfo> list;
	
	public interface onGvPhoneFlowDetailClickListener {
	    void onItemPhoneFlowDetailGvInfoClick(PhoneRechargeItemInfo data, int pos);
	}

	private onGvPhoneFlowDetailClickListener onClick;
	private ArrayList<PhoneRechargeItemInfo> item = new ArrayList<>();
	public Map<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();

	public PhoneFlowDetailGvAdapter(Context context, int layoutId, ArrayList<PhoneRechargeItemInfo> moneylist, onGvPhoneFlowDetailClickListener onClick) {
        super(context, layoutId);
        this.list = moneylist;
        this.onClick = onClick;
        initList();
    }
	
	@Override
	public void designView(final int position, View view, final PhoneRechargeItemInfo data) {
		final TextView btn_money = findTextViewById(view, 
				ResourceUtils.getIdByName(mContext, "id", "btn_money"));
		
		// Amounts of 1000 or more are shown in whole G by integer division, so flow 2000 and price
		// 30 give "2G=30元" and 1500 gives 1G; smaller amounts keep their original text with M. The
		// unit is also written back into the item.
		int flowNum = FormatUtils.strToInt(data.getFlow(), 0);
		String flow;
		
		if (flowNum >= 1000) {
            flow = (flowNum / 1000)+"";
            data.setUnit("G=");
        } else {
            flow = data.getFlow();
            data.setUnit("M=");
        }
		
		btn_money.setText(flow+data.getUnit()+data.getPrice()+"元");
		
		// The outlined style from BtnStyle(true) also makes the button unclickable, so a tap
		// reaches the cell view whose listener is set below.
		if(isSelected.get(position)){
			BtnClick(btn_money);
		}else{
			BtnStyle(btn_money, true);
		}
		
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onClick.onItemPhoneFlowDetailGvInfoClick(data, position);
			}
		});
	}
	
	public void initList(){
        // A null or empty list leaves the existing map and item unchanged.
        if(list != null && list.size() != 0){
        	if (isSelected != null) {
                isSelected = null;
            }
            
        	isSelected = new HashMap<Integer, Boolean>();
        	
            for (int i = 0; i < list.size(); i++) {
                isSelected.put(i, false);
            }
        	
        	// Resets the stored choice, so after initList no item is selected.
        	if(item.size()>0){
            	item.clear();
            }
        	
        	notifyDataSetChanged();
        }
	}
	
	public void chanageItem(int position) {
        // cu is always true, so after all flags are reset exactly the given position is selected
        // and its item is the only entry in item.
        boolean cu = true;
        for (Integer p : isSelected.keySet()) {
            isSelected.put(p, false);
        }
        isSelected.put(position, cu);
        
        notifyDataSetChanged();
        
        item.clear();
        if(cu){
        	item.add(list.get(position));
        }
    }
	
	
	/**
	 * Filled background and white text for the selected option; the drawable is blue or green
	 * depending on isDriver().
	 */
	private void BtnClick(TextView tv) {
		if (WalletCMemoryData.isDriver()) {
			tv.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "bg_btn_blue"));
			tv.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "white")));
		} else {
			tv.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "bg_btn_green"));
			tv.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "white")));
		}
	}

	
	private void BtnStyle(TextView tv, boolean isBtn) {
		// Outlined style for options that are not selected, in blue or green depending on
		// isDriver().
		if (isBtn) { // 该按钮下未点击的样式
			if (WalletCMemoryData.isDriver()) {
				tv.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "btn_click_blue"));
				tv.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "color_blue_6E90FF")));
			} else {
				tv.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "btn_click_green"));
				tv.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "color_green_16CA4E")));
			}
			tv.setClickable(false);
		} else {
			tv.setBackgroundResource(ResourceUtils.getIdByName(mContext, "drawable", "btn_border_backgroud_white"));
			tv.setTextColor(mContext.getResources().getColor(ResourceUtils.getIdByName(mContext, "color", "text_color_969696")));
			tv.setClickable(true);
		}
	}

}
