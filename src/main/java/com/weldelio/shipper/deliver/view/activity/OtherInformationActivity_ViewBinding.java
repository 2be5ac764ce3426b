/*
 * Binds the other-information screen's views to OtherInformationActivity fields and sends clicks
 * on the photo preview, photo delete and save views to its onClick method. Lookups use source as
 * the root, which is the window decor view with the one-argument constructor. Only those three
 * views get listeners, and they are kept in view… fields so unbind can detach them after nulling
 * the ten activity fields.
 */
package com.weldelio.shipper.deliver.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldelio.common.widget.AnFQNumEditText;
import com.weldelio.common.widget.viewpagetitle.ViewPagerTitle;
import com.weldelio.shipper.R;

public class OtherInformationActivity_ViewBinding implements Unbinder {
    private OtherInformationActivity target;

    /**
     * view2131690102 and view2131690103 hold the two photo views and view2131690097 the save view;
     * they are kept only for unbind.
     */
    private View view2131690102;
    private View view2131690103;
    private View view2131690097;

    @UiThread
    public OtherInformationActivity_ViewBinding(OtherInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherInformationActivity_ViewBinding(final OtherInformationActivity target, View source) {
        this.target = target;

        View view;
        // The field viewPagerTitle is looked up under R.id.tab_layout, and a ViewPagerTitle must
        // sit at that ID for the cast to pass.
        target.viewPagerTitle = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'viewPagerTitle'", ViewPagerTitle.class);
        target.gvType = Utils.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", RecyclerView.class);
        target.gvPacking = Utils.findRequiredViewAsType(source, R.id.gv_packing, "field 'gvPacking'", RecyclerView.class);
        target.gvUnloading = Utils.findRequiredViewAsType(source, R.id.gv_unloading, "field 'gvUnloading'", RecyclerView.class);
        // One lookup serves both ivShowPhoto and its listener. ivDeletePhoto below works the same
        // way, and both reach one onClick, which must tell them apart by the view passed in.
        view = Utils.findRequiredView(source, R.id.iv_show_photo, "field 'ivShowPhoto' and method 'onClick'");
        target.ivShowPhoto = Utils.castView(view, R.id.iv_show_photo, "field 'ivShowPhoto'", ImageView.class);
        view2131690102 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete_photo, "field 'ivDeletePhoto' and method 'onClick'");
        target.ivDeletePhoto = Utils.castView(view, R.id.iv_delete_photo, "field 'ivDeletePhoto'", ImageView.class);
        view2131690103 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The refresh checkbox, its title, the number input and its row are fields only, with no
        // listeners.
        target.cbIsRefre = Utils.findRequiredViewAsType(source, R.id.cb_is_refre, "field 'cbIsRefre'", CheckBox.class);
        target.tvRefreshTitle = Utils.findRequiredViewAsType(source, R.id.tv_refresh_title, "field 'tvRefreshTitle'", TextView.class);
        target.anFQNumEditText = Utils.findRequiredViewAsType(source, R.id.anFQNumEditText, "field 'anFQNumEditText'", AnFQNumEditText.class);
        target.rlRefresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rlRefresh'", RelativeLayout.class);
        // tv_save has a listener but no field, so it is reached only through view2131690097.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        view2131690097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherInformationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind finds target already null and throws.
        this.target = null;

        target.viewPagerTitle = null;
        target.gvType = null;
        target.gvPacking = null;
        target.gvUnloading = null;
        target.ivShowPhoto = null;
        target.ivDeletePhoto = null;
        target.cbIsRefre = null;
        target.tvRefreshTitle = null;
        target.anFQNumEditText = null;
        target.rlRefresh = null;

        // The listeners capture target, so removing them drops the views' reference back to the
        // activity.
        view2131690102.setOnClickListener(null);
        view2131690102 = null;
        view2131690103.setOnClickListener(null);
        view2131690103 = null;
        view2131690097.setOnClickListener(null);
        view2131690097 = null;
    }
}
