/*
 * Binds CommentListActivity's list, swipe layout and add-comment image to their views in the
 * inflated layout, and routes taps on the image to onAddCommentClick. reset sets the same three
 * fields back to null.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.common.ui.widget.LoadMoreListView;
import com.weldelio.shipper.R;

public class CommentListActivity$$ViewInjector<T extends CommentListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is not found, so all three
    // views must exist in the layout the activity inflates.
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
    target.srlContent = finder.castView(view, R.id.srl_content, "field 'srlContent'");
    view = finder.findRequiredView(source, R.id.iv_addcomment, "field 'ivAddComment' and method 'onAddCommentClick'");
    target.ivAddComment = finder.castView(view, R.id.iv_addcomment, "field 'ivAddComment'");
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap calls
    // onAddCommentClick once rather than twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onAddCommentClick();
        }
      });
  }

  @Override public void reset(T target) {
    target.lvContent = null;
    target.srlContent = null;
    target.ivAddComment = null;
  }
}
