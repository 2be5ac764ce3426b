/*
 * Gives fragments a common lifecycle. initData runs in onCreate. onCreateView then wraps the
 * subclass layout below a loading-error panel in a white vertical root, injects views with
 * ButterKnife, and calls initViews and then initRequests. Optional EventBus registration spans
 * onCreate to onDestroy, and a LoadingFailEvent addressed to the host activity switches between
 * the content and the error panel. The navigation helpers start activities with a slide transition
 * and attach a BaseExtra under one shared extra key.
 */
package com.weldelio.common.ui.fragment.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.model.event.FinishSelfEvent;
import com.weldelio.common.model.event.LoadingFailEvent;
import com.weldelio.common.model.extra.base.BaseExtra;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.LayoutUtils;
import com.weldelio.common.utils.Logger;

import de.greenrobot.event.EventBus;

public abstract class BaseFragment extends Fragment {

	/**
	 * Runtime simple name of the concrete subclass, not of this base class.
	 */
	protected String mName = this.getClass().getSimpleName();
	protected Activity mActivity;
	protected boolean useCustomAnim;
	/**
	 * Read in both onCreate and onDestroy, so setAllowEventBus must be called before onCreate and
	 * left unchanged afterwards, or registration and unregistration will not pair up.
	 */
	protected boolean allowEventBus;// 默认不允许使用eventbus
	protected View parent;

	// 没有联网加载的默认标签页
	protected LinearLayout llLoadingError;

	protected TextView tvLoadingError;
	protected Button btnResetLoading;
	/**
	 * When false, a matching LoadingFailEvent leaves the message text and both panels untouched.
	 */
	protected boolean isSetContent = true;

	/**
	 * 返回布局ID
	 * 
	 * @return
	 */
	public abstract int getLayoutResId();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for inflation, intents and transitions; the navigation helpers and onCreateView
		// depend on this having run.
		mActivity = activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (allowEventBus) {
			EventBus.getDefault().register(this);
		}
		// Runs before onCreateView, so initData can read arguments but no views exist yet.
		initData();
	}

	public void setAllowEventBus(boolean allowEventBus) {
		this.allowEventBus = allowEventBus;
	}

	/**
	 * 设置使用自定义的动画
	 * 
	 * @param useCustomAnim
	 */
	public void setUseCustomAnim(boolean useCustomAnim) {
		this.useCustomAnim = useCustomAnim;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
 
		LinearLayout root = new LinearLayout(mActivity);
		LayoutUtils.setViewGroupParams(root
				, LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundResource(R.color.white);

		parent = View.inflate(mActivity, getLayoutResId(), null);
		 LayoutUtils.setLinearParams(parent,
		 LinearLayout.LayoutParams.MATCH_PARENT,
		 LinearLayout.LayoutParams.MATCH_PARENT);

		View loadingFail = null;
		
		// 没有联网加载的默认标签页
		if (CMemoryData.isDriver()) {
			loadingFail = View.inflate(mActivity,
					R.layout.activity_loading_error_driver, null);
		} else {
			loadingFail = View.inflate(mActivity,
					R.layout.activity_loading_error_shipper, null);
		}
		llLoadingError = (LinearLayout) ButterKnife.findById(loadingFail,
				R.id.ll_loading_error);
		tvLoadingError = (TextView) ButterKnife.findById(loadingFail,
				R.id.tv_loadingError);
		btnResetLoading = (Button) ButterKnife.findById(loadingFail,
				R.id.btn_resetLoading);
		btnResetLoading.setOnClickListener(mOnClickListener);
		LayoutUtils.setLinearParams(loadingFail,
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		// The error panel is added first, so it sits above the content in the vertical root.
		root.addView(loadingFail);
		root.addView(parent);

		// 注入
		ButterKnife.inject(this, root);

		// ButterKnife has already injected fields from root at this point, so initViews can use
		// them, and initRequests runs only after initViews.
		otherInit(root);
		return root;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (allowEventBus) {
			EventBus.getDefault().unregister(this);
		}

	}

	/**
	 * Show/hide transactions are routed into this fragment's onStop and onStart, called directly,
	 * so subclasses can react to visibility there.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		if (hidden) {
			onStop();
		} else {
			onStart();
		}
	}

	@Override 
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	private void otherInit(View view) {
		initViews(view);
		initRequests();
	}

	/**
	 * 初始化数据，如接收从上一个页面传递过来的值
	 */

	protected void initData() {

	}

	/**
	 * 初始化布局控件
	 * 
	 * @param rootView
	 */
	protected void initViews(View rootView) {

	}

	/**
	 * 发起网络请求
	 * 
	 */

	protected void initRequests() {

	}

	/**
	 * 弹出页面
	 * 
	 * @param targetClazz
	 */
	public void quickStartActivity(Class<?> targetClazz) {
		// The transition override must follow startActivity to apply to this launch. useCustomAnim
		// selects the bottom slide; otherwise the right-to-left slide is used.
		startActivity(createJumpIntent(targetClazz));
		if (useCustomAnim) {
			mActivity.overridePendingTransition(R.anim.slide_bottom_in,
					R.anim.slide_bottom_out);
		} else {
			mActivity.overridePendingTransition(R.anim.slide_in_from_right,
					R.anim.slide_out_to_left);
		}
	}

	/**
	 * 弹出携带额外数据的页面 不需要对返回结果进行处理的，可以使用此方法
	 * 
	 * @param targetClazz
	 * @param baseExtra
	 * @param <T>
	 */
	public <T extends BaseExtra> void startActivityWithData(
			Class<?> targetClazz, T baseExtra) {
		startActivity(createJumpIntentWidthData(targetClazz, baseExtra));
		if (useCustomAnim) {
			mActivity.overridePendingTransition(R.anim.slide_bottom_in,
					R.anim.slide_bottom_out);
		} else {
			mActivity.overridePendingTransition(R.anim.slide_in_from_right,
					R.anim.slide_out_to_left);
		}
	}

	/**
	 * 获取跳转intent
	 * 
	 * @param targetClazz
	 * @return
	 */
	protected Intent createJumpIntent(Class<?> targetClazz) {
		return new Intent(mActivity, targetClazz);
	}

	/**
	 * 获取携带额外数据的intent
	 * 
	 * @param targetClazz
	 * @param baseExtra
	 * @param <T>
	 * @return
	 */
	protected <T extends BaseExtra> Intent createJumpIntentWidthData(
			Class<?> targetClazz, T baseExtra) {
		return autoCreateExtraIntent(createJumpIntent(targetClazz), baseExtra);
	}

	protected <T extends BaseExtra> Intent createDataIntent(T baseExtra) {
		return autoCreateExtraIntent(new Intent(), baseExtra);
	}

	/**
	 * The extra key is one static name chosen by CommonUtils on first use and reused for every
	 * later intent, so the receiving side reads the same key.
	 */
	protected <T extends BaseExtra> Intent autoCreateExtraIntent(Intent intent,
			T baseExtra) {
		if (BaseExtra.getExtraName() == null) {
			BaseExtra.setExtraName(CommonUtils.nextExtraName());
		}
		intent.putExtra(BaseExtra.getExtraName(), baseExtra);
		return intent;
	}

	/**
	 * 设置数据后，重新刷新界面
	 */
	public void refreshSelf() {
	}

	// ====================================================
	// ============== 处理activity间的通信 =================
	// 不需要该方法的页面可以不重载此方法
	// ===================================================
	/**
	 * 关闭和跳转到对应的界面
	 * 
	 */
	public void onEventMainThread(FinishSelfEvent event) {
	}
	
	
	/**
	 * 重新加载按钮被点击
	 * 
	 */
	public void onReloadClicked(){
		
	}

	// 联网加载失败
	public void onEventMainThread(LoadingFailEvent e) {
		// Only reacts when the event tag equals the host activity's class name and isSetContent is
		// true. The message text is set either way; isSuccess() true shows the error panel and
		// hides the content, and false does the reverse.
		if (e != null) {
			Logger.i("====LoadingFailEvent====", "" + e.getTag());
			if (e.getTag().equals(mActivity.getClass().getName())
					&& isSetContent) {
				tvLoadingError.setText(e.getMsg());
				if (e.isSuccess()) {
					parent.setVisibility(View.GONE);
					llLoadingError.setVisibility(View.VISIBLE);
				} else {
					parent.setVisibility(View.VISIBLE);
					llLoadingError.setVisibility(View.GONE);
				}
			}

		}

	}


	public void setShowContent(boolean isShow) {
		// Does nothing until onCreateView has inflated parent.
		if (parent != null) {
			if (isShow) {
				parent.setVisibility(View.VISIBLE);
			} else {
				parent.setVisibility(View.GONE);
			}
		}
	}

	public void setIsSetContent(boolean isContent) {

		isSetContent = isContent;
	}

	private View.OnClickListener mOnClickListener = new DebounceClickListener() {

		@Override
		public void performClick(View v) {

			final int vid = v.getId();
			// Only the reset button uses this listener; it forwards the click to the
			// onReloadClicked hook.
			if (vid == R.id.btn_resetLoading) {
				onReloadClicked();
			}

		}
	};

}
