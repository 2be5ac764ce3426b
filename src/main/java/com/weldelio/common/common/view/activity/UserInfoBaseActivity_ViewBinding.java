/*
 * Binds a UserInfoBaseActivity's two text views by id and routes their debounced clicks to
 * messageClick and callClick, using Butter Knife helpers. The constructor finds each required view
 * under the given root, casts it to TextView, stores it in the activity's field and keeps its own
 * reference for cleanup. unbind then clears those fields and listeners, and calling it twice
 * throws.
 */
package com.weldelio.common.common.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.common.R;

public class UserInfoBaseActivity_ViewBinding implements Unbinder {
    private UserInfoBaseActivity target;

    private View tvBtnMessageView;
    private View tvBtnCallView;

    @UiThread
    public UserInfoBaseActivity_ViewBinding(UserInfoBaseActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoBaseActivity_ViewBinding(final UserInfoBaseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.tv_btn_message, "field 'tvBtnMessage' and method 'messageClick'");
        target.tvBtnMessage = Utils.castView(view, R.id.tv_btn_message, "field 'tvBtnMessage'", TextView.class);
        tvBtnMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.messageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn_call, "field 'tvBtnCall' and method 'callClick'");
        target.tvBtnCall = Utils.castView(view, R.id.tv_btn_call, "field 'tvBtnCall'", TextView.class);
        tvBtnCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // callClick receives the clicked view, whereas messageClick takes no argument.
                target.callClick(p0);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target marks the binding as cleared, which makes a second unbind fail.
        this.target = null;

        target.tvBtnMessage = null;
        target.tvBtnCall = null;

        // Removing listeners stops the views from keeping the activity reachable through the
        // anonymous click listeners.
        tvBtnMessageView.setOnClickListener(null);
        tvBtnMessageView = null;
        tvBtnCallView.setOnClickListener(null);
        tvBtnCallView = null;
    }
}
