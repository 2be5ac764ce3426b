/*
 * Builds a vertical payment screen: a header bar with back and close buttons sits above a web view
 * that loads or posts to a given URL. Each constructor that takes a URL goes through
 * PayRequestWebView, which stores TargetClass and bParams for later use. A parameter map is first
 * turned into bytes by Utils.GetRequestData, while raw bytes are passed on as they are. Close
 * starts TargetClass, adding bParams as intent extras when present, and then finishes the hosting
 * activity. PayBackCall reuses jumpActivity through the context-only constructor.
 */
package com.welvora.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.welvora.util.Utils;

import java.util.Map;

public class PayView extends LinearLayout {
	private WebView wv;
	private RelativeLayout rl;
	private TableLayout tbl;
	private Button btnClose;
	private Button btnBack;
	private TextView tv;
	private Context mContext = null;
	private Class<?> TargetClass;
	private Map<String, String> bParams ;
	
	/**
	 * Sets only the context and builds no layout, so this instance serves just for calling
	 * jumpActivity.
	 */
	public PayView(Context context) {
		super(context);
		mContext = context;
	}
	
	public PayView(Context context,String url) {
		super(context);
		// A null postData makes the web view issue a plain GET to url.
		PayRequestWebView( context, url,null,null,null);
	}
	
	public PayView(Context context,String url,Class<?> TargetClass,Map<String, String> bParams) {
		super(context);
		PayRequestWebView( context, url,null,TargetClass,bParams);
	}
	
	public PayView(Context context,String url,Map<String, ?> paramsMap) {
		super(context);
		// A null or empty map falls back to a GET; otherwise the map goes to Utils.GetRequestData
		// with "UTF-8", and the resulting bytes are posted.
		if(paramsMap != null && paramsMap.size() > 0){
			PayRequestWebView( context, url,Utils.GetRequestData(paramsMap,"UTF-8"),null,null);
		}else{
			PayRequestWebView( context, url,null,null,null);
		}		
	}
	
	public PayView(Context context,String url,Map<String, ?> paramsMap,Class<?> TargetClass,Map<String, String> bParams) {
		super(context);
		if(paramsMap != null && paramsMap.size() > 0){
			PayRequestWebView( context, url,Utils.GetRequestData(paramsMap,"UTF-8"),TargetClass,bParams);
		}else{
			PayRequestWebView( context, url,null,TargetClass,bParams);
		}		
	}
	
	public PayView(Context context,String url,byte[] postData) {
		super(context);
		if(postData != null){
			PayRequestWebView( context, url,postData,null,null);
		}else{
			PayRequestWebView( context, url,null,null,null);
		}		
	}
	
	public PayView(Context context,String url,byte[] postData,Class<?> TargetClass,Map<String, String> bParams) {
		super(context);
		if(postData != null){
			PayRequestWebView( context, url,postData,TargetClass,bParams);
		}else{
			PayRequestWebView( context, url,null,TargetClass,bParams);
		}		
	}
	
	/**
	 * Children are added to this view only at the end, so an exception anywhere before that is
	 * printed and leaves the view empty.
	 */
	private void PayRequestWebView(Context context,String url,byte[] postData,Class<?> TargetClass,Map<String, String> bParams)
	{
		try 
		{	
			mContext = context;
			this.TargetClass = TargetClass;
			this.bParams = bParams;
			setOrientation(LinearLayout.VERTICAL); 
			//头部背景
			Bitmap Headerbp = Utils.getBtnBitmap(PayResources.strHeaderBg);		
			//按钮背景
			Bitmap BtnBg = Utils.getBtnBitmap(PayResources.strBtnBg);
			// One drawable instance serves as the background of both buttons.
			BitmapDrawable btnBDBg = new BitmapDrawable(context.getResources(), BtnBg);
			//可设置背景
			rl = new RelativeLayout(context);
			rl.setGravity(Gravity.CENTER_VERTICAL);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
	        rl.setLayoutParams(params);
	        BitmapDrawable rlbg=new BitmapDrawable(getResources(), Headerbp);
	        // REPEAT tiles the header bitmap across the bar instead of stretching it.
	        rlbg.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
	        rlbg.setDither(true);
	        rl.setBackgroundDrawable(rlbg);
	       		
	        //设置返回按钮
	        RelativeLayout.LayoutParams paramsBack = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT); 
	        // These pixel sizes replace the FILL_PARENT and WRAP_CONTENT values passed to the
	        // constructor.
	        paramsBack.width = 59; 
	        paramsBack.height = 28; 
	        // -1 equals RelativeLayout.TRUE, which turns the alignment rule on.
	        paramsBack.addRule (RelativeLayout.ALIGN_PARENT_LEFT,-1);
	        paramsBack.leftMargin = 20;
	        btnBack = new Button(context);	        
	        btnBack.setBackgroundDrawable(btnBDBg);
	        btnBack.setLayoutParams(paramsBack);
	        btnBack.setText("返回");
	        btnBack.setTextColor(0xFFFFFFFF);
	        btnBack.setTextSize(12);
	        btnBack.setPadding(5,  -5,  5,  -5);
	        btnBack.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// wv is read at click time, after its assignment further down, and this steps
					// back through the web view's own history.
					wv.goBack();
				}
			});
	        rl.addView(btnBack);
	        
	        //中间
		    tv = new TextView(context);
	        RelativeLayout.LayoutParams paramsTV = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT); 
	        tv.setText("560钱包");
	        tv.setTextColor(0xFFFFFFFF);
	        tv.setTextSize(18);
	        // The text view spans the full bar width, so horizontal gravity centres the title
	        // between the buttons.
	        tv.setGravity(Gravity.CENTER_HORIZONTAL);
	        tv.setLayoutParams(paramsTV);
	        rl.addView(tv);
	        
	        //主体
	        tbl = new TableLayout(context);
	        TableLayout.LayoutParams tblp = new TableLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
	        tbl.setLayoutParams(tblp);
	        
	        //关闭
	        RelativeLayout.LayoutParams paramsClose = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT); 
	        paramsClose.width = 59; 
	        paramsClose.height = 28;
	        paramsClose.rightMargin = 20;
	        paramsClose.addRule (RelativeLayout.ALIGN_PARENT_RIGHT,-1);
	        btnClose = new Button(context);
	        btnClose.setText("关闭");
	        btnClose.setTextColor(0xFFFFFFFF);
	        btnClose.setTextSize(12);
	        btnClose.setPadding(5,  -5,  5,  -5);
	        btnClose.setLayoutParams(paramsClose);
	        btnClose.setBackgroundDrawable(btnBDBg);
			btnClose.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Reads the stored fields rather than the parameters, and branches the
							// same way PayBackCall.callPage does.
							if (PayView.this.TargetClass != null) {
								if(PayView.this.bParams != null){
									jumpActivity(mContext, PayView.this.TargetClass,PayView.this.bParams);
								}else{
									jumpActivity(mContext, PayView.this.TargetClass);
								}
							}
							((Activity)mContext).finish();
						}
					});
	        rl.addView(btnClose);
	        
	        // PayWebView is a WebView subclass that also receives the target class and the extras.
	        wv = new PayWebView(context,TargetClass,bParams);
	        if(postData != null){
	        	wv.postUrl(url, postData);
	        }else{
	  	       wv.loadUrl(url);  
	        }  
	        tbl.addView(wv);
	        // The header is added before the table so that the vertical layout places it above the
	        // page.
	        addView(rl);
	        addView(tbl);
	        
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	protected void jumpActivity(Context context,Class<?> TargetClass)
	{
		Intent intent = new Intent(context,TargetClass); 
		// FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context, and
		// EXCLUDE_FROM_RECENTS keeps the new task out of the recent-apps list.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		context.startActivity(intent);
	}
	
	protected void jumpActivity(Context context,Class<?> TargetClass,Map<String, String> bParams)
	{
		Intent intent = new Intent(context,TargetClass); 
		if(bParams != null){
			// Each map entry becomes a string extra; for example, {"orderId":"42"} yields the
			// extra orderId = "42".
			for (Map.Entry<String, String> entry : bParams.entrySet()) {
			    intent.putExtra(entry.getKey(), entry.getValue());
			}
		}
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		context.startActivity(intent);
	}

}
