/*
 * Binds the views of an order-detail screen to fields of its activity, wires their taps to handler
 * methods, and later drops those field references. inject walks the layout through the supplied
 * Finder. For each id it looks up a required view, casts it to the field's type and stores it on
 * the target. Some views also get a debouncing click listener that calls a no-argument method on
 * the target, and two views get only a listener. reset nulls every field that inject assigned, so
 * it only makes sense after inject and does not touch the listeners.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

/**
 * Bounding T by the activity lets one injector fill that activity or any subclass. The injector
 * keeps no state of its own, so each call works only on the target and source it is handed.
 */
public class V3_OrderInfo_ChengYunZhong_CJ_Activity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_OrderInfo_ChengYunZhong_CJ_Activity> implements ButterKnife.Injector<T> {
  /**
   * source is the root the Finder searches for each id, and target is the object whose fields are
   * filled. Each description string names the field and/or method, and findRequiredView puts it in
   * the error it raises when an id cannot be found.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every id, so each cast and setOnClickListener must run before the
    // next lookup overwrites it.
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so every layout
    // this activity inflates must contain all ids listed here.
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
    // castView converts the view to the field's declared type and fails with the same description
    // if the layout holds an incompatible widget under this id.
    target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
    target.tvTiFuMoney = finder.castView(view, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
    view = finder.findRequiredView(source, R.id.tv_OrderID, "field 'tvOrderID'");
    target.tvOrderID = finder.castView(view, R.id.tv_OrderID, "field 'tvOrderID'");
    view = finder.findRequiredView(source, R.id.tv_stroycount, "field 'tvStroyCount'");
    target.tvStroyCount = finder.castView(view, R.id.tv_stroycount, "field 'tvStroyCount'");
    view = finder.findRequiredView(source, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
    target.tvHuiDanFuMoney = finder.castView(view, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
    view = finder.findRequiredView(source, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
    target.tvEndShengShi = finder.castView(view, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
    view = finder.findRequiredView(source, R.id.tv_truckNo, "field 'tvTruckNo'");
    target.tvTruckNo = finder.castView(view, R.id.tv_truckNo, "field 'tvTruckNo'");
    view = finder.findRequiredView(source, R.id.tv_DaoFuState, "field 'tvDaoFuState'");
    target.tvDaoFuState = finder.castView(view, R.id.tv_DaoFuState, "field 'tvDaoFuState'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_TiFuState, "field 'tvTiFuState'");
    target.tvTiFuState = finder.castView(view, R.id.tv_TiFuState, "field 'tvTiFuState'");
    view = finder.findRequiredView(source, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
    target.llIsShowRemark = finder.castView(view, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
    view = finder.findRequiredView(source, R.id.ll_isShowInfoMoney, "field 'llIsShowInfoMoney'");
    target.llIsShowInfoMoney = finder.castView(view, R.id.ll_isShowInfoMoney, "field 'llIsShowInfoMoney'");
    view = finder.findRequiredView(source, R.id.tv_EndMobile, "field 'tvEndMobile'");
    target.tvEndMobile = finder.castView(view, R.id.tv_EndMobile, "field 'tvEndMobile'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
    target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    view = finder.findRequiredView(source, R.id.ll_isShow, "field 'llIsShow'");
    target.llIsShow = finder.castView(view, R.id.ll_isShow, "field 'llIsShow'");
    // Here one view serves both a field and a click method, so the description names both and a
    // missing id reports both.
    view = finder.findRequiredView(source, R.id.tv_jujietuikuan, "field 'tvJuJieTuiKuan' and method 'onJuJieTuiKuanClick'");
    target.tvJuJieTuiKuan = finder.castView(view, R.id.tv_jujietuikuan, "field 'tvJuJieTuiKuan'");
    // DebouncingOnClickListener uses a flag shared by all its instances. After one click it
    // ignores further clicks until the flag is re-enabled on the main thread, so a quick double
    // tap on this or any other bound view runs only one handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The clicked view p0 is ignored. The target's handler must take no arguments and be
          // reachable from this package.
          target.onJuJieTuiKuanClick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_Tu, "field 'ivTu' and method 'onLookTuClick'");
    target.ivTu = finder.castView(view, R.id.iv_Tu, "field 'ivTu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Same pattern as above: tapping the image forwards to onLookTuClick with no arguments.
          target.onLookTuClick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv_3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv_3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.iv_5, "field 'iv5'");
    target.iv5 = finder.castView(view, R.id.iv_5, "field 'iv5'");
    view = finder.findRequiredView(source, R.id.tv_kefu, "field 'tvKeFu' and method 'onKeFuHelpClick'");
    target.tvKeFu = finder.castView(view, R.id.tv_kefu, "field 'tvKeFu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Forwards the tap on the tv_kefu view to onKeFuHelpClick on the target.
          target.onKeFuHelpClick();
        }
      });
    view = finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
    target.srlContent = finder.castView(view, R.id.srl_content, "field 'srlContent'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv_4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.tv_truckType, "field 'tvTruckType'");
    target.tvTruckType = finder.castView(view, R.id.tv_truckType, "field 'tvTruckType'");
    view = finder.findRequiredView(source, R.id.tv_StartMen, "field 'tvStartMen'");
    target.tvStartMen = finder.castView(view, R.id.tv_StartMen, "field 'tvStartMen'");
    view = finder.findRequiredView(source, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
    target.tvHuoWuInfo = finder.castView(view, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
    view = finder.findRequiredView(source, R.id.tv_truckAge, "field 'tvTruckAge'");
    target.tvTruckAge = finder.castView(view, R.id.tv_truckAge, "field 'tvTruckAge'");
    // The layout id btn_qd and the field btnQS differ in spelling. Renaming either one means
    // editing this lookup, the cast below and the layout together.
    view = finder.findRequiredView(source, R.id.btn_qd, "field 'btnQS' and method 'onQianShouClick'");
    target.btnQS = finder.castView(view, R.id.btn_qd, "field 'btnQS'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The debouncing listener forwards taps on btn_qd to onQianShouClick on the target.
          target.onQianShouClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_YunMoney, "field 'tvYunMoney'");
    target.tvYunMoney = finder.castView(view, R.id.tv_YunMoney, "field 'tvYunMoney'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
    target.tvDaoFuMoney = finder.castView(view, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
    view = finder.findRequiredView(source, R.id.tv_truckLeng, "field 'tvTruckLeng'");
    target.tvTruckLeng = finder.castView(view, R.id.tv_truckLeng, "field 'tvTruckLeng'");
    view = finder.findRequiredView(source, R.id.tv_infoMoney, "field 'tvInfoMoney'");
    target.tvInfoMoney = finder.castView(view, R.id.tv_infoMoney, "field 'tvInfoMoney'");
    view = finder.findRequiredView(source, R.id.tv_ShengShi, "field 'tvShengShi'");
    target.tvShengShi = finder.castView(view, R.id.tv_ShengShi, "field 'tvShengShi'");
    // This field keeps the underscore form of its id, unlike most others. The name assigned here
    // must match the activity's field exactly or the assignment will not compile.
    view = finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    target.tv_orderaudio = finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    view = finder.findRequiredView(source, R.id.tv_driverName, "field 'tvDriverName'");
    target.tvDriverName = finder.castView(view, R.id.tv_driverName, "field 'tvDriverName'");
    view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    target.iv_orderaudio = finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    view = finder.findRequiredView(source, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
    target.tvTiHuoTime = finder.castView(view, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
    view = finder.findRequiredView(source, R.id.ll_tuikuan, "field 'llTuiKuan'");
    target.llTuiKuan = finder.castView(view, R.id.ll_tuikuan, "field 'llTuiKuan'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.tv_EndAdd, "field 'tvEndAdd'");
    target.tvEndAdd = finder.castView(view, R.id.tv_EndAdd, "field 'tvEndAdd'");
    view = finder.findRequiredView(source, R.id.rb_total_score, "field 'rbTotalScore'");
    target.rbTotalScore = finder.castView(view, R.id.rb_total_score, "field 'rbTotalScore'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    // The avatar is both stored and clickable, so the activity can change its image and still
    // receive onAvatarClick.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onAvatarClick'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Forwards the avatar tap with no arguments.
          target.onAvatarClick();
        }
      });
    // The click is bound to the ll_total_score container, which holds the rating bar bound
    // earlier, rather than to the rb_total_score view itself.
    view = finder.findRequiredView(source, R.id.ll_total_score, "field 'llTotalScore' and method 'onScoreClick'");
    target.llTotalScore = finder.castView(view, R.id.ll_total_score, "field 'llTotalScore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Forwards the tap on the score container to onScoreClick.
          target.onScoreClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_StartMobile, "field 'tvStartMobile'");
    target.tvStartMobile = finder.castView(view, R.id.tv_StartMobile, "field 'tvStartMobile'");
    view = finder.findRequiredView(source, R.id.tv_infoMoneyDesc, "field 'tvInfoMoneyDesc'");
    target.tvInfoMoneyDesc = finder.castView(view, R.id.tv_infoMoneyDesc, "field 'tvInfoMoneyDesc'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    // Several order-audio views are bound as fields, but only this image and fl_orderaudio receive
    // click listeners.
    view = finder.findRequiredView(source, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang' and method 'oniv_orderaudio_bofangClick'");
    target.iv_orderaudio_bofang = finder.castView(view, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Forwards the tap on iv_orderaudio_bofang to oniv_orderaudio_bofangClick on the target.
          target.oniv_orderaudio_bofangClick();
        }
      });
    view = finder.findRequiredView(source, R.id.iv_4, "field 'iv4'");
    target.iv4 = finder.castView(view, R.id.iv_4, "field 'iv4'");
    view = finder.findRequiredView(source, R.id.fl_seekbar, "field 'fl_seekbar'");
    target.fl_seekbar = finder.castView(view, R.id.fl_seekbar, "field 'fl_seekbar'");
    view = finder.findRequiredView(source, R.id.tv_5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv_5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
    target.seekbar_orderaudio = finder.castView(view, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
    // The last view that is both a field and a click target, forwarding to onfl_orderaudioClick.
    view = finder.findRequiredView(source, R.id.fl_orderaudio, "field 'fl_orderaudio' and method 'onfl_orderaudioClick'");
    target.fl_orderaudio = finder.castView(view, R.id.fl_orderaudio, "field 'fl_orderaudio'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Forwards the tap on fl_orderaudio to onfl_orderaudioClick.
          target.onfl_orderaudioClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_Remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_Remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_EndMen, "field 'tvEndMen'");
    target.tvEndMen = finder.castView(view, R.id.tv_EndMen, "field 'tvEndMen'");
    // Only a listener is attached here and no field is assigned, so the activity cannot reach this
    // view through a field and reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_update, "method 'onCallDriverClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // The target's onCallDriverClick is invoked through the shared debounce like every other
          // handler here.
          target.onCallDriverClick();
        }
      });
    // A second listener-only binding: a missing iv_driver still fails inject, although the
    // activity never holds the view.
    view = finder.findRequiredView(source, R.id.iv_driver, "method 'onLookDriverClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Forwards the tap on iv_driver to onLookDriverClick on the target.
          target.onLookDriverClick();
        }
      });
  }

  /**
   * Sets each field from inject back to null so the target no longer holds these views. The
   * listeners set in inject stay attached and still capture target, so a tap that arrives after
   * reset still calls into the activity. Any target code that reads these fields after reset sees
   * null until inject runs again.
   */
  @Override public void reset(T target) {
    // This list must track inject's field assignments one for one. A field assigned in inject but
    // left out here would keep pointing at its view after reset.
    target.iv2 = null;
    target.tvTiFuMoney = null;
    target.tvOrderID = null;
    target.tvStroyCount = null;
    target.tvHuiDanFuMoney = null;
    target.tvEndShengShi = null;
    target.tvTruckNo = null;
    target.tvDaoFuState = null;
    target.tv1 = null;
    target.tvTiFuState = null;
    target.llIsShowRemark = null;
    target.llIsShowInfoMoney = null;
    target.tvEndMobile = null;
    target.tvMsg = null;
    target.llIsShow = null;
    target.tvJuJieTuiKuan = null;
    target.ivTu = null;
    target.iv3 = null;
    target.tv3 = null;
    target.iv5 = null;
    target.tvKeFu = null;
    target.srlContent = null;
    target.tv4 = null;
    target.tvTruckType = null;
    target.tvStartMen = null;
    target.tvHuoWuInfo = null;
    target.tvTruckAge = null;
    target.btnQS = null;
    target.tvYunMoney = null;
    target.tvAddress = null;
    target.tvDaoFuMoney = null;
    target.tvTruckLeng = null;
    target.tvInfoMoney = null;
    target.tvShengShi = null;
    // The underscore-named fields are cleared along with the rest, in the order inject assigned
    // them.
    target.tv_orderaudio = null;
    target.tvDriverName = null;
    target.iv_orderaudio = null;
    target.tvTiHuoTime = null;
    target.llTuiKuan = null;
    target.iv1 = null;
    target.tvEndAdd = null;
    target.rbTotalScore = null;
    target.tvAdd = null;
    target.ivAvatar = null;
    target.llTotalScore = null;
    target.tvStartMobile = null;
    target.tvInfoMoneyDesc = null;
    target.tv2 = null;
    // Nulling this field removes only the activity's reference to the view. The click listener on
    // that view is not removed.
    target.iv_orderaudio_bofang = null;
    target.iv4 = null;
    target.fl_seekbar = null;
    target.tv5 = null;
    target.seekbar_orderaudio = null;
    target.fl_orderaudio = null;
    target.tvRemark = null;
    // tvEndMen is the last field inject assigns, so clearing it completes the reset.
    target.tvEndMen = null;
  }
}
