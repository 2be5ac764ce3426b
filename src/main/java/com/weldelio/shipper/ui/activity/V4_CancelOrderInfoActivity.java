/*
 * Screen where the shipper picks one of three cancellation reasons and confirms it. initData takes
 * the preselected reason number and a tag from the intent extra. initViews checks the matching box
 * and wires the boxes so that checking one unchecks the others and records its number in check.
 * The confirm button posts a V4_CancelOrderInfoBtnEvent carrying check and tag and closes the
 * screen, but only while a box is checked. Leaving through the title bar back button or the system
 * back key asks for confirmation first.
 */
package com.weldelio.shipper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.weldelio.common.App;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.shipper.R;
import com.weldelio.shipper.model.event.V4_CancelOrderInfoBtnEvent;
import com.weldelio.shipper.model.extra.V4_CancelOrderinfoExtra;

import de.greenrobot.event.EventBus;

public class V4_CancelOrderInfoActivity extends AutoTitleBarActivity {

    private CheckBox cb1;
    private CheckBox cb2;
    private CheckBox cb3;
    private Button btn_confim;

    /**
     * Reason number 1 to 3, matching cb1 to cb3; it stays 0 when no extra is given, and it keeps
     * its last value when a box is unchecked.
     */
    private int check; // 判断点击的是那个原因
    /**
     * Passed back unchanged in the posted event; null when no extra is given.
     */
    private String tag;
    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE).setTitle("撤销订单").setBackImg(R.drawable.icon_back).setBackClickListener(new DebounceClickListener() {
            @Override
            public void performClick(View v) {
                showFinishDialog();
            }
        });
    }
    @Override
    public void onBackPressed() {
        showFinishDialog();
    }

    /**
     * Both dialog buttons close the dialog with toggleShow; only the right one also finishes the
     * activity, which drops the unsubmitted choice.
     */
    private void showFinishDialog() {
        final AutoDialog dialog = new AutoDialog(mActivity);
        dialog.setTitle("");
        dialog.setContent("您的撤销申请还未提交，确定离开当前页面？");
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onRightClick() {
                dialog.toggleShow();
                finish();
            }

            @Override
            public void onLeftClick() {
                dialog.toggleShow();
            }
        });
        // Only non-driver users get the shipper color on the confirm text.
        if (!CMemoryData.isDriver()) {
            dialog.setRightTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }
        dialog.setContentColor(App.getInstance().getResources().getColor(R.color.text_color4));
        dialog.toggleShow();
    }
    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_cancel_orderinfo;
    }

    @Override
    protected void initData() {
        super.initData();
        V4_CancelOrderinfoExtra extra = (V4_CancelOrderinfoExtra) getIntentExtra(V4_CancelOrderinfoExtra.getExtraName());
        if (extra != null){
            check = extra.getCheck();
            tag = extra.getTag();
        }

    }

    @Override
    protected void initViews() {
        super.initViews();
        //完成 按钮监听
        btn_confim = (Button) findViewById(R.id.btn_confim);
        // The listener reads cb1 to cb3, which are assigned just below; this works because a click
        // can only come after initViews returns.
        btn_confim.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when no box is checked, for example when the only checked box
                // was tapped off; check may still hold an old number then, so this guard is what
                // keeps an empty choice from being posted.
                if (cb1.isChecked() || cb2.isChecked() || cb3.isChecked() ){

                    EventBus.getDefault().post(new V4_CancelOrderInfoBtnEvent(check, tag));
                    finish();
                }

            }
        });
        cb1 = (CheckBox)findViewById(R.id.cb1);
        cb2 = (CheckBox)findViewById(R.id.cb2);
        cb3 = (CheckBox)findViewById(R.id.cb3);

        // Sets the initial state before any listener is attached, so these calls do not run the
        // exclusion logic; any value other than 1, 2 or 3, such as 0 with no extra, leaves all
        // boxes unchecked.
        switch (check) {
            case 1 :
                cb1.setChecked(true);
                cb2.setChecked(false);
                cb3.setChecked(false);
                break;
            case 2 :
                cb1.setChecked(false);
                cb2.setChecked(true);
                cb3.setChecked(false);
                break;
            case 3 :
                cb1.setChecked(false);
                cb2.setChecked(false);
                cb3.setChecked(true);
                break;
            default :
                cb1.setChecked(false);
                cb2.setChecked(false);
                cb3.setChecked(false);
                break;
        }


        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cb2.setChecked(false);
                    cb3.setChecked(false);
                    check = 1;

                }

            }
        });
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cb1.setChecked(false);
                    cb3.setChecked(false);
                    check = 2;
                }

            }
        });
        // Example: starting from check 2, tapping cb3 unchecks cb1 and cb2 and sets check to 3;
        // the unchecked boxes' own listeners see false and do nothing, so no chain of changes
        // follows.
        cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    cb1.setChecked(false);
                    cb2.setChecked(false);
                    check = 3;

                }
            }
        });


    }

    @Override
    protected void initRequests() {
        super.initRequests();
    }
}
