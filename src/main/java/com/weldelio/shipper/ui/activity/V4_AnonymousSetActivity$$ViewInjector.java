/*
 * Generated Butter Knife injector that looks up the three views of the anonymity settings screen
 * in the given source, stores them in the activity's fields, and clears those fields again on
 * reset.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.shipper.R;

public class V4_AnonymousSetActivity$$ViewInjector<T extends V4_AnonymousSetActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and castView fails when
        // the found view is not the field's type, so a layout missing any of these three views
        // stops injection.
        view = (View) finder.findRequiredView(source, R.id.iv_anonymousset, "field 'iv_anonymousset'");
        target.iv_anonymousset = (ImageView) finder.castView(view, R.id.iv_anonymousset, "field 'iv_anonymousset'");
        view = (View) finder.findRequiredView(source, R.id.cb_anonymousset, "field 'cb_anonymousset'");
        target.cb_anonymousset = (CheckBox) finder.castView(view, R.id.cb_anonymousset, "field 'cb_anonymousset'");
        view = (View) finder.findRequiredView(source, R.id.tv_anonymousset_status, "field 'tv_anonymousset_status'");
        target.tv_anonymousset_status = (TextView) finder.castView(view, R.id.tv_anonymousset_status, "field 'tv_anonymousset_status'");
    }

    @Override
    public void reset(T target) {
        target.iv_anonymousset = null;
        target.cb_anonymousset = null;
        target.tv_anonymousset_status = null;
    }
}
