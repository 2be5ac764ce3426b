/*
 * Test screen for the wallet entry points, with three buttons. One replaces the content with a
 * PayView built from a callback URL and order parameters, one looks up a bank icon drawable by
 * name through reflection, and one hands a sample OrderInfo built in onCreate to BridgingCenter.
 * It also implements CordovaInterface, so a Cordova plugin that starts an activity from here gets
 * the result through activityResultCallback.
 */
package com.weldelio.wallet.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.wallet.model.BridgingCenter;
import com.weldelio.wallet.model.OrderInfo;
import com.welvora.util.Utils;
import com.welvora.views.PayView;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;

public class TestWalletActivity extends CommonTitleBarActivity  implements View.OnClickListener, CordovaInterface{

	private Button btnLogin;
	private Button btnUpdatePayPwd;
	private Button btnTest;
	private String StrToken;
	private String WalletID;
	private String NeedSetPayPwd;
	
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	
	OrderInfo orderinfo;
	BridgingCenter bdg=new BridgingCenter();
	
	@Override
	protected TitleBar.Theme getTitleBarTheme() {
		
		return TitleBar.Theme.WALLET;
	}

	@Override
	protected void initTitleBar() {
		getTitleBar()
        .setMode(TitleBar.Mode.BACK_TITLE)
        .setTitle("测试钱包中转");
	}

	@Override
	public int getLayoutResId() {
		
		return R.layout.activity_test_wallet;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		btnLogin = (Button) findViewById(R.id.button1);
		btnLogin.setOnClickListener(this); 
		
		btnUpdatePayPwd = (Button) findViewById(R.id.button2);
		btnUpdatePayPwd.setOnClickListener(this); 
		
		btnTest = (Button) findViewById(R.id.button3);
		btnTest.setOnClickListener(this); 
		
		
		// Private preferences are opened under a fixed file name, and an editor is taken from them
		// at creation.
		preferences=getSharedPreferences("560pay", Context.MODE_PRIVATE);
	    editor=preferences.edit();
		
	    String OuterUserId="";
		LoginResult lret = CMemoryData.getLoginResult();
		if (lret != null) {
			
			OuterUserId = lret.getUserId();
		}
	    
	    // The sample order is built once per creation: the business order id is the current time
	    // as a 14-digit yyyyMMddHHmmss string, and the transport id is that same string prefixed
	    // with "A".
	    orderinfo=new OrderInfo();//每笔订单（数据）有哪些信息
	    orderinfo.setBusinessOrderId(Utils.getFormatTime("yyyyMMddHHmmss"));//当TransactionType为1时，填写平台的订单号
	    orderinfo.setTransportOrderId("A"+Utils.getFormatTime("yyyyMMddHHmmss"));//运费的业务订单编号
	    orderinfo.setCreateTime("1442477852641");//根据接口返回的时间
	    orderinfo.setOrderMoney("30");//根据接口返回的实付金额
	    orderinfo.setReMark("浙江杭州至上海上海，17米，5米，50吨的运费。");
	    orderinfo.setResultMsg("null");
	    // SuccFlag "1" marks the sample order as not yet succeeded.
	    orderinfo.setSuccFlag("1");//0表示 成功，1 表示 失败
	    orderinfo.setTransactionType("1");// 用户交易类型
	    orderinfo.setType("2"); //账单记录类型
	    orderinfo.setUseName("张三");//用户名称
	    orderinfo.setHeadImgUrl("");//用户头像
	    // Empty when there is no login result.
	    orderinfo.setOutUserId(OuterUserId);//用户编号
	    orderinfo.setInUserId("6000502");//收款方（司机车主）用户编号
	    orderinfo.setNotifyUrl("http://pay.example/a.jsp");//用户支付成功后后台（web）接口用于更新订单状态
	    orderinfo.setPaymentOrderId("");//用户（卡或钱包）支付后的支付订单号
	    orderinfo.setExpireTime("2016-09-29 00:00:00");//过期时间
	    
		// Clears any stored wallet login info each time this screen is created.
		CMemoryData.setWalletLoginInfo(null);
	    
	}

	@Override
	public void onClick(View v) 
	{
		int id = v.getId();
		// Button 1 wraps the order id and type in a map for a PayView that targets
		// ConfirmPayInfoActivity; setContentView replaces the whole layout, these buttons
		// included.
		if(id==R.id.button1){
			
		    Map<String, String> Params = new HashMap<String, String>();
    	    Params.put("OrderID", "123");
    	    Params.put("OrderType", "2");
   	        String StrUrl = "http://192.168.8.16:8081/YlPay/CallBack";
    	    View payView = new PayView(this,StrUrl,ConfirmPayInfoActivity.class,Params);
            setContentView(payView);
		}else if(id==R.id.button2){
			
   	        // Button 2 builds the field name "bankicon_" plus the code and reads it from
   	        // R.drawable. getField finds only public fields, and getInt on a static field ignores
   	        // its instance argument; a name with no drawable is logged as NoSuchFieldException.
   	        String str = "q";
   	        try {
   	            if(!Utils.isEmpty(str)){
   	                //按名称反射读取银行图标的资源ID
   	                Field field = R.drawable.class.getField("bankicon_" + str);
   	                field.setAccessible(true);
   	                if(field.isAccessible()){
   	                    int imgint = field.getInt(new R.drawable());
   	                    Log.i("获取的图片资ID", "" + imgint);
   	                }else{
   	                    Log.i("获取的图片资ID", "不能访问");
   	                }
   	            }
   	        } catch (NoSuchFieldException e) {
   	            Log.i("获取的图片资ID", "NoSuchFieldException:" + e.getMessage());
   	        } catch (IllegalArgumentException e) {
   	            Log.i("获取的图片资ID", "IllegalArgumentException:" + e.getMessage());
   	        } catch (IllegalAccessException e) {
   	            Log.i("获取的图片资ID", "IllegalAccessException:" + e.getMessage());
   	        }
		}else if(id==R.id.button3){
			
			// Button 3 passes the sample order to BridgingCenter with its flag set to false.
			bdg.OrderJumpWallet(this, orderinfo, false);
		}
		
	}	
	
    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {	
        // Records the plugin that should get the result and saves the current keepRunning; when a
        // plugin is given, keepRunning is then turned off.
        this.activityResultCallback = command;
        this.activityResultKeepRunning = this.keepRunning;

        if (command != null) {
            this.keepRunning = false;
        }

        super.startActivityForResult(intent, requestCode);
    } 
    
    /**
     * Set either by startActivityForResult or by setActivityResultCallback, and read in
     * onActivityResult.
     */
    CordovaPlugin activityResultCallback;
    boolean activityResultKeepRunning;
    boolean keepRunning;
    CordovaWebView cwv;
    ExecutorService threadPool;
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // After the base handling, the result goes to the registered plugin if there is one;
        // otherwise it is not forwarded.
        super.onActivityResult(requestCode, resultCode, intent);
        CordovaPlugin callback = this.activityResultCallback;
        
        if(callback != null) {
            callback.onActivityResult(requestCode, resultCode, intent);
        }

    }

	@Override
	public Activity getActivity() {
		return null;
	}

	@Override
	public void setActivityResultCallback(CordovaPlugin plugin) {

		// Unlike startActivityForResult, this changes only the callback and leaves keepRunning as
		// it is.
		this.activityResultCallback=plugin;
	}

	@Override
	public Object onMessage(String id, Object data) {
		return null;
	}

	@Override
	public ExecutorService getThreadPool() {
		return null;
	}
	
}
