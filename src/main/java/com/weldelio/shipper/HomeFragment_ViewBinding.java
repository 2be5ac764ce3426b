/*
 * Connects HomeFragment's fields to its layout views and wires two buttons to fragment methods.
 * The constructor looks up nine views by ID and assigns them straight to the target's fields; it
 * fails at once if a view is missing or has the wrong type. The btn_use_truck button calls
 * target.onView() and btn_familiar_truck calls target.integralMall(), both through debouncing
 * listeners that drop rapid repeat clicks. The two button views are kept so unbind can detach
 * their listeners, and unbind must run at most once.
 */
package com.weldelio.shipper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.common.widget.MyScrollView;
import com.weldelio.common.widget.MyWebView;
import com.weldelio.common.widget.RollView;
import com.weldelio.common.widget.banner.BannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View btnUseTruckView;

  private View btnFamiliarTruckView;

  /**
   * Must run on the UI thread because it touches views and sets listeners.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each button lookup, since only the stored button fields need the reference
    // afterwards.
    View view;
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", BannerView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mRollView = Utils.findRequiredViewAsType(source, R.id.roll_view, "field 'mRollView'", RollView.class);
    target.pointGroup = Utils.findRequiredViewAsType(source, R.id.ll_point_group, "field 'pointGroup'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", MyWebView.class);
    target.llFloat = Utils.findRequiredViewAsType(source, R.id.ll_float, "field 'llFloat'", LinearLayout.class);
    target.svContent = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'svContent'", MyScrollView.class);
    target.rlHeadline = Utils.findRequiredViewAsType(source, R.id.rl_headline, "field 'rlHeadline'", RelativeLayout.class);
    target.llHeadline = Utils.findRequiredViewAsType(source, R.id.ll_headline, "field 'llHeadline'", LinearLayout.class);
    // The lookup message names the bound method rather than a field, because no field of the
    // target receives this view.
    view = Utils.findRequiredView(source, R.id.btn_use_truck, "method 'onView'");
    btnUseTruckView = view;
    // Wrapping the call in DebouncingOnClickListener keeps a double tap from calling onView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onView();
      }
    });
    // This button is stored in btnFamiliarTruckView but calls integralMall.
    view = Utils.findRequiredView(source, R.id.btn_familiar_truck, "method 'integralMall'");
    btnFamiliarTruckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integralMall();
      }
    });
  }

  /**
   * Releases the fragment's view references so the binding no longer holds the views after the
   * fragment's view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The target is cleared below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.mViewPager = null;
    target.mRollView = null;
    target.pointGroup = null;
    target.mWebView = null;
    target.llFloat = null;
    target.svContent = null;
    target.rlHeadline = null;
    target.llHeadline = null;

    // The listeners hold the target, so they are detached before the button references are
    // dropped.
    btnUseTruckView.setOnClickListener(null);
    btnUseTruckView = null;
    btnFamiliarTruckView.setOnClickListener(null);
    btnFamiliarTruckView = null;
  }
}
