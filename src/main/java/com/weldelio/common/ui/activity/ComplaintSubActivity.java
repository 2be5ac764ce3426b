/*
 * Collects a complaint text and submits it against the user named in the launching extra, styled
 * for the driver or shipper side according to CMemoryData.isDriver(). initData reads the
 * ComplaintSubExtra and, when the screen is opened from an order detail page, builds a prefilled
 * text with the other party's name, phone and order number. onCreate wires the submit, phone and
 * title-bar share buttons and shows that prefill. Submitting validates the text and target, then
 * asks ComplaintSubLogic to send it; the outcome arrives in onEventMainThread, which closes the
 * progress display and either finishes or shows the failure.
 */
package com.weldelio.common.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.logic.ComplaintSubLogic;
import com.weldelio.common.model.event.ComplaintSubEvent;
import com.weldelio.common.model.extra.ComplaintSubExtra;
import com.weldelio.common.ui.activity.titlebar.CommonTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.CommonUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

public class ComplaintSubActivity extends CommonTitleBarActivity implements View.OnClickListener {

    private EditText et_shiyou;
    private Button btn_sub, btn_phone;

    private String strContent;//填写的投诉事由

    private ComplaintSubLogic csubLogic;

    private String strComplaintedUserId, strComplaintedUserName, strComplaintedUserNumber, strSerialNo;

    private boolean isFromOrderDetial;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complaint;
    }

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        TitleBar mTitleBar = getTitleBar();
        mTitleBar.setMode(TitleBar.Mode.BACK_TITLE_RIMG)
                .setTitle("我要投拆")
                .setRightClickListener(this);

        // Same role split as the theme: the share icon variant matches the user's side.
        if (CMemoryData.isDriver()) {
            mTitleBar.setRightImg(R.drawable.fenxiang);
        } else {
            mTitleBar.setRightImg(R.drawable.shipper_fenxiang);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        super.initData();

        // A missing extra leaves every target field null and the flag false, so nothing is
        // prefilled and a valid text is later stopped by the missing-target check.
        ComplaintSubExtra extra = (ComplaintSubExtra) getIntentExtra(ComplaintSubExtra.getExtraName());
        if (extra != null) {
            strComplaintedUserId = extra.getComplaintedUserId();
            strComplaintedUserName = extra.getmComplaintName();
            strComplaintedUserNumber = extra.getmComplaintNumber();
            strSerialNo = extra.getSerialNo();
            isFromOrderDetial = extra.getIsFromOrderDetaul();
        }

        if (isFromOrderDetial) {
            StringBuilder sb = new StringBuilder();

            // A driver complains about the shipper and a shipper about the driver, so only the
            // labels differ; every line, the order number included, ends with a newline.
            if (CMemoryData.isDriver()) {
                sb.append("货主:" + strComplaintedUserName + "\n");
                sb.append("货主电话:" + strComplaintedUserNumber + "\n");
                sb.append("订单号:" + strSerialNo + "\n");

                strContent = sb.toString();
            } else {
                sb.append("司机:" + strComplaintedUserName + "\n");
                sb.append("司机电话:" + strComplaintedUserNumber + "\n");
                sb.append("订单号:" + strSerialNo + "\n");

                strContent = sb.toString();
            }
        }

        // Created here because both PostComplaint and onEventMainThread use it.
        csubLogic = new ComplaintSubLogic(mActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        et_shiyou = (EditText) findViewById(R.id.et_shiyou);
        btn_sub = (Button) findViewById(R.id.btn_sub);
        btn_sub.setOnClickListener(this);
        btn_phone = (Button) findViewById(R.id.btn_phone);
        btn_phone.setOnClickListener(this);

        //  如果是货主
        if (!CMemoryData.isDriver()) {
            //提交按钮颜色，边
            btn_sub.setBackgroundResource(R.drawable.v2_shipper_btn_border_backgroud);

            //电话按钮
            btn_phone.setTextColor(this.getResources().getColor(R.color.common_orange));
            // For shippers the phone button gets orange text and an orange stroke; drivers keep
            // the layout's default styling for both buttons.
            btn_phone.setBackground(this.getResources().getDrawable(R.drawable.v2_bg_btn_orange_stroke));

        }
        // strContent is set whenever this flag is true, since initData fills both from the same
        // extra.
        if (isFromOrderDetial) {//如果是从订单详情界面来的
            et_shiyou.setTextColor(Color.BLACK);
            et_shiyou.setText(strContent);
            // The cap is the prefill length plus 100: a 40-character prefill allows 140
            // characters. Submission still refuses trimmed text over 250.
            et_shiyou.setFilters(new InputFilter[]{new InputFilter.LengthFilter(strContent.length() + 100)});
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sub) {
            PostComplaint();
        } else if (id == R.id.btn_phone) {
            CommonUtils.showCallPhoneConfirmDialog(mActivity, null, null);
        } else if (id == R.id.fl_title_bar_right) {//分享下载按钮
            quickStartActivity(ShareOrDownloadActivity.class);
        }
    }


    /**
     * 网络请求
     */
    public void onEventMainThread(ComplaintSubEvent event) {
        // Dismissed before the null check, so the progress display closes even for a null event.
        csubLogic.dismissOriginalProgress();
        if (event == null)
            return;

        if (event.isSuccess()) {
            Toaster.showShortToast("恭喜您，投拆提交成功。");
            finish();
        } else {
            // A null message appends nothing after the failure text.
            Toaster.showShortToast("很抱歉，投拆提交失败！" + (event.getMsg() == null ? "" : event.getMsg()));
        }
    }


    private void PostComplaint() {
        // The trimmed text is both validated and sent, so leading and trailing whitespace neither
        // counts toward the limit nor is submitted.
        strContent = et_shiyou.getText().toString().trim();
        // Checks run in order and only the first failure is shown: empty text, then over 250
        // characters, then no target id. With 251 characters and no target, only the length
        // message appears.
        if (StringUtils.isBlank(strContent)) {
            Toaster.showShortToast("请编辑投诉内容后提交！");
        } else if (strContent.length() > 250) {
            Toaster.showShortToast("填写投拆事由过长，请控制在250个字以内，谢谢！");
        } else if (StringUtils.isBlank(strComplaintedUserId)) {
            Toaster.showShortToast("请指明投拆人！");
        } else {//符合需求，执行网络请求
            csubLogic.requestComplaintSub(strComplaintedUserId, strContent);
        }
    }
}
