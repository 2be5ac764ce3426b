/*
 * Binds a ContactActivity to its layout. The constructor looks up each required view in the source
 * tree and stores it in the activity's fields. It also attaches debounced click listeners to the
 * two button views, which forward to invitation() and emptyClick(). unbind() reverses this by
 * nulling the activity's fields and detaching both listeners; it works only once, because the
 * target is cleared on the first call.
 */
package com.weldelio.common.contact.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.common.R;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  /**
   * These views are kept here so unbind() can still reach them to detach their listeners after the
   * activity's own fields are nulled.
   */
  private View tvBtnInvitationView;
  private View tvBtnEmptyView;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    // With only an activity, the window's decor view is the root searched for every view id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    target.rvContact = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'rvContact'", RecyclerView.class);
    target.sbView = Utils.findRequiredViewAsType(source, R.id.sb_view, "field 'sbView'", MySideBar.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tvLetter, "field 'tvLetter'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);

    View view;
    // The view is fetched as a plain View first, so the same instance gets both the typed field
    // and the click listener. The description names both the field and the method for the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_btn_invitation, "field 'tvBtnInvitation' and method 'invitation'");
    target.tvBtnInvitation = Utils.castView(view, R.id.tv_btn_invitation, "field 'tvBtnInvitation'", TextView.class);
    tvBtnInvitationView = view;
    // Clicks arriving in quick succession are dropped, so a double tap does not run invitation()
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invitation();
      }
    });


    target.llContactEmpty = Utils.findRequiredViewAsType(source, R.id.ll_contact_empty, "field 'llContactEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_empty, "field 'tvBtnEmpty' and method 'emptyClick'");
    target.tvBtnEmpty = Utils.castView(view, R.id.tv_btn_empty, "field 'tvBtnEmpty'", TextView.class);
    tvBtnEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emptyClick();
      }
    });

    target.tvFamiliarMsg = Utils.findRequiredViewAsType(source, R.id.tv_familiar_msg, "field 'tvFamiliarMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // The target is nulled just below, so a second unbind() call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContact = null;
    target.sbView = null;
    target.tvLetter = null;
    target.etMobile = null;
    target.tvBtnInvitation = null;
    target.llContactEmpty = null;
    target.tvBtnEmpty = null;
    target.tvFamiliarMsg = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity through the
    // captured target.
    tvBtnInvitationView.setOnClickListener(null);
    tvBtnInvitationView = null;
    tvBtnEmptyView.setOnClickListener(null);
    tvBtnEmptyView = null;
  }
}
