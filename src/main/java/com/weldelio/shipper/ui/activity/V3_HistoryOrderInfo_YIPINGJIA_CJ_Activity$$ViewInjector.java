/*
 * Connects the order-detail activity to its layout. inject looks up each bound view by resource id
 * in source, casts it to the type of the matching field and stores it on target. For clickable
 * views it also installs a debouncing listener that calls the matching activity method. reset
 * clears the stored fields again. Every lookup is required, so inject can only succeed once the
 * layout holding all these ids is present in source. reset nulls fields only and leaves the
 * listeners attached to the views.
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
 * Generic over T so the same binder works for the activity or any subclass of it; all field writes
 * and click calls below go through target.
 */
public class V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity$$ViewInjector<T extends V3_HistoryOrderInfo_YIPINGJIA_CJ_Activity> implements ButterKnife.Injector<T> {
    /**
     * Binds the fields first and attaches listeners right after the lookup of each clickable view.
     * Any missing or mistyped view aborts the whole binding at that point, so fields later in the
     * sequence stay unset.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each castView reads the view found just before
        // it, so a lookup and its cast must stay adjacent when entries are added or moved.
        View view;
        // findRequiredView fails with this description when the id is absent from source. The
        // quoted text names the field, and for clickable views also the method, so the error
        // points at the annotation involved.
        view = finder.findRequiredView(source, R.id.tv_driverName, "field 'tvDriverName'");
        // castView checks the found view against the field's declared type, here TextView, so
        // changing the widget in the layout without changing the field breaks binding at this
        // call.
        target.tvDriverName = finder.castView(view, R.id.tv_driverName, "field 'tvDriverName'");
        view = finder.findRequiredView(source, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
        target.llIsShowRemark = finder.castView(view, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
        view = finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
        target.srlContent = finder.castView(view, R.id.srl_content, "field 'srlContent'");
        view = finder.findRequiredView(source, R.id.tv_StartMen, "field 'tvStartMen'");
        target.tvStartMen = finder.castView(view, R.id.tv_StartMen, "field 'tvStartMen'");
        view = finder.findRequiredView(source, R.id.tv_StartMobile, "field 'tvStartMobile'");
        target.tvStartMobile = finder.castView(view, R.id.tv_StartMobile, "field 'tvStartMobile'");
        view = finder.findRequiredView(source, R.id.tv_ShengShi, "field 'tvShengShi'");
        target.tvShengShi = finder.castView(view, R.id.tv_ShengShi, "field 'tvShengShi'");
        view = finder.findRequiredView(source, R.id.ll_isShow, "field 'llIsShow'");
        target.llIsShow = finder.castView(view, R.id.ll_isShow, "field 'llIsShow'");
        view = finder.findRequiredView(source, R.id.tv_truckLeng, "field 'tvTruckLeng'");
        target.tvTruckLeng = finder.castView(view, R.id.tv_truckLeng, "field 'tvTruckLeng'");
        // This one id feeds both the ivAvatar field and the onAvatarClick handler, which is why
        // the lookup's description names both.
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onAvatarClick'");
        target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
        // The listener goes on the found view rather than through the field. It captures target,
        // which is final for this reason, so a later click still reaches the activity that was
        // injected.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        // Forwarded without the view argument because the activity's handler takes
                        // no parameters.
                        target.onAvatarClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
        target.tvTiHuoTime = finder.castView(view, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
        view = finder.findRequiredView(source, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
        target.tvTiFuMoney = finder.castView(view, R.id.tv_TiFuMoney, "field 'tvTiFuMoney'");
        // Field and click share this button. The activity's handler reads the button's own text to
        // decide between adding and deleting, so both must refer to the same view.
        view = finder.findRequiredView(source, R.id.btn_deletecar, "field 'btn_deletecar' and method 'onbtn_deletecarClick'");
        target.btn_deletecar = finder.castView(view, R.id.btn_deletecar, "field 'btn_deletecar'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onbtn_deletecarClick();
                    }
                });
        // The audio frame is both a stored field and the tap-to-play target; the activity hides it
        // while playback runs and shows it again afterwards.
        view = finder.findRequiredView(source, R.id.fl_orderaudio, "field 'fl_orderaudio' and method 'onfl_orderaudioClick'");
        target.fl_orderaudio = finder.castView(view, R.id.fl_orderaudio, "field 'fl_orderaudio'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onfl_orderaudioClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_infoMoneyDesc, "field 'tvInfoMoneyDesc'");
        target.tvInfoMoneyDesc = finder.castView(view, R.id.tv_infoMoneyDesc, "field 'tvInfoMoneyDesc'");
        view = finder.findRequiredView(source, R.id.tv_EndAdd, "field 'tvEndAdd'");
        target.tvEndAdd = finder.castView(view, R.id.tv_EndAdd, "field 'tvEndAdd'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.rb_total_score, "field 'rbTotalScore'");
        target.rbTotalScore = finder.castView(view, R.id.rb_total_score, "field 'rbTotalScore'");
        // The audio icon, seek bar and duration label are plain fields with no listeners; only the
        // frame around them and the stop icon react to taps.
        view = finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
        target.iv_orderaudio = finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
        view = finder.findRequiredView(source, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
        target.seekbar_orderaudio = finder.castView(view, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
        view = finder.findRequiredView(source, R.id.tv_Remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_Remark, "field 'tvRemark'");
        view = finder.findRequiredView(source, R.id.ll_isShowInfoMoney, "field 'llIsShowInfoMoney'");
        target.llIsShowInfoMoney = finder.castView(view, R.id.ll_isShowInfoMoney, "field 'llIsShowInfoMoney'");
        view = finder.findRequiredView(source, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
        target.tvHuiDanFuMoney = finder.castView(view, R.id.tv_HuiDanFuMoney, "field 'tvHuiDanFuMoney'");
        view = finder.findRequiredView(source, R.id.tv_infoMoney, "field 'tvInfoMoney'");
        target.tvInfoMoney = finder.castView(view, R.id.tv_infoMoney, "field 'tvInfoMoney'");
        // The tap target is the score row, not the rating bar inside it; rbTotalScore gets a field
        // only.
        view = finder.findRequiredView(source, R.id.ll_total_score, "field 'llTotalScore' and method 'onScoreClick'");
        target.llTotalScore = finder.castView(view, R.id.ll_total_score, "field 'llTotalScore'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onScoreClick();
                    }
                });
        // The remark image gets a field, so the activity can hide it when there is no picture
        // remark, and a click handler that opens the larger image.
        view = finder.findRequiredView(source, R.id.iv_Tu, "field 'ivTu' and method 'onLookTuClick'");
        target.ivTu = finder.castView(view, R.id.iv_Tu, "field 'ivTu'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onLookTuClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_TiFuState, "field 'tvTiFuState'");
        target.tvTiFuState = finder.castView(view, R.id.tv_TiFuState, "field 'tvTiFuState'");
        view = finder.findRequiredView(source, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
        target.tvHuoWuInfo = finder.castView(view, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
        view = finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
        target.tv_orderaudio = finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
        view = finder.findRequiredView(source, R.id.tv_truckNo, "field 'tvTruckNo'");
        target.tvTruckNo = finder.castView(view, R.id.tv_truckNo, "field 'tvTruckNo'");
        view = finder.findRequiredView(source, R.id.fl_seekbar, "field 'fl_seekbar'");
        target.fl_seekbar = finder.castView(view, R.id.fl_seekbar, "field 'fl_seekbar'");
        view = finder.findRequiredView(source, R.id.tv_EndMobile, "field 'tvEndMobile'");
        target.tvEndMobile = finder.castView(view, R.id.tv_EndMobile, "field 'tvEndMobile'");
        view = finder.findRequiredView(source, R.id.tv_stroycount, "field 'tvStroyCount'");
        target.tvStroyCount = finder.castView(view, R.id.tv_stroycount, "field 'tvStroyCount'");
        view = finder.findRequiredView(source, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
        target.tvEndShengShi = finder.castView(view, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
        view = finder.findRequiredView(source, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
        target.tvDaoFuMoney = finder.castView(view, R.id.tv_DaoFuMoney, "field 'tvDaoFuMoney'");
        view = finder.findRequiredView(source, R.id.tv_EndMen, "field 'tvEndMen'");
        target.tvEndMen = finder.castView(view, R.id.tv_EndMen, "field 'tvEndMen'");
        // The stop icon inside the playback area is bound to oniv_orderaudio_bofangClick, which
        // halts the player and swaps the frames back.
        view = finder.findRequiredView(source, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang' and method 'oniv_orderaudio_bofangClick'");
        target.iv_orderaudio_bofang = finder.castView(view, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.oniv_orderaudio_bofangClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_YunMoney, "field 'tvYunMoney'");
        target.tvYunMoney = finder.castView(view, R.id.tv_YunMoney, "field 'tvYunMoney'");
        view = finder.findRequiredView(source, R.id.tv_OrderID, "field 'tvOrderID'");
        target.tvOrderID = finder.castView(view, R.id.tv_OrderID, "field 'tvOrderID'");
        view = finder.findRequiredView(source, R.id.tv_truckType, "field 'tvTruckType'");
        target.tvTruckType = finder.castView(view, R.id.tv_truckType, "field 'tvTruckType'");
        view = finder.findRequiredView(source, R.id.tv_truckAge, "field 'tvTruckAge'");
        target.tvTruckAge = finder.castView(view, R.id.tv_truckAge, "field 'tvTruckAge'");
        view = finder.findRequiredView(source, R.id.tv_DaoFuState, "field 'tvDaoFuState'");
        target.tvDaoFuState = finder.castView(view, R.id.tv_DaoFuState, "field 'tvDaoFuState'");
        view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
        target.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        // btn_calldriver, btn_pingjia and iv_driver are bound to click handlers only, with no
        // field. For that reason reset below has nothing of theirs to clear, and the activity
        // cannot reach them as fields.
        view = finder.findRequiredView(source, R.id.btn_calldriver, "method 'onbtn_calldriverClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onbtn_calldriverClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_pingjia, "method 'onbtn_pingjiaClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onbtn_pingjiaClick();
                    }
                });
        view = finder.findRequiredView(source, R.id.iv_driver, "method 'onLookDriverClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View view) {
                        target.onLookDriverClick();
                    }
                });
    }

    /**
     * Nulls every field inject assigned so the activity stops holding its views. Listeners set
     * during inject remain on the views, so a click arriving after reset still calls into target,
     * where those fields now read null.
     */
    @Override
    public void reset(T target) {
        // Each field set in inject needs a matching line here; a field bound above but missing
        // here keeps its view reference after reset.
        target.tvDriverName = null;
        target.llIsShowRemark = null;
        target.srlContent = null;
        target.tvStartMen = null;
        target.tvStartMobile = null;
        target.tvShengShi = null;
        target.llIsShow = null;
        target.tvTruckLeng = null;
        target.ivAvatar = null;
        target.tvTiHuoTime = null;
        target.tvTiFuMoney = null;
        target.btn_deletecar = null;
        target.fl_orderaudio = null;
        target.tvInfoMoneyDesc = null;
        target.tvEndAdd = null;
        target.tvAddress = null;
        target.rbTotalScore = null;
        target.iv_orderaudio = null;
        target.seekbar_orderaudio = null;
        target.tvRemark = null;
        target.llIsShowInfoMoney = null;
        target.tvHuiDanFuMoney = null;
        target.tvInfoMoney = null;
        target.llTotalScore = null;
        target.ivTu = null;
        target.tvTiFuState = null;
        target.tvHuoWuInfo = null;
        target.tv_orderaudio = null;
        target.tvTruckNo = null;
        target.fl_seekbar = null;
        target.tvEndMobile = null;
        target.tvStroyCount = null;
        target.tvEndShengShi = null;
        target.tvDaoFuMoney = null;
        target.tvEndMen = null;
        target.iv_orderaudio_bofang = null;
        target.tvYunMoney = null;
        target.tvOrderID = null;
        target.tvTruckType = null;
        target.tvTruckAge = null;
        target.tvDaoFuState = null;
        target.tvAdd = null;
    }
}
