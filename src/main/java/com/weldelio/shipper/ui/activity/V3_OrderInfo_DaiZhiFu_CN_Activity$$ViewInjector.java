/*
 * Binds each view of the order detail layout to the matching field of the activity and routes taps
 * on some of those views to the activity's handler methods. inject looks up every id through the
 * Finder against source, casts the view to the field's declared type and assigns it. Ids that also
 * carry a handler get a DebouncingOnClickListener that calls the target method with no arguments.
 * reset sets every field that inject assigned back to null. inject has to run before the activity
 * reads any of these fields, and after reset they are null again.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.weldelio.shipper.R;

/**
 * The binder sits in the same package as the activity, which is what lets it assign the activity's
 * package-private view fields directly. The bound T allows any subclass of the activity to be
 * passed as target.
 */
public class V3_OrderInfo_DaiZhiFu_CN_Activity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_OrderInfo_DaiZhiFu_CN_Activity> implements ButterKnife.Injector<T> {
    /**
     * The third argument of each lookup names the field and method the id serves, so a view
     * missing from the layout can be reported by name. Lookups and listener registrations run in
     * one fixed sequence, one id after another.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A single View variable is reused for every lookup, so each listener must be attached
        // right after its own lookup and before the variable is overwritten by the next id.
        View view;
        // The avatar is both a field and a click target, so its lookup description mentions both.
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onAvatarClick'");
        target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        // The clicked view p0 is ignored; every target handler takes no parameters
                        // and reads what it needs from the activity's own fields.
                        target.onAvatarClick(
                        );
                    }
                });
        // iv_orderaudio gets no listener; taps on the audio area are received by the enclosing
        // fl_orderaudio bound next.
        view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
        target.iv_orderaudio = finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
        // fl_orderaudio is the play area; its handler starts playback and swaps it for the seek
        // bar.
        view = finder.findRequiredView(source, R.id.fl_orderaudio, "field 'fl_orderaudio' and method 'onfl_orderaudioClick'");
        target.fl_orderaudio = finder.castView(view, R.id.fl_orderaudio, "field 'fl_orderaudio'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onfl_orderaudioClick(
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_EndMen, "field 'tvEndMen'");
        target.tvEndMen = finder.castView(view, R.id.tv_EndMen, "field 'tvEndMen'");
        view = finder.findRequiredView(source, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
        target.tvTiHuoTime = finder.castView(view, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
        view = finder.findRequiredView(source, R.id.tv_StartMobile, "field 'tvStartMobile'");
        target.tvStartMobile = finder.castView(view, R.id.tv_StartMobile, "field 'tvStartMobile'");
        view = finder.findRequiredView(source, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
        target.tvEndShengShi = finder.castView(view, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
        target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
        // castView gives the view the field's type, SwipeRefreshLayout here, so a layout whose
        // view has another type fails at this point rather than on first use.
        view = finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
        target.srlContent = finder.castView(view, R.id.srl_content, "field 'srlContent'");
        view = finder.findRequiredView(source, R.id.tv_truckType, "field 'tvTruckType'");
        target.tvTruckType = finder.castView(view, R.id.tv_truckType, "field 'tvTruckType'");
        // fl_seekbar has no listener; the activity only toggles its visibility against
        // fl_orderaudio.
        view = finder.findRequiredView(source, R.id.fl_seekbar, "field 'fl_seekbar'");
        target.fl_seekbar = finder.castView(view, R.id.fl_seekbar, "field 'fl_seekbar'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        // The stop button inside the seek bar area calls oniv_orderaudio_bofangClick, which stops
        // the player and shows the play area again.
        view = finder.findRequiredView(source, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang' and method 'oniv_orderaudio_bofangClick'");
        target.iv_orderaudio_bofang = finder.castView(view, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.oniv_orderaudio_bofangClick(
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_truckLeng, "field 'tvTruckLeng'");
        target.tvTruckLeng = finder.castView(view, R.id.tv_truckLeng, "field 'tvTruckLeng'");
        view = finder.findRequiredView(source, R.id.tv_OrderID, "field 'tvOrderID'");
        target.tvOrderID = finder.castView(view, R.id.tv_OrderID, "field 'tvOrderID'");
        // The seek bar is bound without a listener, so dragging it has no handler here; the
        // activity only writes its progress.
        view = finder.findRequiredView(source, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
        target.seekbar_orderaudio = finder.castView(view, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
        view = finder.findRequiredView(source, R.id.rb_total_score, "field 'rbTotalScore'");
        target.rbTotalScore = finder.castView(view, R.id.rb_total_score, "field 'rbTotalScore'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
        target.tvHuoWuInfo = finder.castView(view, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
        view = finder.findRequiredView(source, R.id.tv_stroycount, "field 'tvStroyCount'");
        target.tvStroyCount = finder.castView(view, R.id.tv_stroycount, "field 'tvStroyCount'");
        // tv_kefu is shown only in some refund states; its handler asks for customer service on
        // the current refund.
        view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKeFu' and method 'onKeFuHelpClick'");
        target.tvKeFu = finder.castView(view, R.id.tv_kefu, "field 'tvKeFu'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onKeFuHelpClick(
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_YunMoney, "field 'tvYunMoney'");
        target.tvYunMoney = finder.castView(view, R.id.tv_YunMoney, "field 'tvYunMoney'");
        view = finder.findRequiredView(source, R.id.tv_Remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_Remark, "field 'tvRemark'");
        // The whole score row, not the rating bar inside it, is the click target for onScoreClick.
        view = finder.findRequiredView(source, R.id.ll_total_score, "field 'llTotalScore' and method 'onScoreClick'");
        target.llTotalScore = finder.castView(view, R.id.ll_total_score, "field 'llTotalScore'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onScoreClick(
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_EndMobile, "field 'tvEndMobile'");
        target.tvEndMobile = finder.castView(view, R.id.tv_EndMobile, "field 'tvEndMobile'");
        view = finder.findRequiredView(source, R.id.tv_StartMen, "field 'tvStartMen'");
        target.tvStartMen = finder.castView(view, R.id.tv_StartMen, "field 'tvStartMen'");
        // The picture remark opens a larger view of the locally stored picture through
        // onLookTuClick.
        view = finder.findRequiredView(source, R.id.iv_Tu, "field 'ivTu' and method 'onLookTuClick'");
        target.ivTu = finder.castView(view, R.id.iv_Tu, "field 'ivTu'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onLookTuClick(
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_tuikuan, "field 'llTuiKuan'");
        target.llTuiKuan = finder.castView(view, R.id.ll_tuikuan, "field 'llTuiKuan'");
        view = finder.findRequiredView(source, R.id.tv_EndAdd, "field 'tvEndAdd'");
        target.tvEndAdd = finder.castView(view, R.id.tv_EndAdd, "field 'tvEndAdd'");
        view = finder.findRequiredView(source, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
        target.llIsShowRemark = finder.castView(view, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
        // tv_jujietuikuan is the reject-refund control; its handler opens a confirmation dialog
        // before any request.
        view = finder.findRequiredView(source, R.id.tv_jujietuikuan, "field 'tvJuJieTuiKuan' and method 'onJuJieTuiKuanClick'");
        target.tvJuJieTuiKuan = finder.castView(view, R.id.tv_jujietuikuan, "field 'tvJuJieTuiKuan'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onJuJieTuiKuanClick(
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_ShengShi, "field 'tvShengShi'");
        target.tvShengShi = finder.castView(view, R.id.tv_ShengShi, "field 'tvShengShi'");
        view = finder.findRequiredView(source, R.id.tv_driverName, "field 'tvDriverName'");
        target.tvDriverName = finder.castView(view, R.id.tv_driverName, "field 'tvDriverName'");
        view = finder.findRequiredView(source, R.id.tv_truckAge, "field 'tvTruckAge'");
        target.tvTruckAge = finder.castView(view, R.id.tv_truckAge, "field 'tvTruckAge'");
        view = finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
        target.tv_orderaudio = finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
        view = finder.findRequiredView(source, R.id.tv_truckNo, "field 'tvTruckNo'");
        target.tvTruckNo = finder.castView(view, R.id.tv_truckNo, "field 'tvTruckNo'");
        // btn_qd is bound only to a method, so no field holds it and reset has nothing to clear
        // for it.
        view = finder.findRequiredView(source, R.id.btn_qd, "method 'onQiangDanClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onQiangDanClick(
                        );
                    }
                });
        // iv_driver is likewise method-only; its handler opens the driver location screen.
        view = finder.findRequiredView(source, R.id.iv_driver, "method 'onLookDriverClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onLookDriverClick(
                        );
                    }
                });
        // btn_update is method-only; its handler offers to call the driver's mobile.
        view = finder.findRequiredView(source, R.id.btn_update, "method 'onUpdateOrderClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onUpdateOrderClick(
                        );
                    }
                });
    }

    /**
     * Clears each field that inject assigned, in the same order, so the activity no longer holds
     * those views; listeners already attached to them are left in place.
     */
    @Override
    public void reset(T target) {
        target.ivAvatar = null;
        target.iv_orderaudio = null;
        target.fl_orderaudio = null;
        target.tvEndMen = null;
        target.tvTiHuoTime = null;
        target.tvStartMobile = null;
        target.tvEndShengShi = null;
        target.tvMsg = null;
        target.srlContent = null;
        target.tvTruckType = null;
        target.fl_seekbar = null;
        target.tvAdd = null;
        target.iv_orderaudio_bofang = null;
        target.tvTruckLeng = null;
        target.tvOrderID = null;
        target.seekbar_orderaudio = null;
        target.rbTotalScore = null;
        target.tvAddress = null;
        target.tvHuoWuInfo = null;
        target.tvStroyCount = null;
        target.tvKeFu = null;
        target.tvYunMoney = null;
        target.tvRemark = null;
        target.llTotalScore = null;
        target.tvEndMobile = null;
        target.tvStartMen = null;
        target.ivTu = null;
        target.llTuiKuan = null;
        target.tvEndAdd = null;
        target.llIsShowRemark = null;
        target.tvJuJieTuiKuan = null;
        target.tvShengShi = null;
        target.tvDriverName = null;
        target.tvTruckAge = null;
        target.tv_orderaudio = null;
        target.tvTruckNo = null;
    }
}
