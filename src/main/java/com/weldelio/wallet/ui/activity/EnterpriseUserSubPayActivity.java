/*
 * Shows a one-page payment summary for an order passed in through the intent, and sends that order
 * on to a password confirmation screen when the user confirms. onCreate first unpacks the intent's
 * string array into fields and then builds the summary page from them. The reading step must stay
 * ahead of the building step, because the title and amount come from those fields. A shared click
 * listener either closes the screen or starts the confirmation screen with the stored order
 * fields.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.NoSlidingPagerAdapter;
import com.weldelio.wallet.config.WalletCMemoryData;
import com.weldelio.wallet.model.extra.WalletInfoExtra;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.ui.widget.CustomViewPager;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.Logger;

import java.util.ArrayList;

/**
 * 功能说明：未设置单笔免密是弹框支付界面
 */
public class EnterpriseUserSubPayActivity extends BaseActivity {
	
	private TextView tv_wallet_balance; 
	private String paymentorderid;
	private String type;
	private String ordMoney;
	private String desc;
	private String sourceType;
	private WalletInfoExtra extra;
	@Override
	public int getLayoutResId() {
		return R.layout.activity_sub_pay_pwd;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getIntentData(savedInstanceState);
		PaymentDetail();
	}
	
	/**
	 * Index 0 is always read as the title. The other four fields are read only when the array
	 * holds at least five entries, so an array of length 1 to 4 leaves the amount, order id, type
	 * and source type null.
	 */
	private void getIntentData(Bundle savedInstanceState){
        extra = (WalletInfoExtra) getIntentExtra(WalletInfoExtra.getExtraName());
        if (extra != null && extra.getInfo() != null) {
            desc = extra.getInfo()[0];
            if(extra.getInfo().length >= 5){
                ordMoney = extra.getInfo()[1];
                paymentorderid = extra.getInfo()[2];
                type = extra.getInfo()[3];
                sourceType = extra.getInfo()[4];
                Logger.i("MyLog", "ordMoney:" + ordMoney + "--paymentorderid:" + paymentorderid + "--type:"+type +"--sourceType:"+sourceType);
            }
        }
		
	}
	
	/**
	 * 功能说明：付款详情
	 */
	private void PaymentDetail() {
		ImageView iv_close = (ImageView) findViewById(R.id.iv_subpay_close);
        iv_close.setOnClickListener(onclick);
        
		// The page is inflated without a parent, so it only reaches the screen once it is handed
		// to the pager adapter at the end of this method.
		final LayoutInflater inflater = getLayoutInflater();
		final View item = inflater.inflate(R.layout.payment_details_dialog, null);
		ImageView iv_brance = (ImageView) item.findViewById(R.id.iv_subpay1);
		iv_brance.setVisibility(View.INVISIBLE);
		tv_wallet_balance = (TextView) item.findViewById(R.id.tv_subpay_detail_balance);
		RelativeLayout rl_mobile = (RelativeLayout) item.findViewById(R.id.rl_subpay_detail_56loan);
		rl_mobile.setVisibility(View.GONE);
		
		TextView tv_detail_title = (TextView) item.findViewById(R.id.tv_subpay_detail_title);
        // When desc is judged empty, for example because the intent carried no info array, a fixed
        // title is shown instead.
        if(!CheckUtils.isEmpty(desc)){
        	tv_detail_title.setText(desc);
        } else{
        	tv_detail_title.setText("560支付");
        }
        TextView tv_wallet_money = (TextView) item.findViewById(R.id.tv_subpay_detail_money);
        tv_wallet_money.setText(CheckUtils.addComma(CheckUtils.holdTwoDecimal(ordMoney)) + "元");
		Button btn_confirm = (Button) item.findViewById(R.id.btn_subpay_confirm);
		if(WalletCMemoryData.isDriver()){
			btn_confirm.setBackgroundResource(R.drawable.gradient_blue);
		}else{
			btn_confirm.setBackgroundResource(R.drawable.gradient_green);
		}
		btn_confirm.setOnClickListener(onclick);

		ArrayList<View> viewList = new ArrayList<View>();
		viewList.add(item);
		CustomViewPager viewPager = (CustomViewPager) findViewById(R.id.subpay_custom_viewpager);
		//不可滑动ViewPager
		NoSlidingPagerAdapter pagerAdapter = new NoSlidingPagerAdapter(EnterpriseUserSubPayActivity.this.getApplication(),viewList);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(0);
		
	}
	
	/**
	 * Created as a field initializer, so it already exists when onCreate passes it to the close
	 * icon and the confirm button. Confirm clicks that isFastDoubleClick reports as repeats are
	 * ignored.
	 */
	View.OnClickListener onclick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.iv_subpay_close) {//关闭
				 finish();
			} else if (id == R.id.btn_subpay_confirm) {//确认
				  if(!CheckUtils.isFastDoubleClick()){
					  PostCreateChargeOrder();
				  }
			}
		}
	};
	
	/**
	 * 功能说明：确认创建企业用户子账户充值订单
	 */
	private void PostCreateChargeOrder() {
		// Passes the balance view's current text along with the stored order fields and two fixed
		// "0" values. Nothing in this class writes that view, so it carries whatever text the
		// layout gave it.
		startActivityWithData(SubPwdPayConfirmActivity.class, new WalletInfoExtra(sourceType,paymentorderid,tv_wallet_balance.getText().toString(),"0", type,ordMoney,"0"));
	}

	
}
