/*
 * Connects V3_OrderInfo_DaiChengJiao_CJ_Activity to its layout. inject looks up each view by
 * resource id and stores it in the matching field of target. For some ids it also attaches a click
 * listener that calls a method on target. reset undoes the field part by setting every field that
 * inject fills back to null; it touches only fields, so the listeners inject attached stay on
 * their views. The class keeps no state of its own, and everything it writes lives on the target.
 */
package com.weldelio.shipper.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.weldelio.common.ui.widget.RoundImageView;
import com.weldelio.shipper.R;

/**
 * The type bound lets one injector serve the activity or any subclass of it, since every write
 * goes through fields and methods declared on V3_OrderInfo_DaiChengJiao_CJ_Activity. Those fields
 * have package access in the activity, which is why this class must sit in the same package to
 * assign them.
 */
public class V3_OrderInfo_DaiChengJiao_CJ_Activity$$ViewInjector<T extends V3_OrderInfo_DaiChengJiao_CJ_Activity> implements ButterKnife.Injector<T> {
    /**
     * source is the object searched for views and target the object that receives them. Each
     * lookup either yields a view of the expected type or throws, so once inject returns, every
     * field it assigns is non-null. Lookups run in the listed order, so an id missing from the
     * layout stops injection at that point and leaves the later fields unset.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each setOnClickListener below acts on whatever
        // view was found just before it, so a lookup and its listener must stay next to each
        // other.
        View view;
        // The last argument is only the text used in the error thrown when R.id.ll_DaiQueRenInfo
        // is absent; it does not affect which view is found. castView then converts the plain View
        // to the field's declared type, LinearLayout here, without a second lookup.
        view = finder.findRequiredView(source, R.id.ll_DaiQueRenInfo, "field 'llDaiQueRenInfo'");
        target.llDaiQueRenInfo = finder.castView(view, R.id.ll_DaiQueRenInfo, "field 'llDaiQueRenInfo'");
        view = finder.findRequiredView(source, R.id.tv_OrderID, "field 'tvOrderID'");
        target.tvOrderID = finder.castView(view, R.id.tv_OrderID, "field 'tvOrderID'");
        // srlContent is typed SwipeRefreshLayout, so the view behind srl_content must be of that
        // class; a layout that gives this id to another widget type fails here rather than at
        // first use.
        view = finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
        target.srlContent = finder.castView(view, R.id.srl_content, "field 'srlContent'");
        view = finder.findRequiredView(source, R.id.ll_btn3, "field 'llBtn3'");
        target.llBtn3 = finder.castView(view, R.id.ll_btn3, "field 'llBtn3'");
        view = finder.findRequiredView(source, R.id.tv_StartMen, "field 'tvStartMen'");
        target.tvStartMen = finder.castView(view, R.id.tv_StartMen, "field 'tvStartMen'");
        view = finder.findRequiredView(source, R.id.ll_btn2, "field 'llBtn2'");
        target.llBtn2 = finder.castView(view, R.id.ll_btn2, "field 'llBtn2'");
        // The description names both the field and the handler because one view serves both: it is
        // found once, cast into btnPayType, and the same View object then gets the listener.
        view = finder.findRequiredView(source, R.id.btn_PayType, "field 'btnPayType' and method 'onUpdatePayTypeClick'");
        target.btnPayType = finder.castView(view, R.id.btn_PayType, "field 'btnPayType'");
        // The debouncing listener ignores further clicks, on this or any other debounced view,
        // until the re-enable step it posts after a handled click has run. A quick double tap on
        // btn_PayType therefore opens the money dialog once. target is final so the anonymous
        // class can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
          // The clicked view passed to doClick is not forwarded; every handler on the activity
          // takes no arguments.
          @Override public void doClick(View view) {
            target.onUpdatePayTypeClick();
          }
        });
        view = finder.findRequiredView(source, R.id.tv_DaoFuState, "field 'tvDaoFuState'");
        target.tvDaoFuState = finder.castView(view, R.id.tv_DaoFuState, "field 'tvDaoFuState'");
        // fl_orderaudio is both stored and clickable: its handler starts audio playback, and the
        // activity swaps this frame's visibility against fl_seekbar while a clip plays.
        view = finder.findRequiredView(source, R.id.fl_orderaudio, "field 'fl_orderaudio' and method 'onfl_orderaudioClick'");
        target.fl_orderaudio = finder.castView(view, R.id.fl_orderaudio, "field 'fl_orderaudio'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onfl_orderaudioClick();
          }
        });
        view = finder.findRequiredView(source, R.id.tv_LiulLanCount, "field 'tvLiulLanCount'");
        target.tvLiulLanCount = finder.castView(view, R.id.tv_LiulLanCount, "field 'tvLiulLanCount'");
        view = finder.findRequiredView(source, R.id.tv_TruckInfo, "field 'tvTruckInfo'");
        target.tvTruckInfo = finder.castView(view, R.id.tv_TruckInfo, "field 'tvTruckInfo'");
        view = finder.findRequiredView(source, R.id.tv_EndMen, "field 'tvEndMen'");
        target.tvEndMen = finder.castView(view, R.id.tv_EndMen, "field 'tvEndMen'");
        view = finder.findRequiredView(source, R.id.tv_StartMobile, "field 'tvStartMobile'");
        target.tvStartMobile = finder.castView(view, R.id.tv_StartMobile, "field 'tvStartMobile'");
        view = finder.findRequiredView(source, R.id.tv_InfoMoney, "field 'tvInfoMoney'");
        target.tvInfoMoney = finder.castView(view, R.id.tv_InfoMoney, "field 'tvInfoMoney'");
        view = finder.findRequiredView(source, R.id.tv_Remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_Remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
        target.tvEndShengShi = finder.castView(view, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
        view = finder.findRequiredView(source, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
        target.tvHuoWuInfo = finder.castView(view, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
        view = finder.findRequiredView(source, R.id.ll_isShowInfoFee, "field 'llIsShowInfoFee'");
        target.llIsShowInfoFee = finder.castView(view, R.id.ll_isShowInfoFee, "field 'llIsShowInfoFee'");
        // The listener on iv_orderaudio_bofang calls oniv_orderaudio_bofangClick, which stops
        // playback and brings the play frame back in place of the seek bar.
        view = finder.findRequiredView(source, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang' and method 'oniv_orderaudio_bofangClick'");
        target.iv_orderaudio_bofang = finder.castView(view, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.oniv_orderaudio_bofangClick();
          }
        });
        view = finder.findRequiredView(source, R.id.ll_btn1, "field 'llBtn1'");
        target.llBtn1 = finder.castView(view, R.id.ll_btn1, "field 'llBtn1'");
        view = finder.findRequiredView(source, R.id.ll_btn4, "field 'llBtn4'");
        target.llBtn4 = finder.castView(view, R.id.ll_btn4, "field 'llBtn4'");
        view = finder.findRequiredView(source, R.id.fl_seekbar, "field 'fl_seekbar'");
        target.fl_seekbar = finder.castView(view, R.id.fl_seekbar, "field 'fl_seekbar'");
        // The listener sits on the ll_total_score layout, not on rbTotalScore bound further down;
        // a tap opens the driver's assessment list.
        view = finder.findRequiredView(source, R.id.ll_total_score, "field 'llTotalScore' and method 'onScoreClick'");
        target.llTotalScore = finder.castView(view, R.id.ll_total_score, "field 'llTotalScore'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onScoreClick();
          }
        });
        view = finder.findRequiredView(source, R.id.ll_qdinfo, "field 'llQDInfo'");
        target.llQDInfo = finder.castView(view, R.id.ll_qdinfo, "field 'llQDInfo'");
        view = finder.findRequiredView(source, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
        target.tvHuiDanFuMoney = finder.castView(view, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
        view = finder.findRequiredView(source, R.id.tv_truckAge, "field 'tvTruckAge'");
        target.tvTruckAge = finder.castView(view, R.id.tv_truckAge, "field 'tvTruckAge'");
        view = finder.findRequiredView(source, R.id.tv_Time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_Time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_driverName, "field 'tvDriverName'");
        target.tvDriverName = finder.castView(view, R.id.tv_driverName, "field 'tvDriverName'");
        view = finder.findRequiredView(source, R.id.tv_EndMobile, "field 'tvEndMobile'");
        target.tvEndMobile = finder.castView(view, R.id.tv_EndMobile, "field 'tvEndMobile'");
        view = finder.findRequiredView(source, R.id.tv_ShengShi, "field 'tvShengShi'");
        target.tvShengShi = finder.castView(view, R.id.tv_ShengShi, "field 'tvShengShi'");
        view = finder.findRequiredView(source, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
        target.seekbar_orderaudio = finder.castView(view, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
        view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
        target.iv_orderaudio = finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        // btn_PayType2 has its own handler, onUpdatePayType2Click, which in the activity opens the
        // same money dialog as btn_PayType.
        view = finder.findRequiredView(source, R.id.btn_PayType2, "field 'btnPayType2' and method 'onUpdatePayType2Click'");
        target.btnPayType2 = finder.castView(view, R.id.btn_PayType2, "field 'btnPayType2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onUpdatePayType2Click();
          }
        });
        // ivTu is both bound and clickable; the activity hides it when the order has no picture
        // remark, and a hidden view receives no taps.
        view = finder.findRequiredView(source, R.id.iv_Tu, "field 'ivTu' and method 'onLookTuClick'");
        target.ivTu = finder.castView(view, R.id.iv_Tu, "field 'ivTu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onLookTuClick();
          }
        });
        view = finder.findRequiredView(source, R.id.tv_QiangDanCount, "field 'tvQiangDanCount'");
        target.tvQiangDanCount = finder.castView(view, R.id.tv_QiangDanCount, "field 'tvQiangDanCount'");
        view = finder.findRequiredView(source, R.id.tv_JuLi, "field 'tvJuLi'");
        target.tvJuLi = finder.castView(view, R.id.tv_JuLi, "field 'tvJuLi'");
        view = finder.findRequiredView(source, R.id.tv_truckType, "field 'tvTruckType'");
        target.tvTruckType = finder.castView(view, R.id.tv_truckType, "field 'tvTruckType'");
        view = finder.findRequiredView(source, R.id.rb_total_score, "field 'rbTotalScore'");
        target.rbTotalScore = finder.castView(view, R.id.rb_total_score, "field 'rbTotalScore'");
        view = finder.findRequiredView(source, R.id.ll_isShow, "field 'llIsShow'");
        target.llIsShow = finder.castView(view, R.id.ll_isShow, "field 'llIsShow'");
        view = finder.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateOrderClick'");
        target.btnUpdate = finder.castView(view, R.id.btn_update, "field 'btnUpdate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onUpdateOrderClick();
          }
        });
        view = finder.findRequiredView(source, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
        target.tvDaoFuMoney = finder.castView(view, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
        view = finder.findRequiredView(source, R.id.tv_truckLeng, "field 'tvTruckLeng'");
        target.tvTruckLeng = finder.castView(view, R.id.tv_truckLeng, "field 'tvTruckLeng'");
        view = finder.findRequiredView(source, R.id.tv_YunZongMoney, "field 'tvYunZongMoney'");
        target.tvYunZongMoney = finder.castView(view, R.id.tv_YunZongMoney, "field 'tvYunZongMoney'");
        view = finder.findRequiredView(source, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
        target.llIsShowRemark = finder.castView(view, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
        // ivAvatar is cast to RoundImageView from the common widget package, so the layout must
        // use that class, or a subclass of it, for iv_avatar.
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onAvatarClick'");
        target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onAvatarClick();
          }
        });
        view = finder.findRequiredView(source, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
        target.tvTiHuoTime = finder.castView(view, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
        view = finder.findRequiredView(source, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
        target.tvTiFuMoney = finder.castView(view, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
        view = finder.findRequiredView(source, R.id.tv_EndAdd, "field 'tvEndAdd'");
        target.tvEndAdd = finder.castView(view, R.id.tv_EndAdd, "field 'tvEndAdd'");
        view = finder.findRequiredView(source, R.id.tv_truckNo, "field 'tvTruckNo'");
        target.tvTruckNo = finder.castView(view, R.id.tv_truckNo, "field 'tvTruckNo'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.tv_stroycount, "field 'tvStroyCount'");
        target.tvStroyCount = finder.castView(view, R.id.tv_stroycount, "field 'tvStroyCount'");
        view = finder.findRequiredView(source, R.id.ll_OtherInfo, "field 'llOtherInfo'");
        target.llOtherInfo = finder.castView(view, R.id.ll_OtherInfo, "field 'llOtherInfo'");
        view = finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
        target.tv_orderaudio = finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
        view = finder.findRequiredView(source, R.id.tv_TiFuState, "field 'tvTiFuState'");
        target.tvTiFuState = finder.castView(view, R.id.tv_TiFuState, "field 'tvTiFuState'");
        // From here on the ids are found only to attach listeners. btn_qd, iv_driver, btn_qd2,
        // btn_ZC, btn_FaBu and btn_ZC2 have no field, so the description names just the method and
        // reset has nothing to clear for them. They are still required, so each must exist in the
        // layout.
        view = finder.findRequiredView(source, R.id.btn_qd, "method 'onJingJiaClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onJingJiaClick();
          }
        });
        view = finder.findRequiredView(source, R.id.iv_driver, "method 'onLookDriverClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onLookDriverClick();
          }
        });
        view = finder.findRequiredView(source, R.id.btn_qd2, "method 'onJingJia2Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onJingJia2Click();
          }
        });
        // btn_ZC and btn_ZC2 get separate handlers, but both lead to the same zhaoChe logic in the
        // activity.
        view = finder.findRequiredView(source, R.id.btn_ZC, "method 'onZCClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onZCClick();
          }
        });
        view = finder.findRequiredView(source, R.id.btn_FaBu, "method 'onFuBuClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onFuBuClick();
          }
        });
        view = finder.findRequiredView(source, R.id.btn_ZC2, "method 'onZC2Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.onZC2Click();
          }
        });
      }

  /**
   * Nulls exactly the fields that inject assigned, in the same order, so the activity stops
   * holding references to its views. Listeners stay attached to the views, and the views found
   * only for listeners are untouched. After reset, activity code that reads these fields sees
   * null.
   */
  @Override public void reset(T target) {
    target.llDaiQueRenInfo = null;
    target.tvOrderID = null;
    target.srlContent = null;
    target.llBtn3 = null;
    target.tvStartMen = null;
    target.llBtn2 = null;
    target.btnPayType = null;
    target.tvDaoFuState = null;
    target.fl_orderaudio = null;
    target.tvLiulLanCount = null;
    target.tvTruckInfo = null;
    target.tvEndMen = null;
    target.tvStartMobile = null;
    target.tvInfoMoney = null;
    target.tvRemark = null;
    target.tvEndShengShi = null;
    target.tvHuoWuInfo = null;
    target.llIsShowInfoFee = null;
    target.iv_orderaudio_bofang = null;
    target.llBtn1 = null;
    target.llBtn4 = null;
    target.fl_seekbar = null;
    target.llTotalScore = null;
    target.llQDInfo = null;
    target.tvHuiDanFuMoney = null;
    target.tvTruckAge = null;
    target.tvTime = null;
    target.tvDriverName = null;
    target.tvEndMobile = null;
    target.tvShengShi = null;
    target.seekbar_orderaudio = null;
    target.iv_orderaudio = null;
    target.tvAdd = null;
    target.btnPayType2 = null;
    target.ivTu = null;
    target.tvQiangDanCount = null;
    target.tvJuLi = null;
    target.tvTruckType = null;
    target.rbTotalScore = null;
    target.llIsShow = null;
    target.btnUpdate = null;
    target.tvDaoFuMoney = null;
    target.tvTruckLeng = null;
    target.tvYunZongMoney = null;
    target.llIsShowRemark = null;
    target.ivAvatar = null;
    target.tvTiHuoTime = null;
    target.tvTiFuMoney = null;
    target.tvEndAdd = null;
    target.tvTruckNo = null;
    target.tvAddress = null;
    target.tvStroyCount = null;
    target.llOtherInfo = null;
    target.tv_orderaudio = null;
    target.tvTiFuState = null;
  }
}
