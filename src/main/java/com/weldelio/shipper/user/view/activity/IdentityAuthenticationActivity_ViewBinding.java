/*
 * Connects IdentityAuthenticationActivity's fields to views in its layout and routes taps to the
 * activity. Ten tappable views send the tapped view to the single clickViews method: four upload
 * areas, four fail areas, the address text and the submit text. The activity must tell them apart
 * by the view it receives, and every other view is only looked up and typed. Each tappable view is
 * also held in a field of this class so unbind can detach its listener after nulling the
 * activity's fields, and unbind works only once.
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

public class IdentityAuthenticationActivity_ViewBinding implements Unbinder {
  private IdentityAuthenticationActivity target;

  /**
   * These ten references exist only so unbind can detach the listeners. They are set in the
   * constructor and nulled in unbind.
   */
  private View rlUploadDoorPhotoView;
  private View rlUploadBusinessCardView;
  private View rlUploadInvoiceView;
  private View rlUploadBusinessLicenseView;
  private View tvAddressView;
  private View tvSubmitView;
  private View rlDoorPhotoFailView;
  private View rlBusinessCardFailView;
  private View rlInvoiceFailView;
  private View rlBusinessLicenseFailView;

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(IdentityAuthenticationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthenticationActivity_ViewBinding(final IdentityAuthenticationActivity target,
      View source) {
    // target is stored before any lookup so that unbind can later reach and null the activity's
    // fields.
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with the field and method named in its message.
    // castView then throws if the view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_upload_door_photo, "field 'rlUploadDoorPhoto' and method 'clickViews'");
    target.rlUploadDoorPhoto = Utils.castView(view, R.id.rl_upload_door_photo, "field 'rlUploadDoorPhoto'", RelativeLayout.class);
    rlUploadDoorPhotoView = view;
    // The debounced listener ignores a quick repeat tap, which keeps a double tap from running
    // clickViews twice for the same area.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself, so clickViews receives rlUploadDoorPhoto here and must
        // dispatch on it.
        target.clickViews(p0);
      }
    });
    // Routed to the same clickViews handler as the door photo area; only the view passed in
    // differs.
    view = Utils.findRequiredView(source, R.id.rl_upload_business_card, "field 'rlUploadBusinessCard' and method 'clickViews'");
    target.rlUploadBusinessCard = Utils.castView(view, R.id.rl_upload_business_card, "field 'rlUploadBusinessCard'", RelativeLayout.class);
    rlUploadBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_invoice, "field 'rlUploadInvoice' and method 'clickViews'");
    target.rlUploadInvoice = Utils.castView(view, R.id.rl_upload_invoice, "field 'rlUploadInvoice'", RelativeLayout.class);
    rlUploadInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload_business_license, "field 'rlUploadBusinessLicense' and method 'clickViews'");
    target.rlUploadBusinessLicense = Utils.castView(view, R.id.rl_upload_business_license, "field 'rlUploadBusinessLicense'", RelativeLayout.class);
    rlUploadBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    // The four preview images take no clicks, so no View reference is kept for them and unbind
    // only nulls the activity fields.
    target.ivShowDoorPhoto = Utils.findRequiredViewAsType(source, R.id.iv_show_door_photo, "field 'ivShowDoorPhoto'", ImageView.class);
    target.ivShowBusinessCard = Utils.findRequiredViewAsType(source, R.id.iv_show_business_card, "field 'ivShowBusinessCard'", ImageView.class);
    target.ivShowInvoice = Utils.findRequiredViewAsType(source, R.id.iv_show_invoice, "field 'ivShowInvoice'", ImageView.class);
    target.ivShowBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_show_business_license, "field 'ivShowBusinessLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'clickViews'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    // Submit also goes through clickViews, so that handler must check for tvSubmit among the ten
    // views it can receive.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'clickViews'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    // The hint text and add icon for each of the four documents are bound in pairs, with no
    // listeners.
    target.tvDoorPhotoHint = Utils.findRequiredViewAsType(source, R.id.tv_door_photo_hint, "field 'tvDoorPhotoHint'", TextView.class);
    target.ivDoorPhotoAdd = Utils.findRequiredViewAsType(source, R.id.iv_door_photo_add, "field 'ivDoorPhotoAdd'", ImageView.class);
    target.tvBusinessCardHint = Utils.findRequiredViewAsType(source, R.id.tv_business_card_hint, "field 'tvBusinessCardHint'", TextView.class);
    target.ivBusinessCardAdd = Utils.findRequiredViewAsType(source, R.id.iv_business_card_add, "field 'ivBusinessCardAdd'", ImageView.class);
    target.tvInvoiceHint = Utils.findRequiredViewAsType(source, R.id.tv_invoice_hint, "field 'tvInvoiceHint'", TextView.class);
    target.ivInvoiceAdd = Utils.findRequiredViewAsType(source, R.id.iv_invoice_add, "field 'ivInvoiceAdd'", ImageView.class);
    target.tvBusinessLicenseHint = Utils.findRequiredViewAsType(source, R.id.tv_business_license_hint, "field 'tvBusinessLicenseHint'", TextView.class);
    target.ivBusinessLicenseAdd = Utils.findRequiredViewAsType(source, R.id.iv_business_license_add, "field 'ivBusinessLicenseAdd'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    // findRequiredView without a cast stores this one as a plain View, so any view type at that id
    // is accepted.
    target.vvvvvvv = Utils.findRequiredView(source, R.id.vvvvvvv, "field 'vvvvvvv'");
    // Each document has an in-progress LinearLayout and its TextView, followed by a tappable fail
    // area. The fail areas route to clickViews like the upload areas.
    target.llDoorPhotoAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.ll_door_photo_authenticaioning, "field 'llDoorPhotoAuthenticaioning'", LinearLayout.class);
    target.tvDoorPhotoAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.tv_door_photo_authenticaioning, "field 'tvDoorPhotoAuthenticaioning'", TextView.class);
    // A fail area missing from the layout makes construction throw, since every lookup here is
    // required.
    view = Utils.findRequiredView(source, R.id.rl_door_photo_fail, "field 'rlDoorPhotoFail' and method 'clickViews'");
    target.rlDoorPhotoFail = Utils.castView(view, R.id.rl_door_photo_fail, "field 'rlDoorPhotoFail'", RelativeLayout.class);
    rlDoorPhotoFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    target.llBusinessCardAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.ll_business_card_authenticaioning, "field 'llBusinessCardAuthenticaioning'", LinearLayout.class);
    target.tvBusinessCardAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.tv_business_card_authenticaioning, "field 'tvBusinessCardAuthenticaioning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_business_card_fail, "field 'rlBusinessCardFail' and method 'clickViews'");
    target.rlBusinessCardFail = Utils.castView(view, R.id.rl_business_card_fail, "field 'rlBusinessCardFail'", RelativeLayout.class);
    rlBusinessCardFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    target.llInvoiceAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.ll_invoice_authenticaioning, "field 'llInvoiceAuthenticaioning'", LinearLayout.class);
    target.tvInvoiceAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.tv_invoice_authenticaioning, "field 'tvInvoiceAuthenticaioning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_invoice_fail, "field 'rlInvoiceFail' and method 'clickViews'");
    target.rlInvoiceFail = Utils.castView(view, R.id.rl_invoice_fail, "field 'rlInvoiceFail'", RelativeLayout.class);
    rlInvoiceFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
    target.llBusinessLicenseAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.ll_business_license_authenticaioning, "field 'llBusinessLicenseAuthenticaioning'", LinearLayout.class);
    target.tvBusinessLicenseAuthenticaioning = Utils.findRequiredViewAsType(source, R.id.tv_business_license_authenticaioning, "field 'tvBusinessLicenseAuthenticaioning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_business_license_fail, "field 'rlBusinessLicenseFail' and method 'clickViews'");
    target.rlBusinessLicenseFail = Utils.castView(view, R.id.rl_business_license_fail, "field 'rlBusinessLicenseFail'", RelativeLayout.class);
    rlBusinessLicenseFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickViews(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other step, so a repeated unbind throws at the check instead of failing on
    // a null view.
    this.target = null;

    // Nulls every activity field set in the constructor, the non-clickable ones included, so none
    // of the fields bound here keep pointing at views after unbind.
    target.rlUploadDoorPhoto = null;
    target.rlUploadBusinessCard = null;
    target.rlUploadInvoice = null;
    target.rlUploadBusinessLicense = null;
    target.ivShowDoorPhoto = null;
    target.ivShowBusinessCard = null;
    target.ivShowInvoice = null;
    target.ivShowBusinessLicense = null;
    target.tvAddress = null;
    target.tvSubmit = null;
    target.tvDoorPhotoHint = null;
    target.ivDoorPhotoAdd = null;
    target.tvBusinessCardHint = null;
    target.ivBusinessCardAdd = null;
    target.tvInvoiceHint = null;
    target.ivInvoiceAdd = null;
    target.tvBusinessLicenseHint = null;
    target.ivBusinessLicenseAdd = null;
    target.tvStatus = null;
    target.llProgress = null;
    target.vvvvvvv = null;
    target.llDoorPhotoAuthenticaioning = null;
    target.tvDoorPhotoAuthenticaioning = null;
    target.rlDoorPhotoFail = null;
    target.llBusinessCardAuthenticaioning = null;
    target.tvBusinessCardAuthenticaioning = null;
    target.rlBusinessCardFail = null;
    target.llInvoiceAuthenticaioning = null;
    target.tvInvoiceAuthenticaioning = null;
    target.rlInvoiceFail = null;
    target.llBusinessLicenseAuthenticaioning = null;
    target.tvBusinessLicenseAuthenticaioning = null;
    target.rlBusinessLicenseFail = null;

    // Each anonymous listener captured the final target, so removing it drops the view's reference
    // back to the activity. A binding only exists once its constructor has finished, so on the
    // first unbind none of these fields is null.
    rlUploadDoorPhotoView.setOnClickListener(null);
    rlUploadDoorPhotoView = null;
    rlUploadBusinessCardView.setOnClickListener(null);
    rlUploadBusinessCardView = null;
    rlUploadInvoiceView.setOnClickListener(null);
    rlUploadInvoiceView = null;
    rlUploadBusinessLicenseView.setOnClickListener(null);
    rlUploadBusinessLicenseView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlDoorPhotoFailView.setOnClickListener(null);
    rlDoorPhotoFailView = null;
    rlBusinessCardFailView.setOnClickListener(null);
    rlBusinessCardFailView = null;
    rlInvoiceFailView.setOnClickListener(null);
    rlInvoiceFailView = null;
    rlBusinessLicenseFailView.setOnClickListener(null);
    rlBusinessLicenseFailView = null;
  }
}
