/*
 * Binds the order detail screen's views and click handlers through ButterKnife. inject finds each
 * view by id in source, casts it to the type of the matching field on the target activity and, for
 * five ids, attaches a debouncing listener that calls a no-argument method on the target. reset
 * clears the view fields so the activity stops holding them after unbinding. Every lookup is
 * required, so the layout must contain each listed id with a matching widget type, or injection
 * stops at the first one that is missing or has the wrong type.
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
 * Bound to the activity type or any subclass of it, so every field and method name written below
 * must exist on V3_HistoryOrderInfo_YISHIXIAO_CN_Activity and be reachable from this package.
 */
public class V3_HistoryOrderInfo_YISHIXIAO_CN_Activity$$ViewInjector<T extends V3_HistoryOrderInfo_YISHIXIAO_CN_Activity>
        implements ButterKnife.Injector<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of lines finds the view and then casts
        // it, and any listener is attached before the next findRequiredView overwrites the local.
        View view;
        // findRequiredView throws when the id is absent instead of returning null. The quoted text
        // names the field in that error, and castView reuses the same text if the widget is not a
        // TextView.
        view = (View) finder.findRequiredView(source, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
        target.tvTiHuoTime = (TextView) finder.castView(view, R.id.tv_TiHuoTime, "field 'tvTiHuoTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_StartMen, "field 'tvStartMen'");
        target.tvStartMen = (TextView) finder.castView(view, R.id.tv_StartMen, "field 'tvStartMen'");
        // The description names both the field and the click method because this one view feeds
        // both bindings, so a missing view reports both.
        view = (View) finder.findRequiredView(source, R.id.fl_orderaudio, "field 'fl_orderaudio' and method 'onfl_orderaudioClick'");
        target.fl_orderaudio = (FrameLayout) finder.castView(view, R.id.fl_orderaudio, "field 'fl_orderaudio'");
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still being debounced, so a fast repeat tap does not call the target method a second
        // time.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // p0 is ignored, and the target method takes no arguments, so it cannot
                        // tell which view was tapped.
                        target.onfl_orderaudioClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_EndMobile, "field 'tvEndMobile'");
        target.tvEndMobile = (TextView) finder.castView(view, R.id.tv_EndMobile, "field 'tvEndMobile'");
        view = (View) finder.findRequiredView(source, R.id.tv_Remark, "field 'tvRemark'");
        target.tvRemark = (TextView) finder.castView(view, R.id.tv_Remark, "field 'tvRemark'");
        // The picture view is both a field, so showInfo can hide it or load an image into it, and
        // a click target whose handler builds a path from the stored key.
        view = (View) finder.findRequiredView(source, R.id.iv_Tu, "field 'ivTu' and method 'onLookTuClick'");
        target.ivTu = (ImageView) finder.castView(view, R.id.iv_Tu, "field 'ivTu'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onLookTuClick();
                    }
                });
        // The stop icon follows the same pattern. Its handler stops the player that the activity
        // shares with the play handler.
        view = (View) finder.findRequiredView(source, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang' and method 'oniv_orderaudio_bofangClick'");
        target.iv_orderaudio_bofang = (ImageView) finder.castView(view, R.id.iv_orderaudio_bofang, "field 'iv_orderaudio_bofang'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.oniv_orderaudio_bofangClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.tv_msg, "field 'tv_msg'");
        target.tv_msg = (TextView) finder.castView(view, R.id.tv_msg, "field 'tv_msg'");
        view = (View) finder.findRequiredView(source, R.id.tv_LiulLanCount, "field 'tvLiulLanCount'");
        target.tvLiulLanCount = (TextView) finder.castView(view, R.id.tv_LiulLanCount, "field 'tvLiulLanCount'");
        view = (View) finder.findRequiredView(source, R.id.fl_seekbar, "field 'fl_seekbar'");
        target.fl_seekbar = (FrameLayout) finder.castView(view, R.id.fl_seekbar, "field 'fl_seekbar'");
        view = (View) finder.findRequiredView(source, R.id.tv_EndAdd, "field 'tvEndAdd'");
        target.tvEndAdd = (TextView) finder.castView(view, R.id.tv_EndAdd, "field 'tvEndAdd'");
        view = (View) finder.findRequiredView(source, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
        target.tvHuoWuInfo = (TextView) finder.castView(view, R.id.tv_HuoWuInfo, "field 'tvHuoWuInfo'");
        view = (View) finder.findRequiredView(source, R.id.tv_YunMoney, "field 'tvYunMoney'");
        target.tvYunMoney = (TextView) finder.castView(view, R.id.tv_YunMoney, "field 'tvYunMoney'");
        view = (View) finder.findRequiredView(source, R.id.iv_orderaudio, "field 'iv_orderaudio'");
        target.iv_orderaudio = (ImageView) finder.castView(view, R.id.iv_orderaudio, "field 'iv_orderaudio'");
        view = (View) finder.findRequiredView(source, R.id.tv_EndMen, "field 'tvEndMen'");
        target.tvEndMen = (TextView) finder.castView(view, R.id.tv_EndMen, "field 'tvEndMen'");
        view = (View) finder.findRequiredView(source, R.id.tv_QiangDanCount, "field 'tvQiangDanCount'");
        target.tvQiangDanCount = (TextView) finder.castView(view, R.id.tv_QiangDanCount, "field 'tvQiangDanCount'");
        view = (View) finder.findRequiredView(source, R.id.tv_JuLi, "field 'tvJuLi'");
        target.tvJuLi = (TextView) finder.castView(view, R.id.tv_JuLi, "field 'tvJuLi'");
        view = (View) finder.findRequiredView(source, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
        target.tvEndShengShi = (TextView) finder.castView(view, R.id.tv_EndShengShi, "field 'tvEndShengShi'");
        view = (View) finder.findRequiredView(source, R.id.tv_OrderID, "field 'tvOrderID'");
        target.tvOrderID = (TextView) finder.castView(view, R.id.tv_OrderID, "field 'tvOrderID'");
        view = (View) finder.findRequiredView(source, R.id.tv_TruckInfo, "field 'tvTruckInfo'");
        target.tvTruckInfo = (TextView) finder.castView(view, R.id.tv_TruckInfo, "field 'tvTruckInfo'");
        view = (View) finder.findRequiredView(source, R.id.tv_Time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_Time, "field 'tvTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_orderaudio, "field 'tv_orderaudio'");
        target.tv_orderaudio = (TextView) finder.castView(view, R.id.tv_orderaudio, "field 'tv_orderaudio'");
        // btn_EnableOrderinfo is a field, so showInfo can relabel it, and also a click target
        // whose handler sets the flags that route the next detail reply.
        view = (View) finder.findRequiredView(source, R.id.btn_EnableOrderinfo, "field 'btn_EnableOrderinfo' and method 'onbtn_EnableOrderinfoClick'");
        target.btn_EnableOrderinfo = (Button) finder.castView(view, R.id.btn_EnableOrderinfo, "field 'btn_EnableOrderinfo'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onbtn_EnableOrderinfoClick();
                    }
                });
        view = (View) finder.findRequiredView(source, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
        target.llIsShowRemark = (LinearLayout) finder.castView(view, R.id.ll_isShowRemark, "field 'llIsShowRemark'");
        view = (View) finder.findRequiredView(source, R.id.tv_ShengShi, "field 'tvShengShi'");
        target.tvShengShi = (TextView) finder.castView(view, R.id.tv_ShengShi, "field 'tvShengShi'");
        // This must be the support-library SwipeRefreshLayout named in the imports. initViews sets
        // its colours and refresh listener, so this field has to be set before that runs.
        view = (View) finder.findRequiredView(source, R.id.srl_content, "field 'srlContent'");
        target.srlContent = (SwipeRefreshLayout) finder.castView(view, R.id.srl_content, "field 'srlContent'");
        // Only the view is bound here. No change listener is attached in either file, so the seek
        // bar shows playback position and dragging it does not seek.
        view = (View) finder.findRequiredView(source, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
        target.seekbar_orderaudio = (SeekBar) finder.castView(view, R.id.seekbar_orderaudio, "field 'seekbar_orderaudio'");
        view = (View) finder.findRequiredView(source, R.id.tv_StartMobile, "field 'tvStartMobile'");
        target.tvStartMobile = (TextView) finder.castView(view, R.id.tv_StartMobile, "field 'tvStartMobile'");
        view = (View) finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd'");
        target.tvAdd = (TextView) finder.castView(view, R.id.tv_add, "field 'tvAdd'");
        // Only a click method is bound here. There is no field for this button, so reset has
        // nothing to clear for it and the activity cannot reach the button directly.
        view = (View) finder.findRequiredView(source, R.id.btn_del_orderinfo, "method 'onbtn_del_orderinfoClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onbtn_del_orderinfoClick();
                    }
                });
    }

    /**
     * reset nulls all 29 fields that inject wrote but does not remove the five click listeners.
     * Those listeners stay on the views and still call the target if a view is clicked.
     */
    @Override
    public void reset(T target) {
        target.tvTiHuoTime = null;
        target.tvStartMen = null;
        target.fl_orderaudio = null;
        target.tvEndMobile = null;
        target.tvRemark = null;
        target.ivTu = null;
        target.iv_orderaudio_bofang = null;
        target.tv_msg = null;
        target.tvLiulLanCount = null;
        target.fl_seekbar = null;
        target.tvEndAdd = null;
        target.tvHuoWuInfo = null;
        target.tvYunMoney = null;
        target.iv_orderaudio = null;
        target.tvEndMen = null;
        target.tvQiangDanCount = null;
        target.tvJuLi = null;
        target.tvEndShengShi = null;
        target.tvOrderID = null;
        target.tvTruckInfo = null;
        target.tvTime = null;
        target.tv_orderaudio = null;
        target.btn_EnableOrderinfo = null;
        target.llIsShowRemark = null;
        target.tvShengShi = null;
        target.srlContent = null;
        target.seekbar_orderaudio = null;
        target.tvStartMobile = null;
        target.tvAdd = null;
    }
}
