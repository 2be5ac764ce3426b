/*
 * Lets the user report which of three details (name, address, user type) are wrong, with an
 * optional remark, and sends the report through ReportErrorLogic. Rows and check boxes are kept in
 * parallel arrays, so tapping a row toggles the box at the same index. Confirm checks that at
 * least one box is ticked, collects the tags of the ticked boxes, and sends them with the id from
 * the intent extra. A successful result closes the screen.
 */
package com.weldelio.common.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.ReportErrorLogic;
import com.weldelio.common.model.event.ReportErrorEvent;
import com.weldelio.common.model.extra.ReportErrorExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

/**
 * 描述：资料报错
 */
public class ReportErrorActivity extends CommonTitleBarActivity implements View.OnClickListener {

    Button btnConfirm;
    Button btnCancel;
    private ReportErrorExtra mExtra;
    private ReportErrorLogic mLogic;
    private EditText etRemark;
    /**
     * Index 0 is the name row, 1 the address row and 2 the user-type row; mCbs uses the same
     * order.
     */
    private RelativeLayout[] rl = new RelativeLayout[3];
    private CheckBox[] mCbs = new CheckBox[3];

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("我要报错");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_report_error;
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new ReportErrorLogic(this);
        mExtra = getIntentExtra(ReportErrorExtra.getExtraName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rl[0] = (RelativeLayout) findViewById(R.id.rl_name_error);
        rl[0].setOnClickListener(this);
        rl[1] = (RelativeLayout) findViewById(R.id.rl_address_error);
        rl[1].setOnClickListener(this);
        rl[2] = (RelativeLayout) findViewById(R.id.rl_user_type_error);
        rl[2].setOnClickListener(this);

        mCbs[0] = (CheckBox) findViewById(R.id.cb_name_error);
        mCbs[1] = (CheckBox) findViewById(R.id.cb_address_error);
        mCbs[2] = (CheckBox) findViewById(R.id.cb_user_type_error);

        etRemark = (EditText) findViewById(R.id.et_report_error_remark);

        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(this);
        // Non-driver users get the shipper button and check box drawables; drivers keep the layout
        // defaults.
        if (!CMemoryData.isDriver()) {
            btnConfirm.setBackgroundResource(R.drawable.v2_shipper_btn_border_backgroud);
            mCbs[0].setButtonDrawable(R.drawable.checkbox_select_shipper);
            mCbs[1].setButtonDrawable(R.drawable.checkbox_select_shipper);
            mCbs[2].setButtonDrawable(R.drawable.checkbox_select_shipper);
        }
    }

    //API 资料报错接口
    public void onEventMainThread(ReportErrorEvent event) {
        mLogic.dismissOriginalProgress();
        if (event.isSuccess()) {
            Toaster.showShortToast("资料报错成功");
            // The screen closes only on success; after a failure it stays open so the user can
            // resubmit.
            this.finish();
        } else {
            Toaster.showShortToast("资料报错失败");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            doReportError();

        } else if (id == R.id.btn_cancel) {
            finish();

        } else if (id == R.id.rl_name_error) {
            // Each row toggles the check box that shares its index, so a tap anywhere on the row
            // acts as a tap on the box.
            checkBoxChange(mCbs[0]);

        } else if (id == R.id.rl_address_error) {
            checkBoxChange(mCbs[1]);

        } else if (id == R.id.rl_user_type_error) {
            checkBoxChange(mCbs[2]);

        }
    }

    private void checkBoxChange(CheckBox cx) {
        if (cx.isChecked()) {
            cx.setChecked(false);
        } else {
            cx.setChecked(true);
        }
    }

    /**
     * 校验要求：至少选择一个
     */
    private boolean checkFillCorrect() {
        // Returns true at the first ticked box; the prompt is shown only when none of the three
        // are ticked.
        for (CheckBox cb : mCbs) {
            if (cb.isChecked()) {
                return true;
            }
        }
        Toaster.showShortToast("至少选择一个错误类型");
        return false;
    }

    private void doReportError() {
        if (checkFillCorrect()) {
            ArrayList<String> types = new ArrayList<String>();
            for (CheckBox cb : mCbs) {
                if (cb.isChecked()) {
                    // Each ticked box's tag is the value sent for that type; it must be a String
                    // or the cast throws. If address and user type are ticked, the list holds
                    // their two tags in that order.
                    String t = (String) cb.getTag();
                    types.add(t);
                }
            }
            String remark = etRemark.getText().toString();
            // The report uses the id taken from the intent extra, and the remark may be empty.
            mLogic.requestReportError(mExtra.getMistakeUserId()
                    , types, remark);
        }
    }

}
