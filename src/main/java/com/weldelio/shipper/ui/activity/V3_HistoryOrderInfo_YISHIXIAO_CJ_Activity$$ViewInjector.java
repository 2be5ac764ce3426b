/*
 * Binds the order detail screen's views to the activity's fields and wires its click handlers, for
 * ButterKnife to call once the layout is set. inject looks up each id in source through the
 * finder, casts the view to the field's widget type and stores it on target. Five of the lookups
 * also attach a debounced listener that forwards the click to a no-argument method on target.
 * reset later nulls every field that inject filled, dropping the activity's references to those
 * views.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.shipper.R;

/**
 * The binder is generic over the activity type, so it also serves any subclass. Every field it
 * writes must be non-private in the activity, because the fields are assigned directly.
 */
public class V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_HistoryOrderInfo_YISHIXIAO_CJ_Activity> implements ButterKnife.Injector<T> {
  /**
   * source is what the finder searches, either the activity or a view. Every lookup is required: a
   * layout that lacks one of these ids throws here, with a message built from the description
   * string that names the field or method, instead of leaving a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached before the next reassignment
    // and captures target, not this variable, so reusing it does not change which view a listener
    // belongs to.
    View view;
    // Lookups run in a fixed order that does not follow the layout. The first missing or mistyped
    // id aborts inject, so fields later in the sequence stay unset.
    view = finder.findRequiredView(source, R.id.tv_ShengShi, "field 'tvShengShi'");
    // castView reports a wrong widget type for this id as an error that names the field, rather
    // than as a bare ClassCastException.
    target.tvShengShi = (TextView) finder.castView(view, R.id.tv_ShengShi, "field 'tvShengShi'");
    // This description names both the field and the click method, so an error for this id mentions
    // both uses.
    view = finder.findRequiredView(source, R.id.iv_Tu, "field 'ivTu' and method 'onLookTuClick'");
    target.ivTu = (ImageView) finder.castView(view, R.id.iv_Tu, "field 'ivTu'");
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onLookTuClick only once. The clicked view passed in is ignored,
    // because the target method takes no arguments.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onLookTuClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
    target.tvEndShengShi = (TextView) finder.castView(view, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
    view = finder.findRequiredView(source, R.id.ll_isShowInfoFee, "field 'llIsShowInfoFee'");
    target.llIsShowInfoFee = (LinearLayout) finder.castView(view, R.id.ll_isShowInfoFee, "field 'llIsShowInfoFee'");
    view = finder.findRequiredView(source, R.id.tv_DaoFuState, "field 'tvDaoFuState'");
    target.tvDaoFuState = (TextView) finder.castView(view, R.id.tv_DaoFuState, "field 'tvDaoFuState'");
    view = finder.findRequiredView(source, R.id.ll_isShow, "field 'llIsShow'");
    target.llIsShow = (LinearLayout) finder.castView(view, R.id.ll_isShow, "field 'llIsShow'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = (TextView) finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
    // SwipeRefreshLayout comes from the support library, so the cast must match the support widget
    // type used in the layout.
    target.srlContent = (SwipeRefreshLayout) finder.castView(view, R.id.srl_content, "field 'srlContent'");
    view = finder.findRequiredView(source, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
    target.tvTiHuoTime = (TextView) finder.castView(view, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
    view = finder.findRequiredView(source, R.id.tv_TruckInfo, "field 'tvTruckInfo'");
    target.tvTruckInfo = (TextView) finder.castView(view, R.id.tv_TruckInfo, "field 'tvTruckInfo'");
    // The audio bar is stored and also made clickable. Its handler starts playback and hides this
    // same frame, and the debounce keeps a double tap from restarting playback at once.
    view = finder.findRequiredView(source, R.id.fl_orderaudio, "field 'fl_orderaudio' and method 'onfl_orderaudioClick'");
    target.fl_orderaudio = (FrameLayout) finder.castView(view, R.id.fl_orderaudio, "field 'fl_orderaudio'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onfl_orderaudioClick();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
    target.llIsShowRemark = (LinearLayout) finder.castView(view, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
    view = finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    target.tv_orderaudio = (TextView) finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    view = finder.findRequiredView(source, R.id.tv_StartMobile, "field 'tvStartMobile'");
    target.tvStartMobile = (TextView) finder.castView(view, R.id.tv_StartMobile, "field 'tvStartMobile'");
    view = finder.findRequiredView(source, R.id.fl_seekbar, "field 'fl_seekbar'");
    target.fl_seekbar = (FrameLayout) finder.castView(view, R.id.fl_seekbar, "field 'fl_seekbar'");
    view = finder.findRequiredView(source, R.id.tv_EndAdd, "field 'tvEndAdd'");
    target.tvEndAdd = (TextView) finder.castView(view, R.id.tv_EndAdd, "field 'tvEndAdd'");
    view = finder.findRequiredView(source, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
    target.tvDaoFuMoney = (TextView) finder.castView(view, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
    view = finder.findRequiredView(source, R.id.tv_EndMen, "field 'tvEndMen'");
    target.tvEndMen = (TextView) finder.castView(view, R.id.tv_EndMen, "field 'tvEndMen'");
    view = finder.findRequiredView(source, R.id.tv_msg, "field 'tv_msg'");
    target.tv_msg = (TextView) finder.castView(view, R.id.tv_msg, "field 'tv_msg'");
    view = finder.findRequiredView(source, R.id.tv_TiFuState, "field 'tvTiFuState'");
    target.tvTiFuState = (TextView) finder.castView(view, R.id.tv_TiFuState, "field 'tvTiFuState'");
    // The enable/copy button's handler sends a new detail request. Debouncing keeps a quick double
    // tap to a single request.
    view = finder.findRequiredView(source, R.id.btn_EnableOrderinfo, "field 'btn_EnableOrderinfo' and method 'onbtn_EnableOrderinfoClick'");
    target.btn_EnableOrderinfo = (Button) finder.castView(view, R.id.btn_EnableOrderinfo, "field 'btn_EnableOrderinfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onbtn_EnableOrderinfoClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_StartMen, "field 'tvStartMen'");
    target.tvStartMen = (TextView) finder.castView(view, R.id.tv_StartMen, "field 'tvStartMen'");
    view = finder.findRequiredView(source, R.id.tv_Remark, "field 'tvRemark'");
    target.tvRemark = (TextView) finder.castView(view, R.id.tv_Remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_YunZongMoney, "field 'tvYunZongMoney'");
    target.tvYunZongMoney = (TextView) finder.castView(view, R.id.tv_YunZongMoney, "field 'tvYunZongMoney'");
    // The seek bar and its frame fl_seekbar are bound separately. The activity toggles the frame's
    // visibility and sets the bar's progress.
    view = finder.findRequiredView(source, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
    target.seekbar_orderaudio = (SeekBar) finder.castView(view, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
    view = finder.findRequiredView(source, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
    target.tvTiFuMoney = (TextView) finder.castView(view, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
    view = finder.findRequiredView(source, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
    target.tvHuiDanFuMoney = (TextView) finder.castView(view, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
    view = finder.findRequiredView(source, R.id.tv_InfoMoney, "field 'tvInfoMoney'");
    target.tvInfoMoney = (TextView) finder.castView(view, R.id.tv_InfoMoney, "field 'tvInfoMoney'");
    view = finder.findRequiredView(source, R.id.tv_LiulLanCount, "field 'tvLiulLanCount'");
    target.tvLiulLanCount = (TextView) finder.castView(view, R.id.tv_LiulLanCount, "field 'tvLiulLanCount'");
    view = finder.findRequiredView(source, R.id.tv_EndMobile, "field 'tvEndMobile'");
    target.tvEndMobile = (TextView) finder.castView(view, R.id.tv_EndMobile, "field 'tvEndMobile'");
    view = finder.findRequiredView(source, R.id.tv_QiangDanCount, "field 'tvQiangDanCount'");
    target.tvQiangDanCount = (TextView) finder.castView(view, R.id.tv_QiangDanCount, "field 'tvQiangDanCount'");
    view = finder.findRequiredView(source, R.id.tv_Time, "field 'tvTime'");
    target.tvTime = (TextView) finder.castView(view, R.id.tv_Time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_OrderID, "field 'tvOrderID'");
    target.tvOrderID = (TextView) finder.castView(view, R.id.tv_OrderID, "field 'tvOrderID'");
    // The play icon follows the same pattern as the other clickable views: the field is stored
    // first, then the listener that calls the stop handler is attached.
    view = finder.findRequiredView(source, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang' and method 'oniv_orderaudio_bofangClick'");
    target.iv_orderaudio_bofang = (ImageView) finder.castView(view, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.oniv_orderaudio_bofangClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_JuLi, "field 'tvJuLi'");
    target.tvJuLi = (TextView) finder.castView(view, R.id.tv_JuLi, "field 'tvJuLi'");
    view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    target.iv_orderaudio = (ImageView) finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    view = finder.findRequiredView(source, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
    target.tvHuoWuInfo = (TextView) finder.castView(view, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
    // The delete button has no field on target, only a click method. The finder fetches the view
    // only to attach the listener, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_del_orderinfo, "method 'onbtn_del_orderinfoClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onbtn_del_orderinfoClick();
        }
      });
  }

  /**
   * Nulls the same 37 fields that inject assigned, in the same order. Only fields are cleared; the
   * click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.tvShengShi = null;
    target.ivTu = null;
    target.tvEndShengShi = null;
    target.llIsShowInfoFee = null;
    target.tvDaoFuState = null;
    target.llIsShow = null;
    target.tvAdd = null;
    target.srlContent = null;
    target.tvTiHuoTime = null;
    target.tvTruckInfo = null;
    target.fl_orderaudio = null;
    target.llIsShowRemark = null;
    target.tv_orderaudio = null;
    target.tvStartMobile = null;
    target.fl_seekbar = null;
    target.tvEndAdd = null;
    target.tvDaoFuMoney = null;
    target.tvEndMen = null;
    target.tv_msg = null;
    target.tvTiFuState = null;
    target.btn_EnableOrderinfo = null;
    target.tvStartMen = null;
    target.tvRemark = null;
    target.tvYunZongMoney = null;
    target.seekbar_orderaudio = null;
    target.tvTiFuMoney = null;
    target.tvHuiDanFuMoney = null;
    target.tvInfoMoney = null;
    target.tvLiulLanCount = null;
    target.tvEndMobile = null;
    target.tvQiangDanCount = null;
    target.tvTime = null;
    target.tvOrderID = null;
    target.iv_orderaudio_bofang = null;
    target.tvJuLi = null;
    target.iv_orderaudio = null;
    target.tvHuoWuInfo = null;
  }
}
