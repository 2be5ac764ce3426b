/*
 * Gives JavaScript in a WebView a single callback, callPage, which starts the configured Activity
 * with each map entry as a String extra and then finishes the hosting Activity. It has only one
 * constructor, so the target and the map are fixed at creation, and either may be null.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import java.util.Map;

public class PayBackCall {

	private Context mContext;
	private Class<?> TargetClass;
	private Map<String, String> bParams;

	public PayBackCall(Context context, Class<?> targetClass, Map<String, String> backParams) {
		this.mContext = context;
		this.TargetClass = targetClass;
		this.bParams = backParams;
	}

	@JavascriptInterface
	public void callPage() {
		// With a null target only finish runs; mContext must be an Activity, or the cast fails.
		if (mContext != null) {
			if (TargetClass != null) {
				if (bParams != null) {
					jumpActivity(mContext, TargetClass, bParams);
				} else {
					jumpActivity(mContext, TargetClass);
				}
			}
			((Activity) mContext).finish();
		}
	}

	/**
	 * Starts the target with no extras; callPage uses it when bParams is null.
	 */
	protected void jumpActivity(Context mcontext, Class<?> target) {
		Intent in = new Intent(mcontext, target);
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		mcontext.startActivity(in);
	}

	protected void jumpActivity(Context mcontext, Class<?> target,
			Map<String, String> backParams) {
		Intent in = new Intent(mcontext, target);
		if (backParams != null) {
			for (Map.Entry<String, String> entry : backParams.entrySet()) {
				in.putExtra(entry.getKey(), entry.getValue());
			}
		}

		// The same two flags as in the other overload: start from any Context, and keep the task
		// out of recents.
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		mcontext.startActivity(in);
	}
	
}
