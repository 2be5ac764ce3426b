/*
 * Looks up the real-name authentication screen's views by resource id, stores them in the
 * activity's fields, and routes clicks on five of them (both upload areas, submit, and both fail
 * areas) to the activity's clickViews. The constructor does every lookup and attaches every
 * listener at once, so it must run after the activity's layout is in place; unbind undoes both
 * steps. Every lookup is required: a missing id, or a view of the wrong class, makes the
 * constructor throw instead of leaving a null field.
 */
package com.weldelio.shipper.user.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.shipper.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RealNameAuthenticationActivity target;

  /**
   * One is kept for each clickable view, so that unbind can later remove the listener that
   * captures the activity.
   */
  private View rlUploadAvatarView;
  private View rlUploadIdcardView;
  private View tvSubmitView;
  private View rlAvatarFailView;
  private View rlIdcardFailView;

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when source has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.rl_upload_avatar, "field 'rlUploadAvatar' and method 'clickViews'");
    target.rlUploadAvatar = Utils.castView(view, R.id.rl_upload_avatar, "field 'rlUploadAvatar'", RelativeLayout.class);
    rlUploadAvatarView = view;
    // DebouncingOnClickListener ignores a click, on any bound view, that arrives before the
    // re-enable posted by the previous accepted click has run. A fast double tap therefore calls
    // clickViews once, and clickViews must tell the five views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_idcard, "field 'rlUploadIdcard' and method 'clickViews'");
    target.rlUploadIdcard = Utils.castView(view, R.id.rl_upload_idcard, "field 'rlUploadIdcard'", RelativeLayout.class);
    rlUploadIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    // Display-only views get no listener, so their View is not kept for unbind.
    target.ivShowAvatar = Utils.findRequiredViewAsType(source, R.id.iv_show_avatar, "field 'ivShowAvatar'", ImageView.class);
    target.ivShowIDCard = Utils.findRequiredViewAsType(source, R.id.iv_show_idcard, "field 'ivShowIDCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'clickViews'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    target.ivAvatarAdd = Utils.findRequiredViewAsType(source, R.id.iv_avatar_add, "field 'ivAvatarAdd'", ImageView.class);
    target.tvAvatarHint = Utils.findRequiredViewAsType(source, R.id.tv_avatar_hint, "field 'tvAvatarHint'", TextView.class);
    target.ivIdcardAdd = Utils.findRequiredViewAsType(source, R.id.iv_idcard_add, "field 'ivIdcardAdd'", ImageView.class);
    target.tvIdcardHint = Utils.findRequiredViewAsType(source, R.id.tv_idcard_hint, "field 'tvIdcardHint'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    // Bound as a plain View with no cast, so any view class at this id is accepted.
    target.vvvvvvv = Utils.findRequiredView(source, R.id.vvvvvvv, "field 'vvvvvvv'");
    target.llAvatarAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.ll_avatar_authenticaioning, "field 'llAvatarAuthenticaioning'", LinearLayout.class);
    target.tvAvatarAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.tv_avatar_authenticaioning, "field 'tvAvatarAuthenticaioning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_avatar_fail, "field 'rlAvatarFail' and method 'clickViews'");
    target.rlAvatarFail = Utils.castView(view, R.id.rl_avatar_fail, "field 'rlAvatarFail'", RelativeLayout.class);
    rlAvatarFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    target.llIdcardAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.ll_idcard_authenticaioning, "field 'llIdcardAuthenticaioning'", LinearLayout.class);
    target.tvIdcardAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.tv_idcard_authenticaioning, "field 'tvIdcardAuthenticaioning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard_fail, "field 'rlIdcardFail' and method 'clickViews'");
    target.rlIdcardFail = Utils.castView(view, R.id.rl_idcard_fail, "field 'rlIdcardFail'", RelativeLayout.class);
    rlIdcardFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
  }

  /**
   * Overrides must call this through super, or the activity's fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the method clear this.target first and still null the activity's fields
    // through it.
    RealNameAuthenticationActivity target = this.target;
    // A second unbind fails here, before it reaches the listener fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlUploadAvatar = null;
    target.rlUploadIdcard = null;
    target.ivShowAvatar = null;
    target.ivShowIDCard = null;
    target.tvSubmit = null;
    target.ivAvatarAdd = null;
    target.tvAvatarHint = null;
    target.ivIdcardAdd = null;
    target.tvIdcardHint = null;
    target.tvStatus = null;
    target.llProgress = null;
    target.vvvvvvv = null;
    target.llAvatarAuthenticaioning = null;
    target.tvAvatarAuthenticaioning = null;
    target.rlAvatarFail = null;
    target.llIdcardAuthenticaioning = null;
    target.tvIdcardAuthenticaioning = null;
    target.rlIdcardFail = null;

    // Each listener holds the final target captured by the constructor, so removing it stops the
    // view from keeping the activity reachable.
    rlUploadAvatarView.setOnClickListener(null);
    rlUploadAvatarView = null;
    rlUploadIdcardView.setOnClickListener(null);
    rlUploadIdcardView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlAvatarFailView.setOnClickListener(null);
    rlAvatarFailView = null;
    rlIdcardFailView.setOnClickListener(null);
    rlIdcardFailView = null;
  }
}
