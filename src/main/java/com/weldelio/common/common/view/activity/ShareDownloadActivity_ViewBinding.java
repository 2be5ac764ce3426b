/*
 * Binds ShareDownloadActivity to its layout. The QR image view goes into ivQr, and three icons
 * only get click listeners that call wechatClick, wechatCircleClick and smsClick. The icon views
 * are kept in private fields only so that unbind can remove their listeners. unbind then nulls
 * ivQr and may be called only once.
 */
package com.weldelio.common.common.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.common.R;

public class ShareDownloadActivity_ViewBinding implements Unbinder {
  private ShareDownloadActivity target;

  private View view2131624484;

  private View view2131624485;

  private View view2131624486;

  @UiThread
  public ShareDownloadActivity_ViewBinding(ShareDownloadActivity target) {
    // Views are looked up from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDownloadActivity_ViewBinding(final ShareDownloadActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    // This icon has no field on the activity, so the reference kept here is the only handle for
    // detaching its listener.
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'wechatClick'");
    view2131624484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_circle, "method 'wechatCircleClick'");
    view2131624485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wechatCircleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sms, "method 'smsClick'");
    view2131624486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.smsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.ivQr = null;

    view2131624484.setOnClickListener(null);
    view2131624484 = null;
    view2131624485.setOnClickListener(null);
    view2131624485 = null;
    view2131624486.setOnClickListener(null);
    view2131624486 = null;
  }
}
