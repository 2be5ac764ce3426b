/*
 * Shows the success screen after a payment password is set; its confirm button chooses the next
 * screen from the wallet login info and the shared current order. With no bank card bound it opens
 * AddBankCardActivity. With cards and a stored order whose success flag is not "0" and whose
 * action type is not "1", it jumps to ConfirmPayInfoActivity through BridgingCenter. Every other
 * case just finishes this screen.
 */
package com.weldelio.wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.FormatUtils;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.OrderInfo;
import com.weldelio.wallet.model.WalletLoginInfo;

public class SetPayPwdSuccActivity extends CommonTitleBarActivity  implements View.OnClickListener{

	private Button btnConfirm;
	
	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		
		return TitleBar.Theme.WALLET;
	}

	@Override
	protected void initTitleBar() {
		getTitleBar()
        .setMode(TitleBar.Mode.BACK_TITLE)
        .setTitle("密码设置成功");
	}

	@Override
	public int getLayoutResId() {
		
		return R.layout.activity_set_pay_pwd_succ;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		btnConfirm = (Button) findViewById(R.id.btn_confirm);
		btnConfirm.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		
		int id= v.getId();
		
		if(id==R.id.btn_confirm){
			
			 WalletLoginInfo wlinfo = CMemoryData.getWalletLoginInfo();
			 if (wlinfo != null) {
			        // The card count is parsed with 0 passed as the fallback, and zero cards leads
			        // to adding a bank card.
			        int BankCardsNumber = FormatUtils.strToInt(wlinfo.getBankCardsNumber(),0);
			        
			        if(BankCardsNumber==0){
                    	         
			            quickStartActivity(AddBankCardActivity.class, true);
			            return;
			        }else{
			        	
			        	OrderInfo orderinfo = CMemoryData.getOrderInfo();//获取当前订单对象
		     			if(orderinfo!=null){
		     			
		     			String returnflag = orderinfo.getSuccFlag();//0-成功，1-失败
		     			
		     			if(!returnflag.equals("0")){
		     				
		     				String Actiontype="";
             				// A null action type becomes the empty string, which counts as "not 1"
             				// and so leads to the confirm-payment page.
             				if(orderinfo.getActionType()!=null){
             					
             					Actiontype = orderinfo.getActionType();//获取ActionType
                                 					
             				}
             			    if(!Actiontype.equals("1")){
             			    	      //确认支付信息页面
             			    	    BridgingCenter bdg = new BridgingCenter();
            					    bdg.jumpActivity(this, ConfirmPayInfoActivity.class);
            					    // Finishing here and returning keeps the call from reaching
            					    // the finish at the end of the branch a second time.
            					    this.finish();
            					   return;
             			    }
		     				
		     			}
		     		}
			            
			        } 
		     			
                
                }
			// Reached when there is no login info, no stored order, a success flag of "0" or an
			// action type of "1".
			this.finish();//当返回结果为空或返回结果为成功页面，这里就执行finish();
		}
	}
	
}
