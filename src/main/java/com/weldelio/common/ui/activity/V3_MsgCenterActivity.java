package com.weldelio.common.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.V3_MsgCenterLogic;
import com.weldelio.common.model.event.V3_MsgNumsEvent;
import com.weldelio.common.model.event.V3_MsgSetReadEvent;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

/**
 * 消息中心[新版]
 */

public class V3_MsgCenterActivity extends CommonTitleBarActivity implements View.OnClickListener {
    private FrameLayout fl_sys_count, fl_order_count, fl_wallet_count;
    private RelativeLayout rl_msg_sys, rl_msg_order, rl_msg_wallet;
    private TextView tv_sys_count, tv_order_count, tv_wallet_count;
    private Button btn_setread;
    private V3_MsgCenterLogic mLogic;
    /**
     * Set-read requests carry this tag, and V3_MsgSetReadEvents with any other tag are ignored.
     */
    private String tag = this.getClass().getName();

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are reloaded on every resume, so the badges update after returning from a message
        // list.
        mLogic.getMsgMums();
    }

    /*
    获取消息集合
     */
    public void onEventMainThread(V3_MsgNumsEvent e) {
        // For each count, a blank value leaves its badge as it was. A value parsing to zero, such
        // as "0" or "0.0", hides the badge. A non-numeric value throws NumberFormatException from
        // Double.parseDouble.
        if (e.isSuccess()) {
            if (!StringUtils.isBlank(e.getSysMsgCount())) {
                if (Double.parseDouble(e.getSysMsgCount()) == 0) {
                    fl_sys_count.setVisibility(View.GONE);
                } else {
                    fl_sys_count.setVisibility(View.VISIBLE);
                    tv_sys_count.setText(editCount(e.getSysMsgCount()));
                }
            }
            if (!StringUtils.isBlank(e.getOrderMsgCount())) {
                if (Double.parseDouble(e.getOrderMsgCount()) == 0) {
                    fl_order_count.setVisibility(View.GONE);
                } else {
                    fl_order_count.setVisibility(View.VISIBLE);
                    tv_order_count.setText(editCount(e.getOrderMsgCount()));
                }
            }
            if (!StringUtils.isBlank(e.getWalletMsgCount())) {
                if (Double.parseDouble(e.getWalletMsgCount()) == 0) {
                    fl_wallet_count.setVisibility(View.GONE);
                } else {
                    fl_wallet_count.setVisibility(View.VISIBLE);
                    tv_wallet_count.setText(editCount(e.getWalletMsgCount()));
                }
            }

        } else {
            if (!StringUtils.isBlank(e.getMsg())) {
                Toaster.showShortToast(e.getMsg());
            } else {
                Toaster.showShortToast("刷新消息失败");
            }
        }
    }

    /**
     * Values of 100 or more become "99+", for example "150" -> "99+". Smaller values keep their
     * original text, so "42" stays "42" and "5.0" stays "5.0". Blank input returns "".
     */
    private String editCount(String count) {
        if (StringUtils.isBlank(count)) {
            count = "";
        } else if (Double.parseDouble(count) >= 100) {
            count = "99+";
        }
        return count;
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v3_activity_msg_center;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setTitle("消息中心")
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    protected void initData() {
        setShowContent(false);
        mLogic = new V3_MsgCenterLogic(this);
        fl_sys_count = (FrameLayout) findViewById(R.id.fl_sys_count);
        fl_order_count = (FrameLayout) findViewById(R.id.fl_order_count);
        fl_wallet_count = (FrameLayout) findViewById(R.id.fl_wallet_count);

        tv_sys_count = (TextView) findViewById(R.id.tv_sys_count);
        tv_order_count = (TextView) findViewById(R.id.tv_order_count);
        tv_wallet_count = (TextView) findViewById(R.id.tv_wallet_count);
        btn_setread = (Button) findViewById(R.id.btn_setread);
        btn_setread.setOnClickListener(this);


        // 设置颜色主题
        if (CMemoryData.isDriver()) {
            btn_setread.setBackgroundResource(R.drawable.bg_btn_blue);
        } else {
            btn_setread.setBackgroundResource(R.drawable.bg_btn_green);
        }

        rl_msg_sys = (RelativeLayout) findViewById(R.id.rl_msg_sys);
        rl_msg_sys.setOnClickListener(this);
        rl_msg_order = (RelativeLayout) findViewById(R.id.rl_msg_order);
        rl_msg_order.setOnClickListener(this);
        rl_msg_wallet = (RelativeLayout) findViewById(R.id.rl_msg_wallet);
        rl_msg_wallet.setOnClickListener(this);

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initRequests() {
        super.initRequests();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids are distinct, so only one of these separate ifs matches a click.
        if (id == R.id.rl_msg_sys) {
            quickStartActivity(V3_MsgSysActivity.class);
        }
        if (id == R.id.rl_msg_order) {
            quickStartActivity(V3_MsgOrderActivity.class);
        }
        if (id == R.id.rl_msg_wallet) {
            quickStartActivity(V3_MsgWalletActivity.class);
        }
        if (id == R.id.btn_setread) {
            // A successful set-read triggers a fresh count request in the V3_MsgSetReadEvent
            // handler.
            mLogic.getMsgSetRead("", "", tag);
        }
    }

    public void onEventMainThread(V3_MsgSetReadEvent e) {
        if (e.getTag().equals(tag)) {
            if (e.isSuccess()) {
                mLogic.getMsgMums();
            } else {
                if (!StringUtils.isBlank(e.getMsg())) {
                    Toaster.showShortToast(e.getMsg());

                } else {
                    Toaster.showShortToast("刷新消息失败");
                }
            }
        }
    }

    /**
     * 错误提示页面，重试按钮点击回调
     */
    @Override
    public void onReloadClicked() {
        // mLogic is created in initData, and the null check skips the request if a reload arrives
        // before that.
        if (mLogic != null)
            mLogic.getMsgMums();
        super.onReloadClicked();
    }
}
