/*
 * Binds the order detail layout's views into the activity's fields and wires nine click handlers,
 * then clears those fields again. inject looks up each view by resource id through the finder,
 * which throws when a required view is missing. It casts each view to the field's type and assigns
 * it on the target, and it attaches a DebouncingOnClickListener that calls the matching target
 * method where one is declared. reset nulls the same forty-two fields. inject has to run before
 * the activity reads any of these fields, and reset only after it stops using them.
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
 * Typed on T bounded by the activity, so the same injector can fill the fields of the activity or
 * of a subclass. The fields are assigned directly, so they must be visible from this package.
 */
public class V3_HistoryOrderInfo_DAIPINGJIA_CJ_Activity$$ViewInjector<T extends com.weldelio.shipper.ui.activity.V3_HistoryOrderInfo_DAIPINGJIA_CJ_Activity>
    implements ButterKnife.Injector<T>
{

  public V3_HistoryOrderInfo_DAIPINGJIA_CJ_Activity$$ViewInjector()
  {
  }

  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // One local view is reused for every lookup. Each pair of lines finds the view and then casts
    // it, so a layout view of the wrong type fails at the cast, with the field name in the
    // message, rather than later in the activity.
    View view = (View)finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    target.tv_orderaudio = (TextView)finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
    view = (View)finder.findRequiredView(source, R.id.tv_Remark, "field 'tvRemark'");
    target.tvRemark = (TextView)finder.castView(view, R.id.tv_Remark, "field 'tvRemark'");
    view = (View)finder.findRequiredView(source, R.id.tv_StartMen, "field 'tvStartMen'");
    target.tvStartMen = (TextView)finder.castView(view, R.id.tv_StartMen, "field 'tvStartMen'");
    view = (View)finder.findRequiredView(source, R.id.tv_truckAge, "field 'tvTruckAge'");
    target.tvTruckAge = (TextView)finder.castView(view, R.id.tv_truckAge, "field 'tvTruckAge'");
    view = (View)finder.findRequiredView(source, R.id.tv_EndMobile, "field 'tvEndMobile'");
    target.tvEndMobile = (TextView)finder.castView(view, R.id.tv_EndMobile, "field 'tvEndMobile'");
    view = (View)finder.findRequiredView(source, R.id.tv_infoMoneyDesc, "field 'tvInfoMoneyDesc'");
    target.tvInfoMoneyDesc = (TextView)finder.castView(view, R.id.tv_infoMoneyDesc, "field 'tvInfoMoneyDesc'");
    // This view serves both a field and a click method, which is why its description names both.
    // It is assigned before the listener is attached, so the field is already set by the time any
    // click can arrive.
    view = (View)finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onAvatarClick'");
    target.ivAvatar = (RoundImageView)finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    // The debouncing listener ignores a click that arrives while a previous one is still pending.
    // A fast double tap therefore starts only one user-exists request in onAvatarClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v)
        {
          target.onAvatarClick();
        }
    });
    // The swipe container's colors and refresh listener are set later in the activity's initViews,
    // which relies on this field already being assigned.
    view = (View)finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
    target.srlContent = (SwipeRefreshLayout)finder.castView(view, R.id.srl_content, "field 'srlContent'");
    view = (View)finder.findRequiredView(source, R.id.tv_driverName, "field 'tvDriverName'");
    target.tvDriverName = (TextView)finder.castView(view, R.id.tv_driverName, "field 'tvDriverName'");
    view = (View)finder.findRequiredView(source, R.id.tv_EndAdd, "field 'tvEndAdd'");
    target.tvEndAdd = (TextView)finder.castView(view, R.id.tv_EndAdd, "field 'tvEndAdd'");
    view = (View)finder.findRequiredView(source, R.id.tv_StartMobile, "field 'tvStartMobile'");
    target.tvStartMobile = (TextView)finder.castView(view, R.id.tv_StartMobile, "field 'tvStartMobile'");
    // The picture remark view is hidden in the activity when the order has no picture. Clicks on
    // it open the big-image view through onLookTuClick.
    view = (View)finder.findRequiredView(source, R.id.iv_Tu, "field 'ivTu' and method 'onLookTuClick'");
    target.ivTu = (ImageView)finder.castView(view, R.id.iv_Tu, "field 'ivTu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v)
        {
          target.onLookTuClick();
        }
    });
    // The seek bar frame starts hidden or shown according to the layout. The activity swaps it
    // with fl_orderaudio while audio plays.
    view = (View)finder.findRequiredView(source, R.id.fl_seekbar, "field 'fl_seekbar'");
    target.fl_seekbar = (FrameLayout)finder.castView(view, R.id.fl_seekbar, "field 'fl_seekbar'");
    view = (View)finder.findRequiredView(source, R.id.tv_OrderID, "field 'tvOrderID'");
    target.tvOrderID = (TextView)finder.castView(view, R.id.tv_OrderID, "field 'tvOrderID'");
    view = (View)finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = (TextView)finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = (View)finder.findRequiredView(source, R.id.tv_truckNo, "field 'tvTruckNo'");
    target.tvTruckNo = (TextView)finder.castView(view, R.id.tv_truckNo, "field 'tvTruckNo'");
    view = (View)finder.findRequiredView(source, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
    target.tvTiHuoTime = (TextView)finder.castView(view, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
    view = (View)finder.findRequiredView(source, R.id.tv_truckType, "field 'tvTruckType'");
    target.tvTruckType = (TextView)finder.castView(view, R.id.tv_truckType, "field 'tvTruckType'");
    // The stop control lives inside the seek bar frame. Its handler releases the player and brings
    // the play frame back.
    view = (View)finder.findRequiredView(source, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang' and method 'oniv_orderaudio_bofangClick'");
    target.iv_orderaudio_bofang = (ImageView)finder.castView(view, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v)
        {
          target.oniv_orderaudio_bofangClick();
        }
    });
    view = (View)finder.findRequiredView(source, R.id.ll_isShow, "field 'llIsShow'");
    target.llIsShow = (LinearLayout)finder.castView(view, R.id.ll_isShow, "field 'llIsShow'");
    view = (View)finder.findRequiredView(source, R.id.tv_truckLeng, "field 'tvTruckLeng'");
    target.tvTruckLeng = (TextView)finder.castView(view, R.id.tv_truckLeng, "field 'tvTruckLeng'");
    view = (View)finder.findRequiredView(source, R.id.tv_TiFuState, "field 'tvTiFuState'");
    target.tvTiFuState = (TextView)finder.castView(view, R.id.tv_TiFuState, "field 'tvTiFuState'");
    // The rating bar only displays the driver's score. Clicks are handled on its enclosing
    // ll_total_score row, bound further down.
    view = (View)finder.findRequiredView(source, R.id.rb_total_score, "field 'rbTotalScore'");
    target.rbTotalScore = (RatingBar)finder.castView(view, R.id.rb_total_score, "field 'rbTotalScore'");
    view = (View)finder.findRequiredView(source, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
    target.tvTiFuMoney = (TextView)finder.castView(view, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
    // The button's text is read back by onbtn_deletecarClick to choose between adding and
    // deleting, so its text and this binding work together.
    view = (View)finder.findRequiredView(source, R.id.btn_deletecar, "field 'btn_deletecar' and method 'onbtn_deletecarClick'");
    target.btn_deletecar = (Button)finder.castView(view, R.id.btn_deletecar, "field 'btn_deletecar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v)
        {
          target.onbtn_deletecarClick();
        }
    });
    // The seek bar's maximum and progress are both set in milliseconds by the activity's play
    // handler and tick handler.
    view = (View)finder.findRequiredView(source, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
    target.seekbar_orderaudio = (SeekBar)finder.castView(view, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
    view = (View)finder.findRequiredView(source, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
    target.tvDaoFuMoney = (TextView)finder.castView(view, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
    view = (View)finder.findRequiredView(source, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
    target.llIsShowRemark = (LinearLayout)finder.castView(view, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
    view = (View)finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
    target.tvAdd = (TextView)finder.castView(view, R.id.tv_add, "field 'tvAdd'");
    view = (View)finder.findRequiredView(source, R.id.ll_isShowInfoMoney, "field 'llIsShowInfoMoney'");
    target.llIsShowInfoMoney = (LinearLayout)finder.castView(view, R.id.ll_isShowInfoMoney, "field 'llIsShowInfoMoney'");
    // Tapping the audio frame starts playback through onfl_orderaudioClick, which hides this frame
    // and shows fl_seekbar.
    view = (View)finder.findRequiredView(source, R.id.fl_orderaudio, "field 'fl_orderaudio' and method 'onfl_orderaudioClick'");
    target.fl_orderaudio = (FrameLayout)finder.castView(view, R.id.fl_orderaudio, "field 'fl_orderaudio'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v)
        {
          target.onfl_orderaudioClick();
        }
    });
    view = (View)finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    target.iv_orderaudio = (ImageView)finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
    view = (View)finder.findRequiredView(source, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
    target.tvHuoWuInfo = (TextView)finder.castView(view, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
    // The whole score row is clickable and leads to the driver's overall rating list through
    // onScoreClick.
    view = (View)finder.findRequiredView(source, R.id.ll_total_score, "field 'llTotalScore' and method 'onScoreClick'");
    target.llTotalScore = (LinearLayout)finder.castView(view, R.id.ll_total_score, "field 'llTotalScore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v)
        {
          target.onScoreClick();
        }
    });
    view = (View)finder.findRequiredView(source, R.id.tv_DaoFuState, "field 'tvDaoFuState'");
    target.tvDaoFuState = (TextView)finder.castView(view, R.id.tv_DaoFuState, "field 'tvDaoFuState'");
    view = (View)finder.findRequiredView(source, R.id.tv_YunMoney, "field 'tvYunMoney'");
    target.tvYunMoney = (TextView)finder.castView(view, R.id.tv_YunMoney, "field 'tvYunMoney'");
    view = (View)finder.findRequiredView(source, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
    target.tvEndShengShi = (TextView)finder.castView(view, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
    view = (View)finder.findRequiredView(source, R.id.tv_EndMen, "field 'tvEndMen'");
    target.tvEndMen = (TextView)finder.castView(view, R.id.tv_EndMen, "field 'tvEndMen'");
    view = (View)finder.findRequiredView(source, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
    target.tvHuiDanFuMoney = (TextView)finder.castView(view, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
    view = (View)finder.findRequiredView(source, R.id.tv_ShengShi, "field 'tvShengShi'");
    target.tvShengShi = (TextView)finder.castView(view, R.id.tv_ShengShi, "field 'tvShengShi'");
    view = (View)finder.findRequiredView(source, R.id.tv_stroycount, "field 'tvStroyCount'");
    target.tvStroyCount = (TextView)finder.castView(view, R.id.tv_stroycount, "field 'tvStroyCount'");
    view = (View)finder.findRequiredView(source, R.id.tv_infoMoney, "field 'tvInfoMoney'");
    target.tvInfoMoney = (TextView)finder.castView(view, R.id.tv_infoMoney, "field 'tvInfoMoney'");
    // The call, driver location and rate views are bound for clicks only and have no field, so
    // reset has nothing to clear for them.
    view = (View)finder.findRequiredView(source, R.id.btn_calldriver, "method 'onbtn_calldriverClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v)
        {
          target.onbtn_calldriverClick();
        }
    });
    // onLookDriverClick opens the driver location screen only after an order has loaded.
    view = (View)finder.findRequiredView(source, R.id.iv_driver, "method 'onLookDriverClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v)
        {
          target.onLookDriverClick();
        }
    });
    // onbtn_pingjiaClick opens the rating screen with this order's id, serial number and version.
    view = (View)finder.findRequiredView(source, R.id.btn_pingjia, "method 'onbtn_pingjiaClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v)
        {
          target.onbtn_pingjiaClick();
        }
    });
  }

  @Override
  public void reset(T target)
  {
    target.tv_orderaudio = null;
    target.tvRemark = null;
    target.tvStartMen = null;
    target.tvTruckAge = null;
    target.tvEndMobile = null;
    target.tvInfoMoneyDesc = null;
    target.ivAvatar = null;
    target.srlContent = null;
    target.tvDriverName = null;
    target.tvEndAdd = null;
    target.tvStartMobile = null;
    target.ivTu = null;
    target.fl_seekbar = null;
    target.tvOrderID = null;
    target.tvAddress = null;
    target.tvTruckNo = null;
    target.tvTiHuoTime = null;
    target.tvTruckType = null;
    target.iv_orderaudio_bofang = null;
    target.llIsShow = null;
    target.tvTruckLeng = null;
    target.tvTiFuState = null;
    target.rbTotalScore = null;
    target.tvTiFuMoney = null;
    target.btn_deletecar = null;
    target.seekbar_orderaudio = null;
    target.tvDaoFuMoney = null;
    target.llIsShowRemark = null;
    target.tvAdd = null;
    target.llIsShowInfoMoney = null;
    target.fl_orderaudio = null;
    target.iv_orderaudio = null;
    target.tvHuoWuInfo = null;
    target.llTotalScore = null;
    target.tvDaoFuState = null;
    target.tvYunMoney = null;
    target.tvEndShengShi = null;
    target.tvEndMen = null;
    target.tvHuiDanFuMoney = null;
    target.tvShengShi = null;
    target.tvStroyCount = null;
    target.tvInfoMoney = null;
  }
}
