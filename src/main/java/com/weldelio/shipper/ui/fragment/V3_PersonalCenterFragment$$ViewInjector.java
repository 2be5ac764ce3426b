/*
 * Binds the personal center fragment's views and click handlers from a layout root. inject looks
 * up each view by resource ID through the supplied Finder, casts it to the field's widget type and
 * stores it on the target. For clickable views it also installs a debouncing listener that
 * forwards to the matching handler method on the target. reset later clears the stored fields so
 * the fragment drops its view references, while the listeners stay on the views themselves. The
 * field and handler names used here must match members of the fragment exactly, since they are
 * assigned and called directly.
 */
package com.weldelio.shipper.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.shipper.R;

/**
 * Typed on the fragment (or a subclass) so it can assign the fragment's package-private view
 * fields and call its handler methods directly.
 */
public class V3_PersonalCenterFragment$$ViewInjector<T extends com.weldelio.shipper.ui.fragment.V3_PersonalCenterFragment>
        implements ButterKnife.Injector<T> {
    /**
     * source is whatever the Finder searches, such as a root View, and target is the fragment to
     * fill. findRequiredView throws with the given description if the ID is absent from source, so
     * a layout missing any of these IDs fails here instead of leaving a null field. The
     * description strings serve only those error messages.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener captures the final target, not this
        // variable, so reassigning it later does not affect listeners installed earlier.
        View view;
        // castView throws with the description if the found view is not the declared widget type,
        // for example if tv_signInCount were an ImageView in the layout.
        view = (View) finder.findRequiredView(source, R.id.tv_signInCount, "field 'tv_signInCount'");
        target.tv_signInCount = (TextView) finder.castView(view, R.id.tv_signInCount, "field 'tv_signInCount'");
        // This view both fills a field and gets a click handler, so the description names both for
        // the error message.
        view = (View) finder.findRequiredView(source, R.id.ll_signin, "field 'll_signin' and method 'onll_signinClik'");
        target.ll_signin = (LinearLayout) finder.castView(view, R.id.ll_signin, "field 'll_signin'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // being debounced, which damps accidental repeat taps. The clicked view passed to doClick
        // is not handed on, because the handler takes no arguments.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        // Runs the fragment's sign-in handler, which reports a tap
                                        // statistic and sends the sign-in request. The outcome
                                        // returns later as a V3_SigninEvent.
                                        target.onll_signinClik();
                                    }
                                }
        );
        view = (View) finder.findRequiredView(source, R.id.ll_signin_record, "field 'll_signin_record' and method 'onll_signin_recordClik'");
        target.ll_signin_record = (LinearLayout) finder.castView(view, R.id.ll_signin_record, "field 'll_signin_record'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onll_signin_recordClik();
                                    }
                                }
        );
        view = (View) finder.findRequiredView(source, R.id.tv_signin, "field 'tv_signin'");
        target.tv_signin = (TextView) finder.castView(view, R.id.tv_signin, "field 'tv_signin'");
        view = (View) finder.findRequiredView(source, R.id.iv_more_setting, "field 'iv_more_setting' and method 'onSettingClick'");
        target.iv_more_setting = (ImageView) finder.castView(view, R.id.iv_more_setting, "field 'iv_more_setting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onSettingClick();
                                    }
                                }
        );
        // Views without a click handler are bound by lookup and cast only.
        view = (View) finder.findRequiredView(source, R.id.iv_touxiang_shenpi, "field 'iv_touxiang_shenpi'");
        target.iv_touxiang_shenpi = (ImageView) finder.castView(view, R.id.iv_touxiang_shenpi, "field 'iv_touxiang_shenpi'");
        view = (View) finder.findRequiredView(source, R.id.fl_massage, "field 'fl_massage'");
        target.fl_massage = (FrameLayout) finder.castView(view, R.id.fl_massage, "field 'fl_massage'");
        view = (View) finder.findRequiredView(source, R.id.tv_massage_count, "field 'tv_massage_count'");
        target.tv_massage_count = (TextView) finder.castView(view, R.id.tv_massage_count, "field 'tv_massage_count'");
        view = (View) finder.findRequiredView(source, R.id.tv_Anonymous, "field 'tv_Anonymous'");
        target.tv_Anonymous = (TextView) finder.castView(view, R.id.tv_Anonymous, "field 'tv_Anonymous'");
        // The field name flAvatar differs from the ID fl_avatar; the description uses the field
        // name, which is what an error message would report.
        view = (View) finder.findRequiredView(source, R.id.fl_avatar, "field 'flAvatar' and method 'onModifyAvatarClik'");
        target.flAvatar = (FrameLayout) finder.castView(view, R.id.fl_avatar, "field 'flAvatar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onModifyAvatarClik();
                                    }
                                }
        );
        view = (View) finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
        target.ivAvatar = (RoundImageView) finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = (View) finder.findRequiredView(source, R.id.tv_approved, "field 'tvApproved'");
        target.tvApproved = (TextView) finder.castView(view, R.id.tv_approved, "field 'tvApproved'");
        view = (View) finder.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile'");
        target.tvMobile = (TextView) finder.castView(view, R.id.tv_mobile, "field 'tvMobile'");
        view = (View) finder.findRequiredView(source, R.id.tv_comment_score, "field 'tv_comment_score'");
        target.tv_comment_score = (TextView) finder.castView(view, R.id.tv_comment_score, "field 'tv_comment_score'");
        view = (View) finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
        target.tvIntegral = (TextView) finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
        view = (View) finder.findRequiredView(source, R.id.tv_real_name_approve, "field 'tvRealNameApprove'");
        target.tvRealNameApprove = (TextView) finder.castView(view, R.id.tv_real_name_approve, "field 'tvRealNameApprove'");
        view = (View) finder.findRequiredView(source, R.id.tv_identity_approve, "field 'tvIdentityApprove'");
        target.tvIdentityApprove = (TextView) finder.castView(view, R.id.tv_identity_approve, "field 'tvIdentityApprove'");
        view = (View) finder.findRequiredView(source, R.id.rb_comment, "field 'rbComment'");
        target.rbComment = (RatingBar) finder.castView(view, R.id.rb_comment, "field 'rbComment'");
        // From here the explicit casts are omitted. findRequiredView and castView are generic and
        // infer the widget type from the assigned field, so the behaviour matches the lines above.
        view = finder.findRequiredView(source, R.id.tv_wallet_count, "field 'tvWallet'");
        target.tvWallet = finder.castView(view, R.id.tv_wallet_count, "field 'tvWallet'");
        // The activity image gets both a field and a handler. The handler reads the activity ID
        // that the fragment stores on this view's tag.
        view = finder.findRequiredView(source, R.id.iv_regular_activity, "field 'ivRegularActivity' and method 'onClickIvActivity'");
        target.ivRegularActivity = finder.castView(view, R.id.iv_regular_activity, "field 'ivRegularActivity'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onClickIvActivity();
                                    }
                                }
        );
        // ll_wallet and the views after it are bound only for clicks, and no fragment field holds
        // them. reset has nothing to clear for them, yet findRequiredView still requires them to
        // exist in the layout.
        view = finder.findRequiredView(source, R.id.ll_wallet, "method 'onWalletClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onWalletClick();
                                    }
                                }
        );
        view = finder.findRequiredView(source, R.id.rl_message_center, "method 'onMsgCenterClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onMsgCenterClick();
                                    }
                                }
        );
        view = finder.findRequiredView(source, R.id.rl_personal_data, "method 'onPersonalInfoClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onPersonalInfoClick();
                                    }
                                }
        );
        view = finder.findRequiredView(source, R.id.rl_real_name_approve, "method 'onApproveInfoClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onApproveInfoClick();
                                    }
                                }
        );
        view = finder.findRequiredView(source, R.id.rl_Anonymous, "method 'onrl_AnonymousClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onrl_AnonymousClick();
                                    }
                                }
        );
        view = finder.findRequiredView(source, R.id.rl_share_and_download, "method 'onShareClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onShareClick();
                                    }
                                }
        );
        view = finder.findRequiredView(source, R.id.rl_advice_feedback, "method 'onAdviceFeedbackClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onAdviceFeedbackClick();
                                    }
                                }
        );
        // The ID ll_comment22 is used exactly as written, so the layout's comment area must carry
        // this ID.
        view = finder.findRequiredView(source, R.id.ll_comment22, "method 'onCommentClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onCommentClick();
                                    }
                                }
        );
        view = finder.findRequiredView(source, R.id.ll_integral, "method 'onll_integralClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View p0) {
                                        target.onll_integralClick();
                                    }
                                }
        );
    }

    /**
     * Clears the fields set by inject, in the same order, so the fragment no longer holds the old
     * view tree once its view is torn down. Click listeners set by inject stay attached to those
     * views. Any use of these fields after reset and before the next inject sees null.
     */
    @Override
    public void reset(T target) {
        target.tv_signInCount = null;
        target.ll_signin = null;
        target.ll_signin_record = null;
        target.tv_signin = null;
        target.iv_more_setting = null;
        target.iv_touxiang_shenpi = null;
        target.fl_massage = null;
        target.tv_massage_count = null;
        target.tv_Anonymous = null;
        target.flAvatar = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvApproved = null;
        target.tvMobile = null;
        target.tv_comment_score = null;
        target.tvIntegral = null;
        target.tvRealNameApprove = null;
        target.tvIdentityApprove = null;
        target.rbComment = null;
        target.tvWallet = null;
        target.ivRegularActivity = null;
    }
}
