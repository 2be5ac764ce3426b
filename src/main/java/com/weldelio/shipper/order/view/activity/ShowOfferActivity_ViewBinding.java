/*
 * Connects ShowOfferActivity's views by id. The constructor looks up three filter rows (time,
 * offer, evaluate), each with a text and an icon, stores them on the activity's fields, and routes
 * each row's click to its matching handler. unbind undoes this exactly once, clearing the fields
 * and listeners.
 */
package com.weldelio.shipper.order.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.shipper.R;

public class ShowOfferActivity_ViewBinding implements Unbinder {
  private ShowOfferActivity target;

  /**
   * Holds the time-filter row so unbind can detach its listener after the activity's own field has
   * been nulled.
   */
  private View view2131690240;

  private View view2131690243;

  private View view2131690246;

  @UiThread
  public ShowOfferActivity_ViewBinding(ShowOfferActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowOfferActivity_ViewBinding(final ShowOfferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tvFilterTime = Utils.findRequiredViewAsType(source, R.id.tv_filter_time, "field 'tvFilterTime'", TextView.class);
    target.ivFilterTime = Utils.findRequiredViewAsType(source, R.id.iv_filter_time, "field 'ivFilterTime'", ImageView.class);
    // The row is looked up once and kept in a local, so the same instance is cast, stored, given a
    // listener and remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ll_filter_time, "field 'llFilterTime' and method 'timeClick'");
    target.llFilterTime = Utils.castView(view, R.id.ll_filter_time, "field 'llFilterTime'", LinearLayout.class);
    view2131690240 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // timeClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeClick();
      }
    });
    target.tvFilterOffer = Utils.findRequiredViewAsType(source, R.id.tv_filter_offer, "field 'tvFilterOffer'", TextView.class);
    target.ivFilterOffer = Utils.findRequiredViewAsType(source, R.id.iv_filter_offer, "field 'ivFilterOffer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_offer, "field 'llFilterOffer' and method 'offerClick'");
    target.llFilterOffer = Utils.castView(view, R.id.ll_filter_offer, "field 'llFilterOffer'", LinearLayout.class);
    view2131690243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offerClick();
      }
    });
    target.tvFilterEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_filter_evaluate, "field 'tvFilterEvaluate'", TextView.class);
    target.ivFilterEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_filter_evaluate, "field 'ivFilterEvaluate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_evaluate, "field 'llFilterEvaluate' and method 'evaluateClick'");
    target.llFilterEvaluate = Utils.castView(view, R.id.ll_filter_evaluate, "field 'llFilterEvaluate'", LinearLayout.class);
    view2131690246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.evaluateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowOfferActivity target = this.target;
    // A second unbind fails fast here instead of touching views again; target is cleared before
    // any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterTime = null;
    target.ivFilterTime = null;
    target.llFilterTime = null;
    target.tvFilterOffer = null;
    target.ivFilterOffer = null;
    target.llFilterOffer = null;
    target.tvFilterEvaluate = null;
    target.ivFilterEvaluate = null;
    target.llFilterEvaluate = null;

    // The stored row references are needed here because the activity fields were already nulled
    // above; removing the listeners drops the anonymous classes' hold on the activity.
    view2131690240.setOnClickListener(null);
    view2131690240 = null;
    view2131690243.setOnClickListener(null);
    view2131690243 = null;
    view2131690246.setOnClickListener(null);
    view2131690246 = null;
  }
}
