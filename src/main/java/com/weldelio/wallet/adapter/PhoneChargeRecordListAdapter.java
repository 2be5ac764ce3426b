/*
 * Binds phone top-up records to list rows: the date and time, a carrier name and icon chosen from
 * the phone number's attribution, the amount as a debit, and a status label. The attribution comes
 * first from CheckUtils.getMobileAttribution. When that is empty, getMobileAttributionAndDisplay
 * uses mAttributions or starts an asynchronous lookup through GetMobileAttributionUtil. The lookup
 * callback stores the result and redraws, so the row is bound again with the stored value. Rows of
 * type 0 read pstatus and rows of type 1 read fstatus, each with its own code table.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.model.PhoneChargeListItemInfo;
import com.weldelio.wallet.ui.widget.GetMobileAttributionUtil;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.Logger;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：话费充值record
 */

public class PhoneChargeRecordListAdapter extends AbsListViewAdapter<PhoneChargeListItemInfo> {
	
	public static interface OnPhonePayClickListener {
        void onChargeListItemClick(PhoneChargeListItemInfo info);
    }
	private OnPhonePayClickListener mListener;
	private GetMobileAttributionUtil mAttributionUtil = new GetMobileAttributionUtil(mContext);
	private String belong = " ";
	/**
	 * Attribution results by phone number, filled by the asynchronous lookups.
	 */
	private final Map<String, String> mAttributions = new HashMap<String, String>();
	
	public PhoneChargeRecordListAdapter(Context context, int layoutId, OnPhonePayClickListener ctlistener) {
        super(context, layoutId);
        mListener = ctlistener;
    }
	
	public void appendData(List<PhoneChargeListItemInfo> data) {
		mDataList.addAll(data);
		notifyDataSetChanged();
	}

	@Override
	public void designView(int position, View convertView, final PhoneChargeListItemInfo data) {
		String date = " ";
		String time = " ";
		// 账单日期和时间
		String createTime = CheckUtils.getCreateTime(data.getCreatetime());
		// Only a time string containing "-" is split: the part before the first "-" is shown as
		// the date and the part after it as the time, so "a-b" gives date a and time b; otherwise
		// both stay a single space.
		if (createTime.contains("-")) {
			// 账单日期
			date = createTime.split("-")[0];
			// 账单时间
			time = createTime.split("-")[1];
		}

		setTextViewText(convertView,
				ResourceUtils.getIdByName(mContext, "id", "tv_record_date"),
				date);

		setTextViewText(convertView,
				ResourceUtils.getIdByName(mContext, "id", "tv_record_time"),
				time);

		TextView tv_BankCardName = findTextViewById(convertView,
				ResourceUtils.getIdByName(mContext, "id", "tv_record_BankCardName"));
		
		
		ImageView iv_bankimg = findImageViewById(convertView, 
				ResourceUtils.getIdByName(mContext, "id", "iv_record_bankimg"));
		
		
		
		TextView tv_RecordTitle = findTextViewById(convertView, 
				ResourceUtils.getIdByName(mContext, "id", "item_record_title"));
		
		String attribution = " ";
		// With no phone number, or while a lookup is still pending, attribution stays a single
		// space.
		if(!CheckUtils.isEmpty(data.getChargephone())){
			String bution = CheckUtils.getMobileAttribution(data.getChargephone());
			if (CheckUtils.isEmpty(bution)) {
				attribution = getMobileAttributionAndDisplay(data.getChargephone());
    		}else{
    			attribution = bution;
    		}
		}
		
		// The carrier is chosen by a substring of the attribution text, tested in this order. Any
		// other text, including the single-space placeholder, clears the name and shows the
		// no-card icon.
		if(attribution.contains("联通")){
			tv_BankCardName.setText("中国联通");
			iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "bankicon_cucc"));
		}else if(attribution.contains("电信")){
			tv_BankCardName.setText("中国电信");
			iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "bankicon_ctcc"));
		}else if(attribution.contains("移动")){
			tv_BankCardName.setText("中国移动");
			iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "bankicon_cmcc"));
		}else{
			tv_BankCardName.setText("");
			iv_bankimg.setImageResource(ResourceUtils.getIdByName(mContext, "drawable", "wallet_no_bankcard"));
		}
		
		Logger.i("MyLog", "归属地："+attribution+"-"+"手机号："+data.getChargephone()+"-"+position);
		
		TextView tvAmount = findTextViewById(convertView, 
				ResourceUtils.getIdByName(mContext, "id", "item_record_money"));
		// The formatted amount is shown with a leading minus as a payment out.
		tvAmount.setText("-"+CheckUtils.FormatNumber(data.getPayamount()));
		
		TextView tvStatus = findTextViewById(convertView, 
				ResourceUtils.getIdByName(mContext, "id", "item_record_state"));
		
		String pstatus = data.getPstatus();
		String fstatus = data.getFstatus();
		if(data.getType().equals("0")){
			tv_RecordTitle.setText("话费充值");
			
			// Type 0 codes: 0 unpaid, 1 or 2 in progress, 3 succeeded, 4 refunded, 99 closed, and
			// any other code failed.
			if(pstatus.equals("0")){
				tvStatus.setText("未付款");
			}else if(pstatus.equals("1") || pstatus.equals("2")){
				tvStatus.setText("交易中");
			}else if(pstatus.equals("3")){
				tvStatus.setText("交易成功");
			}else if(pstatus.equals("4")){
				tvStatus.setText("已退款");
			}else if(pstatus.equals("99")){
				tvStatus.setText("交易关闭");
			}else{
				tvStatus.setText("交易失败");
			}
			
		}else if(data.getType().equals("1")){
			tv_RecordTitle.setText("流量充值");
			// Type 1 uses a different table: here 4 means failed and 5 refunded, while the other
			// codes match type 0.
			if(fstatus.equals("0")){
				tvStatus.setText("未付款");
			}else if(fstatus.equals("1") || fstatus.equals("2")){
				tvStatus.setText("交易中");
			}else if(fstatus.equals("3")){
				tvStatus.setText("交易成功");
			}else if(fstatus.equals("4")){
				tvStatus.setText("交易失败");
			}else if(fstatus.equals("5")){
				tvStatus.setText("已退款");
			}else if(fstatus.equals("99")){
				tvStatus.setText("交易关闭");
			}else{
				tvStatus.setText("交易失败");
			}
			
		}
	}
	
	private String getMobileAttributionAndDisplay(String mobile) {
        // A stored result for this number is returned at once. Otherwise any pending lookup is
        // cancelled first, and the list is redrawn when this request returns.
        if (mAttributions.containsKey(mobile)) {
            return mAttributions.get(mobile);
        }
        final String key = mobile;
        // Rows whose lookup was cancelled start a new one the next time they are bound, for
        // example in the redraw that a finished lookup triggers.
        mAttributionUtil.cancelRequest();

        mAttributionUtil.getAttribute(mobile, new GetMobileAttributionUtil.GetMobileAttributionListener() {
            @Override
            public void onReturnInfo(String mobile, String attribution) {
                belong = attribution;
                // A null result is stored as a single space, so the number counts as looked up and
                // is not requested again.
                mAttributions.put(key, attribution == null ? " " : attribution);
                notifyDataSetChanged();
            }
        });
        // The row is first drawn with a single space, which matches no carrier.
        return " ";
    }
}
