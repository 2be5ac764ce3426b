/*
 * Binds the activity's views and click handlers from its layout, and later clears those view
 * fields. inject walks the layout one id at a time: findRequiredView locates the view, castView
 * assigns it to the activity field of the matching type, and for views that carry a handler a
 * DebouncingOnClickListener forwards the tap to an activity method. reset sets every field that
 * inject assigned back to null. inject must run before the activity reads any of its view fields.
 * reset belongs after the views are no longer in use.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

/**
 * T is bounded by the activity type, so the injector can write the activity's package-private view
 * fields and call its handler methods directly. That only works because both classes sit in the
 * same package.
 */
public class V3_OrderInfo_DaiChengJiao_CN_Activity$$ViewInjector<T extends V3_OrderInfo_DaiChengJiao_CN_Activity> implements ButterKnife.Injector<T> {

  /**
   * finder hides where views come from, and source is the object searched: the activity itself or
   * a root view. The description strings only label errors: findRequiredView fails when an id is
   * missing from the layout, and castView fails when a view is not of the field's type. Each error
   * names the field or method concerned, so a layout change shows up at inject time rather than
   * later as a null or a cast error.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It is only needed long enough to attach a listener
    // after the field has been set.
    View view;
    view = finder.findRequiredView(source, R.id.ll_btn3, "field 'llBtn3'");
    target.llBtn3 = finder.castView(view, R.id.ll_btn3, "field 'llBtn3'");
    view = finder.findRequiredView(source, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
    target.seekbar_orderaudio = finder.castView(view, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
    view = finder.findRequiredView(source, R.id.ll_btn1, "field 'llBtn1'");
    target.llBtn1 = finder.castView(view, R.id.ll_btn1, "field 'llBtn1'");
    view = finder.findRequiredView(source, R.id.rb_total_score, "field 'rbTotalScore'");
    target.rbTotalScore = finder.castView(view, R.id.rb_total_score, "field 'rbTotalScore'");
    view = finder.findRequiredView(source, R.id.tv_StartMen, "field 'tvStartMen'");
    target.tvStartMen = finder.castView(view, R.id.tv_StartMen, "field 'tvStartMen'");
    view = finder.findRequiredView(source, R.id.tv_Remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_Remark, "field 'tvRemark'");
    // This description names both the field and the handler, so a missing iv_Tu is reported for
    // both. castView then repeats the lookup check with the field alone.
    view = finder.findRequiredView(source, R.id.iv_Tu, "field 'ivTu' and method 'onLookTuClick'");
    target.ivTu = finder.castView(view, R.id.iv_Tu, "field 'ivTu'");
    // ButterKnife's debouncing listener runs doClick once and ignores further taps until its
    // re-enable step runs on the main thread. A fast double tap on the picture therefore opens the
    // viewer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is final so the anonymous listener can capture it. The click is always forwarded
        // to the same activity instance that was injected.
        target.onLookTuClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_truckType, "field 'tvTruckType'");
    target.tvTruckType = finder.castView(view, R.id.tv_truckType, "field 'tvTruckType'");
    view = finder.findRequiredView(source, R.id.ll_qdinfo, "field 'llQDInfo'");
    target.llQDInfo = finder.castView(view, R.id.ll_qdinfo, "field 'llQDInfo'");
    view = finder.findRequiredView(source, R.id.tv_EndMen, "field 'tvEndMen'");
    target.tvEndMen = finder.castView(view, R.id.tv_EndMen, "field 'tvEndMen'");
    view = finder.findRequiredView(source, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
    target.llIsShowRemark = finder.castView(view, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
    view = finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
    target.srlContent = finder.castView(view, R.id.srl_content, "field 'srlContent'");
    view = finder.findRequiredView(source, R.id.tv_JuLi, "field 'tvJuLi'");
    target.tvJuLi = finder.castView(view, R.id.tv_JuLi, "field 'tvJuLi'");
    view = finder.findRequiredView(source, R.id.tv_stroycount, "field 'tvStroyCount'");
    target.tvStroyCount = finder.castView(view, R.id.tv_stroycount, "field 'tvStroyCount'");
    view = finder.findRequiredView(source, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
    target.tvEndShengShi = finder.castView(view, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
    view = finder.findRequiredView(source, R.id.ll_btn2, "field 'llBtn2'");
    target.llBtn2 = finder.castView(view, R.id.ll_btn2, "field 'llBtn2'");
    view = finder.findRequiredView(source, R.id.ll_DaiQueRenInfo, "field 'llDaiQueRenInfo'");
    target.llDaiQueRenInfo = finder.castView(view, R.id.ll_DaiQueRenInfo, "field 'llDaiQueRenInfo'");
    view = finder.findRequiredView(source, R.id.tv_truckAge, "field 'tvTruckAge'");
    target.tvTruckAge = finder.castView(view, R.id.tv_truckAge, "field 'tvTruckAge'");
    view = finder.findRequiredView(source, R.id.tv_LiulLanCount, "field 'tvLiulLanCount'");
    target.tvLiulLanCount = finder.castView(view, R.id.tv_LiulLanCount, "field 'tvLiulLanCount'");
    view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    target.iv_orderaudio = finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    view = finder.findRequiredView(source, R.id.tv_EndMobile, "field 'tvEndMobile'");
    target.tvEndMobile = finder.castView(view, R.id.tv_EndMobile, "field 'tvEndMobile'");
    view = finder.findRequiredView(source, R.id.tv_OrderID, "field 'tvOrderID'");
    target.tvOrderID = finder.castView(view, R.id.tv_OrderID, "field 'tvOrderID'");
    view = finder.findRequiredView(source, R.id.tv_QiangDanCount, "field 'tvQiangDanCount'");
    target.tvQiangDanCount = finder.castView(view, R.id.tv_QiangDanCount, "field 'tvQiangDanCount'");
    view = finder.findRequiredView(source, R.id.tv_StartMobile, "field 'tvStartMobile'");
    target.tvStartMobile = finder.castView(view, R.id.tv_StartMobile, "field 'tvStartMobile'");
    view = finder.findRequiredView(source, R.id.tv_TruckInfo, "field 'tvTruckInfo'");
    target.tvTruckInfo = finder.castView(view, R.id.tv_TruckInfo, "field 'tvTruckInfo'");
    // This image is both a field (iv_orderaudio_bofang) and the stop-playback button. Its listener
    // calls the activity method that stops the player and restores the play frame.
    view = finder.findRequiredView(source, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang' and method 'oniv_orderaudio_bofangClick'");
    target.iv_orderaudio_bofang = finder.castView(view, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.oniv_orderaudio_bofangClick();
      }
    });
    // This rating row is both a field and a tap target. The activity only opens the assessment
    // screen from it when its order data has loaded.
    view = finder.findRequiredView(source, R.id.ll_total_score, "field 'llTotalScore' and method 'onScoreClick'");
    target.llTotalScore = finder.castView(view, R.id.ll_total_score, "field 'llTotalScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onScoreClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_Time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_truckLeng, "field 'tvTruckLeng'");
    target.tvTruckLeng = finder.castView(view, R.id.tv_truckLeng, "field 'tvTruckLeng'");
    // fl_orderaudio is the play frame: tapping it starts playback, and the activity hides it while
    // the seek bar frame is showing.
    view = finder.findRequiredView(source, R.id.fl_orderaudio, "field 'fl_orderaudio' and method 'onfl_orderaudioClick'");
    target.fl_orderaudio = finder.castView(view, R.id.fl_orderaudio, "field 'fl_orderaudio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onfl_orderaudioClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_YunMoney, "field 'tvYunMoney'");
    target.tvYunMoney = finder.castView(view, R.id.tv_YunMoney, "field 'tvYunMoney'");
    view = finder.findRequiredView(source, R.id.tv_truckNo, "field 'tvTruckNo'");
    target.tvTruckNo = finder.castView(view, R.id.tv_truckNo, "field 'tvTruckNo'");
    view = finder.findRequiredView(source, R.id.fl_seekbar, "field 'fl_seekbar'");
    target.fl_seekbar = finder.castView(view, R.id.fl_seekbar, "field 'fl_seekbar'");
    view = finder.findRequiredView(source, R.id.tv_driverName, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.tv_driverName, "field 'tvDriverName'");
    // btn_update is kept as a field because the activity toggles its visibility by order status,
    // and its tap starts the edit flow.
    view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateOrderClick'");
    target.btnUpdate = finder.castView(view, R.id.btn_update, "field 'btnUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUpdateOrderClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ShengShi, "field 'tvShengShi'");
    target.tvShengShi = finder.castView(view, R.id.tv_ShengShi, "field 'tvShengShi'");
    // The avatar is a field so the activity can load the driver's image into it, and its tap
    // starts the user-exists check.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onAvatarClick'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_EndAdd, "field 'tvEndAdd'");
    target.tvEndAdd = finder.castView(view, R.id.tv_EndAdd, "field 'tvEndAdd'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_OtherInfo, "field 'llOtherInfo'");
    target.llOtherInfo = finder.castView(view, R.id.ll_OtherInfo, "field 'llOtherInfo'");
    view = finder.findRequiredView(source, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
    target.tvTiHuoTime = finder.castView(view, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    target.tv_orderaudio = finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    view = finder.findRequiredView(source, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
    target.tvHuoWuInfo = finder.castView(view, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
    view = finder.findRequiredView(source, R.id.ll_btn4, "field 'llBtn4'");
    target.llBtn4 = finder.castView(view, R.id.ll_btn4, "field 'llBtn4'");
    // From here on the views are bound only for clicks: no field is assigned, so reset has nothing
    // to clear for them. The layout must still contain each id, or inject fails.
    view = finder.findRequiredView(source, R.id.btn_call2, "method 'onCall2Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCall2Click();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_call, "method 'onCallClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCallClick();
      }
    });
    // btn_qd and btn_qd2 forward to two handler methods, and in the activity both open the same
    // list with the same extra.
    view = finder.findRequiredView(source, R.id.btn_qd, "method 'onQiangDanClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onQiangDanClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_qd2, "method 'onQiangDanTwoClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onQiangDanTwoClick();
      }
    });
    // btn_ZC2 and btn_ZC both end in the activity's zhaoChe, which reads the loaded order data.
    view = finder.findRequiredView(source, R.id.btn_ZC2, "method 'onZC2Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onZC2Click();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ZC, "method 'onZCClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onZCClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_FaBu, "method 'onFuBuClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onFuBuClick();
      }
    });
    // iv_driver opens the driver location screen. The activity does nothing there until its order
    // data is set.
    view = finder.findRequiredView(source, R.id.iv_driver, "method 'onLookDriverClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLookDriverClick();
      }
    });
  }

  /**
   * Fields are cleared in the same order inject set them. The click listeners are not removed, so
   * the views themselves still hold references to the activity through the listeners.
   */
  @Override public void reset(T target) {
    target.llBtn3 = null;
    target.seekbar_orderaudio = null;
    target.llBtn1 = null;
    target.rbTotalScore = null;
    target.tvStartMen = null;
    target.tvRemark = null;
    target.ivTu = null;
    target.tvTruckType = null;
    target.llQDInfo = null;
    target.tvEndMen = null;
    target.llIsShowRemark = null;
    target.srlContent = null;
    target.tvJuLi = null;
    target.tvStroyCount = null;
    target.tvEndShengShi = null;
    target.llBtn2 = null;
    target.llDaiQueRenInfo = null;
    target.tvTruckAge = null;
    target.tvLiulLanCount = null;
    target.iv_orderaudio = null;
    target.tvEndMobile = null;
    target.tvOrderID = null;
    target.tvQiangDanCount = null;
    target.tvStartMobile = null;
    target.tvTruckInfo = null;
    target.iv_orderaudio_bofang = null;
    target.llTotalScore = null;
    target.tvTime = null;
    target.tvTruckLeng = null;
    target.fl_orderaudio = null;
    target.tvYunMoney = null;
    target.tvTruckNo = null;
    target.fl_seekbar = null;
    target.tvDriverName = null;
    target.btnUpdate = null;
    target.tvShengShi = null;
    target.ivAvatar = null;
    target.tvEndAdd = null;
    target.tvAddress = null;
    target.llOtherInfo = null;
    target.tvTiHuoTime = null;
    target.tvAdd = null;
    target.tv_orderaudio = null;
    target.tvHuoWuInfo = null;
    target.llBtn4 = null;
  }
}
