/*
 * Connects an OrderDetailBaseActivity to the views of its inflated layout and routes their clicks
 * back to it. The constructor looks up each view by id and stores it in a field of the activity.
 * For ten of those views it also attaches a debounced click listener that calls a method on the
 * activity, and keeps that view in a field here. unbind reverses this: it drops the activity
 * reference, nulls every activity view field the constructor set, and detaches the ten listeners.
 * Binding must happen once the layout is in place, and unbind may succeed only once per binding.
 */
package com.weldelio.common.order_detail.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.common.R;
import com.weldelio.common.widget.MyScrollView;
import com.weldelio.common.widget.SwipeRefreshLayout.SwipeRefreshLayout;
import com.weldelio.common.widget.viewpagetitle.ViewPagerTitle;

public class OrderDetailBaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set by the constructor and cleared by unbind; a null value marks
   * bindings already released and makes a later unbind throw.
   */
  private OrderDetailBaseActivity target;

  /**
   * This and the nine fields below hold the views that received click listeners, so unbind can
   * remove those listeners; each is set only in the constructor and nulled in unbind.
   */
  private View view2131624795;

  private View view2131624759;

  private View view2131624784;

  private View view2131624747;

  private View view2131624679;

  private View view2131624753;

  private View view2131624742;

  private View view2131624743;

  private View view2131624763;

  private View view2131624796;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; call it after the content view is set, or the first required lookup below throws.
   */
  @UiThread
  public OrderDetailBaseActivity_ViewBinding(OrderDetailBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Lookups run in order, so a missing required view throws
   * part way through and leaves the fields assigned before it already set on the activity.
   */
  @UiThread
  public OrderDetailBaseActivity_ViewBinding(OrderDetailBaseActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view while the view is cast into the
    // activity field, stored here and given its listener.
    View view;
    // Optional lookups leave the field null when the layout has no view with that id, so activity
    // code using these fields must allow for null.
    target.pagerTitle = Utils.findOptionalViewAsType(source, R.id.pager_title, "field 'pagerTitle'", ViewPagerTitle.class);
    target.viewPager = Utils.findOptionalViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tvOrderMsg = Utils.findOptionalViewAsType(source, R.id.tv_order_msg, "field 'tvOrderMsg'", TextView.class);
    target.tvOrderQuoteNum = Utils.findOptionalViewAsType(source, R.id.tv_order_quote_num, "field 'tvOrderQuoteNum'", TextView.class);
    // Unlike the optional fields, every view that gets a click handler is required: if the id is
    // absent this throws an IllegalStateException whose message names the handler, here
    // refreshClick.
    view = Utils.findRequiredView(source, R.id.tv_refresh_order, "method 'refreshClick'");
    // castView checks the found view against the declared type before assigning it, so a layout
    // that uses a different widget class for this id fails here rather than at first use.
    target.tvRefreshOrder = Utils.castView(view, R.id.tv_refresh_order, "field 'tvRefreshOrder'", TextView.class);
    view2131624795 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap calls refreshClick once; the same kind of listener guards
    // every handler below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshClick();
      }
    });
    target.tvOrderId = Utils.findOptionalViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findOptionalViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.llOrderId = Utils.findOptionalViewAsType(source, R.id.ll_order_id, "field 'llOrderId'", LinearLayout.class);
    target.tvStartCityName = Utils.findOptionalViewAsType(source, R.id.tv_start_city_name, "field 'tvStartCityName'", TextView.class);
    target.tvStartCityAddress = Utils.findOptionalViewAsType(source, R.id.tv_start_city_address, "field 'tvStartCityAddress'", TextView.class);
    target.tvNamePhone = Utils.findOptionalViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvNamePhoneEnd = Utils.findOptionalViewAsType(source, R.id.tv_name_phone_end, "field 'tvNamePhoneEnd'", TextView.class);
    target.ivGif = Utils.findOptionalViewAsType(source, R.id.iv_gif, "field 'ivGif'", ImageView.class);
    target.tvEndCityName = Utils.findOptionalViewAsType(source, R.id.tv_end_city_name, "field 'tvEndCityName'", TextView.class);
    target.tvEndCityAddress = Utils.findOptionalViewAsType(source, R.id.tv_end_city_address, "field 'tvEndCityAddress'", TextView.class);
    target.ivLocalPoint = Utils.findOptionalViewAsType(source, R.id.iv_local_point, "field 'ivLocalPoint'", ImageView.class);
    target.tvDistance = Utils.findOptionalViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // rl_map_distance must be in the layout because it carries distanceClick, while tv_distance
    // just above may be absent and left null.
    view = Utils.findRequiredView(source, R.id.rl_map_distance, "method 'distanceClick'");
    target.rlMapDistance = Utils.castView(view, R.id.rl_map_distance, "field 'rlMapDistance'", RelativeLayout.class);
    view2131624759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.distanceClick();
      }
    });
    target.tvGoodsInfo = Utils.findOptionalViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.llGoodsInfo = Utils.findOptionalViewAsType(source, R.id.ll_goods_info, "field 'llGoodsInfo'", LinearLayout.class);
    target.tvRemarkInfo = Utils.findOptionalViewAsType(source, R.id.tv_remark_info, "field 'tvRemarkInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_remark_info, "method 'remarkImageClick'");
    target.ivRemarkInfo = Utils.castView(view, R.id.iv_remark_info, "field 'ivRemarkInfo'", ImageView.class);
    view2131624784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.remarkImageClick();
      }
    });
    target.llRemarkInfo = Utils.findOptionalViewAsType(source, R.id.ll_remark_info, "field 'llRemarkInfo'", LinearLayout.class);
    // The avatar, message and call images each carry their own handler and are required, while the
    // rating bar, name, order count and mobile text bound between them are optional.
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "method 'avatarClick'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    view2131624747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avatarClick();
      }
    });
    target.rbScore = Utils.findOptionalViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
    target.tvUserName = Utils.findOptionalViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvOrderNum = Utils.findOptionalViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvMobile = Utils.findOptionalViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'messageClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    view2131624679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call, "method 'callClick'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    view2131624753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // callClick, btnOneClick and btnTwoClick receive the tapped view, while the other handlers
        // take no argument; the activity's method signatures must match these calls.
        target.callClick(p0);
      }
    });
    target.llDriverInfo = Utils.findOptionalViewAsType(source, R.id.ll_driver_info, "field 'llDriverInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_one, "method 'btnOneClick'");
    target.tvBtnOne = Utils.castView(view, R.id.tv_btn_one, "field 'tvBtnOne'", TextView.class);
    view2131624742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOneClick(p0);
      }
    });
    // tv_btn_two is optional, but taps go to the required container ll_btn_two and reach
    // btnTwoClick even when this text view is null.
    target.tvBtnTwo = Utils.findOptionalViewAsType(source, R.id.tv_btn_two, "field 'tvBtnTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_two, "method 'btnTwoClick'");
    target.llBtnTwo = Utils.castView(view, R.id.ll_btn_two, "field 'llBtnTwo'", LinearLayout.class);
    view2131624743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnTwoClick(p0);
      }
    });
    target.tvBtnTwoRight = Utils.findOptionalViewAsType(source, R.id.tv_btn_two_right, "field 'tvBtnTwoRight'", TextView.class);
    // The four step icon and label pairs are all optional; a layout may include any subset of
    // them, and the rest stay null.
    target.ivStep1 = Utils.findOptionalViewAsType(source, R.id.iv_step1, "field 'ivStep1'", ImageView.class);
    target.tvStep1 = Utils.findOptionalViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
    target.ivStep2 = Utils.findOptionalViewAsType(source, R.id.iv_step2, "field 'ivStep2'", ImageView.class);
    target.tvStep2 = Utils.findOptionalViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
    target.ivStep3 = Utils.findOptionalViewAsType(source, R.id.iv_step3, "field 'ivStep3'", ImageView.class);
    target.tvStep3 = Utils.findOptionalViewAsType(source, R.id.tv_step3, "field 'tvStep3'", TextView.class);
    target.ivStep4 = Utils.findOptionalViewAsType(source, R.id.iv_step4, "field 'ivStep4'", ImageView.class);
    target.tvStep4 = Utils.findOptionalViewAsType(source, R.id.tv_step4, "field 'tvStep4'", TextView.class);
    target.llOrderPress = Utils.findOptionalViewAsType(source, R.id.ll_order_press, "field 'llOrderPress'", LinearLayout.class);
    target.tvFreight = Utils.findOptionalViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvTrusteeshipFreight = Utils.findOptionalViewAsType(source, R.id.tv_trusteeship_freight, "field 'tvTrusteeshipFreight'", TextView.class);
    target.tvTrusteeshipDeposit = Utils.findOptionalViewAsType(source, R.id.tv_trusteeship_deposit, "field 'tvTrusteeshipDeposit'", TextView.class);
    target.tvUnfoldMoney = Utils.findOptionalViewAsType(source, R.id.tv_unfold_money, "field 'tvUnfoldMoney'", TextView.class);
    target.ivUnfoldMoney = Utils.findOptionalViewAsType(source, R.id.iv_unfold_money, "field 'ivUnfoldMoney'", ImageView.class);
    // tv_unfold_money and iv_unfold_money above are optional, so unfoldMoneyClick cannot rely on
    // them being bound even though ll_unfold_money always is.
    view = Utils.findRequiredView(source, R.id.ll_unfold_money, "method 'unfoldMoneyClick'");
    target.llUnfoldMoney = Utils.castView(view, R.id.ll_unfold_money, "field 'llUnfoldMoney'", LinearLayout.class);
    view2131624763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unfoldMoneyClick();
      }
    });
    target.tvPaymentPut = Utils.findOptionalViewAsType(source, R.id.tv_payment_put, "field 'tvPaymentPut'", TextView.class);
    target.tvStatePut = Utils.findOptionalViewAsType(source, R.id.tv_state_put, "field 'tvStatePut'", TextView.class);
    target.tvPaymentArrive = Utils.findOptionalViewAsType(source, R.id.tv_payment_arrive, "field 'tvPaymentArrive'", TextView.class);
    target.tvStateArrive = Utils.findOptionalViewAsType(source, R.id.tv_state_arrive, "field 'tvStateArrive'", TextView.class);
    target.tvPaymentReturn = Utils.findOptionalViewAsType(source, R.id.tv_payment_return, "field 'tvPaymentReturn'", TextView.class);
    target.tvStateReturn = Utils.findOptionalViewAsType(source, R.id.tv_state_return, "field 'tvStateReturn'", TextView.class);
    target.llPaymentReturn = Utils.findOptionalViewAsType(source, R.id.ll_payment_return, "field 'llPaymentReturn'", LinearLayout.class);
    // These two payment rows are required without carrying a handler, so a layout lacking
    // ll_payment_arrive or ll_payment_put throws here even though ll_payment_return is optional.
    target.llPaymentArrive = Utils.findRequiredViewAsType(source, R.id.ll_payment_arrive, "field 'llPaymentArrive'", LinearLayout.class);
    target.llPaymentPut = Utils.findRequiredViewAsType(source, R.id.ll_payment_put, "field 'llPaymentPut'", LinearLayout.class);
    target.tvDeposit = Utils.findOptionalViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvStateDeposit = Utils.findOptionalViewAsType(source, R.id.tv_state_deposit, "field 'tvStateDeposit'", TextView.class);
    target.tvShowDeposit = Utils.findOptionalViewAsType(source, R.id.tv_show_deposit, "field 'tvShowDeposit'", TextView.class);
    target.tvArrivedAccount = Utils.findOptionalViewAsType(source, R.id.tv_arrived_account, "field 'tvArrivedAccount'", TextView.class);
    target.tvUnfold = Utils.findOptionalViewAsType(source, R.id.tv_unfold, "field 'tvUnfold'", TextView.class);
    target.ivUnfold = Utils.findOptionalViewAsType(source, R.id.iv_unfold, "field 'ivUnfold'", ImageView.class);
    target.llUnfoldContent = Utils.findOptionalViewAsType(source, R.id.ll_unfold_content, "field 'llUnfoldContent'", LinearLayout.class);
    target.llHiddenMoney = Utils.findOptionalViewAsType(source, R.id.ll_hidden_money, "field 'llHiddenMoney'", LinearLayout.class);
    target.svContent = Utils.findOptionalViewAsType(source, R.id.sv_content, "field 'svContent'", MyScrollView.class);
    target.llDeposit = Utils.findOptionalViewAsType(source, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
    target.llQuote = Utils.findOptionalViewAsType(source, R.id.ll_quote, "field 'llQuote'", LinearLayout.class);
    target.llWaitPayDeposit = Utils.findOptionalViewAsType(source, R.id.ll_waite_pay_deposit, "field 'llWaitPayDeposit'", LinearLayout.class);
    target.tvQuote = Utils.findOptionalViewAsType(source, R.id.tv_quote, "field 'tvQuote'", TextView.class);
    target.tvWaitPayDeposit = Utils.findOptionalViewAsType(source, R.id.tv_waite_pay_deposit, "field 'tvWaitPayDeposit'", TextView.class);
    target.llContent = Utils.findOptionalViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.srf_scroll, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llViewAlready = Utils.findOptionalViewAsType(source, R.id.ll_view_already, "field 'llViewAlready'", LinearLayout.class);
    target.llFloat = Utils.findOptionalViewAsType(source, R.id.ll_float, "field 'llFloat'", LinearLayout.class);
    target.llPageTitle = Utils.findOptionalViewAsType(source, R.id.ll_page_title, "field 'llPageTitle'", LinearLayout.class);
    // ll_unfold is looked up only for its click listener: no activity field receives it, so unbind
    // reaches it only through the stored view.
    view = Utils.findRequiredView(source, R.id.ll_unfold, "method 'unfoldClick'");
    view2131624796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unfoldClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailBaseActivity target = this.target;
    // A second call throws here because the first call cleared target; without this check it would
    // run into the click views already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, once unbind returns, this binding no longer references
    // the activity.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity holds no views after its
    // layout is torn down; ll_unfold has no field and is absent from this list.
    target.pagerTitle = null;
    target.viewPager = null;
    target.tvOrderMsg = null;
    target.tvOrderQuoteNum = null;
    target.tvRefreshOrder = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.llOrderId = null;
    target.tvStartCityName = null;
    target.tvStartCityAddress = null;
    target.tvNamePhone = null;
    target.tvNamePhoneEnd = null;
    target.ivGif = null;
    target.tvEndCityName = null;
    target.tvEndCityAddress = null;
    target.ivLocalPoint = null;
    target.tvDistance = null;
    target.rlMapDistance = null;
    target.tvGoodsInfo = null;
    target.llGoodsInfo = null;
    target.tvRemarkInfo = null;
    target.ivRemarkInfo = null;
    target.llRemarkInfo = null;
    target.ivUserAvatar = null;
    target.rbScore = null;
    target.tvUserName = null;
    target.tvOrderNum = null;
    target.tvMobile = null;
    target.ivMessage = null;
    target.ivCall = null;
    target.llDriverInfo = null;
    target.tvBtnOne = null;
    target.tvBtnTwo = null;
    target.llBtnTwo = null;
    target.tvBtnTwoRight = null;
    target.ivStep1 = null;
    target.tvStep1 = null;
    target.ivStep2 = null;
    target.tvStep2 = null;
    target.ivStep3 = null;
    target.tvStep3 = null;
    target.ivStep4 = null;
    target.tvStep4 = null;
    target.llOrderPress = null;
    target.tvFreight = null;
    target.tvTrusteeshipFreight = null;
    target.tvTrusteeshipDeposit = null;
    target.tvUnfoldMoney = null;
    target.ivUnfoldMoney = null;
    target.llUnfoldMoney = null;
    target.tvPaymentPut = null;
    target.tvStatePut = null;
    target.tvPaymentArrive = null;
    target.tvStateArrive = null;
    target.tvPaymentReturn = null;
    target.tvStateReturn = null;
    target.llPaymentReturn = null;
    target.llPaymentArrive = null;
    target.llPaymentPut = null;
    target.tvDeposit = null;
    target.tvStateDeposit = null;
    target.tvShowDeposit = null;
    target.tvArrivedAccount = null;
    target.tvUnfold = null;
    target.ivUnfold = null;
    target.llUnfoldContent = null;
    target.llHiddenMoney = null;
    target.svContent = null;
    target.llDeposit = null;
    target.llQuote = null;
    target.llWaitPayDeposit = null;
    target.tvQuote = null;
    target.tvWaitPayDeposit = null;
    target.llContent = null;
    target.mSwipeRefreshLayout = null;
    target.llViewAlready = null;
    target.llFloat = null;
    target.llPageTitle = null;

    // Each anonymous listener captured the activity, so removing it from its view cuts the path
    // from the views back to the activity; the stored view reference is then dropped.
    view2131624795.setOnClickListener(null);
    view2131624795 = null;
    view2131624759.setOnClickListener(null);
    view2131624759 = null;
    view2131624784.setOnClickListener(null);
    view2131624784 = null;
    view2131624747.setOnClickListener(null);
    view2131624747 = null;
    view2131624679.setOnClickListener(null);
    view2131624679 = null;
    view2131624753.setOnClickListener(null);
    view2131624753 = null;
    view2131624742.setOnClickListener(null);
    view2131624742 = null;
    view2131624743.setOnClickListener(null);
    view2131624743 = null;
    view2131624763.setOnClickListener(null);
    view2131624763 = null;
    view2131624796.setOnClickListener(null);
    view2131624796 = null;
  }
}
