/*
 * Connects TestListFragment's testRecyclerView field to the layout's recyclerViewWrapper view, and
 * unbind clears it again.
 */
package com.weldelio.common.widget.RecyclerViewWrapper;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldelio.common.R;

public class TestListFragment_ViewBinding implements Unbinder {
  private TestListFragment target;

  @UiThread
  public TestListFragment_ViewBinding(TestListFragment target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a RecyclerViewWrapper.
    target.testRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewWrapper, "field 'testRecyclerView'", RecyclerViewWrapper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestListFragment target = this.target;
    // The target is cleared after the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.testRecyclerView = null;
  }
}
