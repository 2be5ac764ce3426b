/*
 * Holds a context, a target activity class and optional extras, and callPage opens that target
 * through a PayView and then finishes the current activity.
 */
package com.welvora.views;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class PayBackCall {
	private Context mContext = null;
	private Class<?> TargetClass;
	private Map<String, String> bParams ;

	public PayBackCall(Context mContext,Class<?> TargetClass,Map<String, String> bParams)
	{
		this.mContext = mContext;
		this.TargetClass = TargetClass;
		this.bParams = bParams;
	}

	public void callPage()
	{			
		if (mContext != null) {
			if (TargetClass != null) {
				PayView pv = new PayView(mContext);
				if(bParams != null){
					pv.jumpActivity(mContext, TargetClass, bParams);
				}else{
					pv.jumpActivity(mContext, TargetClass);
				}
			}
			((Activity) mContext).finish();
		}
	}
}
