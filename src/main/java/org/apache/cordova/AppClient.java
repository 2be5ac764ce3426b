/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface, so page scripts can
 * close the hosting screen or move to another one. The constructor used decides which happens.
 * Built with only a Context, callPage and callSharePage just finish. Built with a target class,
 * they first start that Activity, passing each map entry as a String extra, and then finish. Each
 * public method casts the Context to Activity, so it must be one.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import java.util.Map;

public class AppClient {
	private Context mContext;
	private Class<?> TargetClass;
	private Map<String,String> bParams;
	/**
	 * Leaves TargetClass and bParams null, so callPage and callSharePage only finish the Activity.
	 */
	public AppClient(Context context){
		this.mContext=context;
	}
	
	public AppClient(Context context,Class<?> targetClass,Map<String,String> backParams){
		this.mContext=context;
		this.TargetClass= targetClass;
		this.bParams= backParams;
	}
	
    /**
     * WebView calls these methods on its own background thread, not on the UI thread.
     */
    @JavascriptInterface
    public void closePage() {
    	// The cast throws ClassCastException if the Context is not an Activity.
    	if (mContext!=null) {
    		((Activity)mContext).finish();
		}
    }
    
    @JavascriptInterface
    public void callPage() {
    	if (mContext!=null) {
    		if (TargetClass!=null) {
    			// With a null map, the target starts without extras.
    			if (bParams!=null) {
    				jumpActivity(mContext, TargetClass,bParams);
				}else {
					jumpActivity(mContext, TargetClass);
				}
			}
    		((Activity)mContext).finish();
		}
    }
    
    /**
     * Takes the same steps as callPage.
     */
    @JavascriptInterface
    public void callSharePage() {
    	if (mContext!=null) {
    		if (TargetClass!=null) {
    			if (bParams!=null) {
    				jumpActivity(mContext, TargetClass,bParams);
				}else {
					jumpActivity(mContext, TargetClass);
				}
			}
    		((Activity)mContext).finish();
		}
    }
    
    protected void jumpActivity(Context mcontext, Class<?> target) {
		Intent in = new Intent(mcontext, target);
		// FLAG_ACTIVITY_NEW_TASK allows a start from a non-Activity Context, and
		// FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the new task out of the recents list.
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		mcontext.startActivity(in);
	}
	
	protected void jumpActivity(Context mcontext, Class<?> target,Map<String, String> backParams) {
		Intent in = new Intent(mcontext, target);
		// This repeats the caller's null check, so the overload also accepts a null map when
		// called directly.
		if (backParams != null) {
			for (Map.Entry<String, String> entry : backParams.entrySet()) {
				in.putExtra(entry.getKey(), entry.getValue());
			}
		}
		
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		mcontext.startActivity(in);
	}
}
