/*
 * Binds AddCommentActivity's annotated views and its click handler from the layout, and clears
 * those fields again on reset.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

public class AddCommentActivity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.AddCommentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout, so every
    // view bound here is mandatory.
    view = finder.findRequiredView(source, R.id.rb_add_comment5, "field 'rbTotal'");
    target.rbTotal = finder.castView(view, R.id.rb_add_comment5, "field 'rbTotal'");
    view = finder.findRequiredView(source, R.id.et_comment_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_comment_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.btn_add_comment, "method 'onAddClick'");
    // The debouncing listener drops repeated taps in quick succession before calling onAddClick.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onAddClick();
        }
      });
    // Array order fixes meaning: AddCommentActivity reads indexes 0 to 3 as the in-time,
    // facticity, rationality and attitude scores.
    target.mRbs = ButterKnife.Finder.arrayOf(
        finder.<RatingBar>findRequiredView(source, R.id.rb_add_comment1, "field 'mRbs'"), 
        finder.<RatingBar>findRequiredView(source, R.id.rb_add_comment2, "field 'mRbs'"), 
        finder.<RatingBar>findRequiredView(source, R.id.rb_add_comment3, "field 'mRbs'"), 
        finder.<RatingBar>findRequiredView(source, R.id.rb_add_comment4, "field 'mRbs'")
    );
  }

  /**
   * Only the fields are cleared; the button's click listener stays on the view.
   */
  @Override public void reset(T target) {
    target.rbTotal = null;
    target.etContent = null;
    target.mRbs = null;
  }
}
