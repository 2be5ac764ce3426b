/*
 * Lets the signed-in user rate the other party of an order with one to five stars, up to three
 * impression labels, an anonymity switch, free text and up to four photos. initData reads the
 * order and the rated user from the launching Intent and derives the role type, and initViews
 * wires the listeners and styles the labels by role. The photo grid is backed by
 * mSelectIamgesPath, which keeps an empty-string entry as the "add photo" cell while fewer than
 * four photos are chosen; picker and preview results replace its contents through loadAdpater.
 * Submitting encodes the photos to Base64 on a worker thread, then posts message 1 to mHandler,
 * which reads the form on the main thread and calls V4_AssessmentLogic.onSubmit; a successful
 * V4_SubmitAssessmentEvent closes the screen. Rating, label toggling, typing or picking photos
 * sets isShowFinishDialog, so leaving the screen then asks for confirmation.
 */
package com.weldelio.common.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.foamtrace.photopicker.intent.PhotoPreviewIntent;
import com.weldelio.common.R;
import com.weldelio.common.adapter.V4_AssessPhotoSelectAdapter;
import com.weldelio.common.config.CConstants;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.listener.base.AdaptetDebouceClickListener;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.V4_AssessmentLogic;
import com.weldelio.common.model.LoginResult;
import com.weldelio.common.model.event.V4_SubmitAssessmentEvent;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.dialog.AutoDialog;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

/**
 * 评价页面
 *
 */
public class V4_SubmitAssessmentActivity extends AutoTitleBarActivity {

    /**
     * Holds the runtime class name and is passed as the last argument of onSubmit.
     */
    String TAG = this.getClass().getName();

    private TitleBar titleBar;
    private TextView tv_remark; // 标签上面
    private TextView tv_select_assess_title; // 选择标签 正标题

    private RatingBar rb_star_level;

    private CheckBox cb_assessment_label1;
    private CheckBox cb_assessment_label2;
    private CheckBox cb_assessment_label3;

    private CheckBox cb_is_anonymity;//是否匿名评价

    private EditText et_assessment_content;
    private GridView gv_assessment_photo;

    private Button btn_submit;


    private V4_AssessmentLogic mAssessmentLogic;

    private V4_AssessPhotoSelectAdapter mGridViewAdapter;

    /**
     * Selected photo paths plus at most one "" placeholder that the adapter shows as the add cell;
     * a photo's index here decides which of the four Base64 slots it fills on submit.
     */
    private ArrayList<String> mSelectIamgesPath;
    /**
     * The four slots are written by the worker thread in doProcessingPhotos and read by mHandler
     * after the message arrives; slots with no photo stay null.
     */
    private String mImage1Base64;
    private String mImage2Base64;
    private String mImage3Base64;
    private String mImage4Base64;

    /**
     * 0 不匿名  默认
     * 1  匿名
     */
    private String isAnonymity = "0";

    /**
     * "1" to "5", set only by onRatingChanged; it stays null until a star level is picked, and
     * isAllowSubmit blocks submission while it is empty.
     */
    private String starAssess;

    private String orderId;
    private String orderVersion;
    private String commentUser;
    private String commentedUserId;

    private String type;//1司机评货主,2货主评司机

    /**
     * Marks the form as edited; it starts false and is only ever set to true, never back to false.
     */
    private Boolean isShowFinishDialog = false;

    /**
     * Request codes that onActivityResult uses to tell a picker result from a preview result.
     */
    private static final int REQUEST_CAMERA_CODE = 11;
    private static final int REQUEST_PREVIEW_CODE = 22;


    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        // Drivers get the driver theme; every other user gets the shipper theme.
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        // The title-bar back arrow goes through onBackClickListener, which applies the same
        // confirm-or-finish rule as onBackPressed.
        titleBar = this.getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setBackImg(R.drawable.icon_back)
                .setBackClickListener(onBackClickListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_submit_assessment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();

        this.setShowContent(true);

        // The list starts as [""], so the grid first shows only the add cell.
        mSelectIamgesPath = new ArrayList<>();
        mSelectIamgesPath.add("");

        mGridViewAdapter = new V4_AssessPhotoSelectAdapter(mActivity, R.layout.v4_griditem_submit_assess, onDeleteClickListener);

        // With no login result, commentUser stays null and is sent as null in onSubmit.
        LoginResult userinfo = CMemoryData.getLoginResult();
        if (userinfo != null) {
            commentUser = userinfo.getUserId();
        }

        // getStringExtra returns null for any extra the caller did not put, so each of these
        // fields may be null.
        commentedUserId = getIntent().getStringExtra("commentedUserId");
        String commentedUserName = getIntent().getStringExtra("commentedUserName");
        orderId = getIntent().getStringExtra("orderId");
        orderVersion = getIntent().getStringExtra("orderVersion");//订单版本号


        mAssessmentLogic = new V4_AssessmentLogic(mActivity);

        // Falls back to a generic title when the rated user's name is null or empty.
        if (StringUtils.isEmpty(commentedUserName)) {
            titleBar.setTitle("发布评论");
        } else {
            titleBar.setTitle(commentedUserName);
        }
        // type is the value later sent to onSubmit, derived only from the current role.
        if (CMemoryData.isDriver()) {
            type = "1";
        } else {
            type = "2";
        }

    }

    @Override
    protected void initViews() {
        super.initViews();

        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_select_assess_title = (TextView) findViewById(R.id.tv_select_assess_title);

        rb_star_level = (RatingBar) findViewById(R.id.rb_star_level);
        cb_assessment_label1 = (CheckBox) findViewById(R.id.cb_assessment_label1);
        cb_assessment_label2 = (CheckBox) findViewById(R.id.cb_assessment_label2);
        cb_assessment_label3 = (CheckBox) findViewById(R.id.cb_assessment_label3);
        cb_is_anonymity = (CheckBox) findViewById(R.id.cb_is_anonymity);
        et_assessment_content = (EditText) findViewById(R.id.et_assessment_content);
        gv_assessment_photo = (GridView) findViewById(R.id.gv_assessment_photo);
        btn_submit = (Button) findViewById(R.id.btn_submit);

        // Only btn_submit uses onBtnClickListener, but that listener still checks the view id.
        btn_submit.setOnClickListener(onBtnClickListener);

        rb_star_level.setOnRatingBarChangeListener(onRatingChanged);

        cb_assessment_label1.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_assessment_label2.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_assessment_label3.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_is_anonymity.setOnCheckedChangeListener(onCheckedChangeListener);


        // Before any star is picked, the label texts match the 4- and 5-star set for each role;
        // their tags are set only once a rating is chosen in onRatingChanged.
        if (CMemoryData.isDriver()) {//根据身份改变样式
            tv_select_assess_title.setText("对货主的印象");
            cb_assessment_label1.setText("运价合理");
            cb_assessment_label2.setText("态度好");
            cb_assessment_label3.setText("结算及时");

            ColorStateList csl = getResources().getColorStateList(R.color.v4_selecter_rb_text_color_driver);
            cb_assessment_label1.setTextColor(csl);
            cb_assessment_label2.setTextColor(csl);
            cb_assessment_label3.setTextColor(csl);
            cb_assessment_label1.setBackgroundResource(R.drawable.v4_selector_ic_nb_assess_driver);
            cb_assessment_label2.setBackgroundResource(R.drawable.v4_selector_ic_nb_assess_driver);
            cb_assessment_label3.setBackgroundResource(R.drawable.v4_selector_ic_nb_assess_driver);

            // Only the driver role changes the anonymity checkbox background; shippers keep the
            // layout default.
            cb_is_anonymity.setBackgroundResource(R.drawable.v3_selecter_cb_bidding_bg);
        } else {
            tv_select_assess_title.setText("对司机的印象");
            cb_assessment_label1.setText("送货快");
            cb_assessment_label2.setText("态度好");
            cb_assessment_label3.setText("货物完好");
        }

        et_assessment_content.addTextChangedListener(textWatcher);

        gv_assessment_photo.setAdapter(mGridViewAdapter);

        // Pushes the initial [""] list into the adapter, and taps on the grid are then routed to
        // onGridViewItemClickListener.
        mGridViewAdapter.rawUpdate(mSelectIamgesPath);
        gv_assessment_photo.setOnItemClickListener(onGridViewItemClickListener);
    }

    /**
     * EventBus - 提交评价回调
     *
     * @param event
     */
    public void onEventMainThread(V4_SubmitAssessmentEvent event) {
        // Only a successful event is acted on; on failure the form stays open with its input.
        if (event.isSuccess()) {
            Toaster.showShortToast("发布评价成功。");
            this.finish();
        }
    }

    /**
     * 判断是否允许提交
     */
    private boolean isAllowSubmit() {
        // The star rating is the only required input; labels, text and photos are optional.
        return !StringUtils.isEmpty(starAssess);
    }

    @Override
    public void onBackPressed() {
        // With no edits the screen closes at once; after any edit the confirm dialog decides.
        if (isShowFinishDialog) {
            showFinishDialog();
        } else {
            this.finish();
        }
    }

    /**
     * 点击返回按钮
     */
    DebounceClickListener onBackClickListener = new DebounceClickListener() {

        @Override
        public void performClick(View v) {
            if (isShowFinishDialog) {
                showFinishDialog();
            } else {
                V4_SubmitAssessmentActivity.this.finish();
            }
        }
    };

    private void showFinishDialog() {
        // The dialog cannot be dismissed by touching outside or by back, so the user must pick a
        // button: left only closes the dialog, right also finishes the activity.
        final AutoDialog dialog = new AutoDialog(mActivity);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.getTvTitle().setSingleLine(false);
        dialog.setTitle(R.string.dialog_on_click_finish_assessment);
        dialog.setRightText("退出评价");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {
                dialog.toggleShow();
            }

            @Override
            public void onRightClick() {
                dialog.toggleShow();
                V4_SubmitAssessmentActivity.this.finish();
            }
        });

        dialog.toggleShow();
    }

    View.OnClickListener onBtnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            if (v.getId() == R.id.btn_submit) {
                // 提交评价
                if (isAllowSubmit()) {
                    // A valid form starts photo encoding, and the actual submit then runs from
                    // mHandler once encoding is done.
                    doProcessingPhotos();
                } else {
                    showNotAllowSubmitDialog();
                }
            }
        }
    };

    private void showNotAllowSubmitDialog() {
        // Shown when submit is tapped with no star rating; unlike the exit dialog it can be
        // dismissed by tapping outside.
        final AutoDialog dialog = new AutoDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        dialog.setTitle("请至少给他几颗星吧");
        dialog.setSingleText("我知道了");
        dialog.setOnSingleConfirmListener(new AutoDialog.OnSingleConfirmListener() {
            @Override
            public void onClick() {dialog.toggleShow();}
        });

        dialog.toggleShow();
    }

    AdapterView.OnItemClickListener onGridViewItemClickListener = new AdaptetDebouceClickListener() {

        @Override
        public void performClick(View v, int position) {
            // An empty path is the add cell and opens the picker; any real photo opens the preview
            // at the tapped position.
            String path = mGridViewAdapter.getItem(position);
            if (StringUtils.isEmpty(path)) {
                //打开相册
                jumpToSelectPicture();
            } else {
                PhotoPreviewIntent intent = new PhotoPreviewIntent(mActivity);
                intent.setCurrentItem(position);
                intent.setIsPreviewSelectedImages(true);
                // Strips the "" placeholder in place so the preview receives only real paths; the
                // grid's list lacks the add cell until onActivityResult restores it.
                for (int i = 0; i < mSelectIamgesPath.size(); i++) {
                    Logger.i("oye", "mSelectIamgesPath.    " + i + "      " + mSelectIamgesPath.get(i));
                    if (StringUtils.isEmpty(mSelectIamgesPath.get(i))) {
                        mSelectIamgesPath.remove(i);
                    }
                }
                intent.setPhotoPaths(mSelectIamgesPath);
                // The edited path list comes back in onActivityResult under REQUEST_PREVIEW_CODE.
                startActivityForResult(intent, REQUEST_PREVIEW_CODE);
            }
        }
    };

    V4_AssessPhotoSelectAdapter.onDeleteClickListener onDeleteClickListener = new V4_AssessPhotoSelectAdapter.onDeleteClickListener() {

        @Override
        public void onSelectClick(int position, String path) {
            // Deletion works by position only; the path argument is not used.
            showDeletePhotoDialog(position);
        }
    };

    private void showDeletePhotoDialog(final int position) {
        final AutoDialog dialog = new AutoDialog(mActivity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        dialog.setTitle("确定要删除这张照片吗？");
        dialog.setRightText("删除");
        dialog.setOnBothConfirmListener(new AutoDialog.OnBothConfirmListener() {
            @Override
            public void onLeftClick() {dialog.toggleShow();}

            @Override
            public void onRightClick() {
                // After removal the placeholder is appended if missing, e.g. four photos with no
                // add cell become three photos plus "".
                mSelectIamgesPath.remove(position);
                if (!mSelectIamgesPath.contains("")) {
                    mSelectIamgesPath.add("");
                }
                mGridViewAdapter.rawUpdate(mSelectIamgesPath);
                dialog.toggleShow();
            }
        });

        dialog.toggleShow();
    }


    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The anonymity box only maps its state to "1" or "0" and does not mark the form as
            // edited; the three label boxes only mark it as edited.
            int id = buttonView.getId();

            if (id == R.id.cb_is_anonymity) {
                if (isChecked) {
                    isAnonymity = "1";
                } else {
                    isAnonymity = "0";
                }

            } else if (id == R.id.cb_assessment_label1
                    | id == R.id.cb_assessment_label2
                    | id == R.id.cb_assessment_label3) {
                isShowFinishDialog = true;
            }
        }
    };

    RatingBar.OnRatingBarChangeListener onRatingChanged = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            int id = ratingBar.getId();

            if (id == R.id.rb_star_level) {
                // Unchecks every label first, because each star level below gives the three boxes
                // new texts and tag codes, so an earlier choice would no longer match its label.
                cb_assessment_label1.setChecked(false);
                cb_assessment_label2.setChecked(false);
                cb_assessment_label3.setChecked(false);

                // Role picks the label set; each checkbox's tag is the code carried to
                // getSelectAssessString at submit. Example: a driver choosing 3 stars gets
                // starAssess "3" and labels tagged "13", "14" and "15".
                if (CMemoryData.isDriver()) {
                    // A rating of 0 matches no branch, so starAssess, the remark, the hint and the
                    // tags keep their previous values.
                    if (1 == rating) {//极差
                        starAssess = "1";
                        tv_remark.setText("极差");
                        cb_assessment_label1.setText("运价太低");
                        cb_assessment_label2.setText("态度恶劣");
                        cb_assessment_label3.setText("拖延运费");
                        cb_assessment_label1.setTag("10");
                        cb_assessment_label2.setTag("5");
                        cb_assessment_label3.setTag("11");
                        et_assessment_content.setHint("说说哪里不满意，让大家知道");
                        tv_remark.setTextColor(V4_SubmitAssessmentActivity.this.getResources().getColor(R.color.color_orange2));
                    } else if (2 == rating) {//失望
                        starAssess = "2";
                        tv_remark.setText("失望");
                        cb_assessment_label1.setText("运价偏低");
                        cb_assessment_label2.setText("态度恶劣");
                        cb_assessment_label3.setText("拖延运费");
                        cb_assessment_label1.setTag("12");
                        cb_assessment_label2.setTag("5");
                        cb_assessment_label3.setTag("11");
                        et_assessment_content.setHint("说说哪里不满意，让大家知道");
                        tv_remark.setTextColor(V4_SubmitAssessmentActivity.this.getResources().getColor(R.color.color_orange2));
                    } else if (3 == rating) {//一般
                        starAssess = "3";
                        tv_remark.setText("一般");
                        cb_assessment_label1.setText("运价低");
                        cb_assessment_label2.setText("态度一般");
                        cb_assessment_label3.setText("结算慢");
                        cb_assessment_label1.setTag("13");
                        cb_assessment_label2.setTag("14");
                        cb_assessment_label3.setTag("15");
                        et_assessment_content.setHint("说说哪里不满意，让大家知道");
                        tv_remark.setTextColor(V4_SubmitAssessmentActivity.this.getResources().getColor(R.color.color_orange2));
                    } else if (4 == rating) {//满意
                        starAssess = "4";
                        tv_remark.setText("满意");
                        cb_assessment_label1.setText("运价合理");
                        cb_assessment_label2.setText("态度好");
                        cb_assessment_label3.setText("结算及时");
                        cb_assessment_label1.setTag("8");
                        cb_assessment_label2.setTag("2");
                        cb_assessment_label3.setTag("9");
                        et_assessment_content.setHint("说说哪里满意，帮大家选择");
                        tv_remark.setTextColor(V4_SubmitAssessmentActivity.this.getResources().getColor(R.color.color_orange2));
                    } else if (5 == rating) {//惊喜
                        starAssess = "5";
                        tv_remark.setText("惊喜");
                        cb_assessment_label1.setText("运价合理");
                        cb_assessment_label2.setText("态度好");
                        cb_assessment_label3.setText("结算及时");
                        cb_assessment_label1.setTag("8");
                        cb_assessment_label2.setTag("2");
                        cb_assessment_label3.setTag("9");
                        et_assessment_content.setHint("说说哪里满意，帮大家选择");
                        tv_remark.setTextColor(V4_SubmitAssessmentActivity.this.getResources().getColor(R.color.color_orange2));
                    }
                } else {
                    // The shipper's one- and two-star sets are identical (tags "4", "5", "7");
                    // only starAssess and the remark text differ.
                    if (1 == rating) {//极差
                        starAssess = "1";
                        tv_remark.setText("极差");
                        cb_assessment_label1.setText("送货慢");
                        cb_assessment_label2.setText("态度恶劣");
                        cb_assessment_label3.setText("货损严重");
                        cb_assessment_label1.setTag("4");
                        cb_assessment_label2.setTag("5");
                        cb_assessment_label3.setTag("7");
                        et_assessment_content.setHint("说说哪里不满意，让大家知道");
                        tv_remark.setTextColor(V4_SubmitAssessmentActivity.this.getResources().getColor(R.color.color_orange2));
                    } else if (2 == rating) {//失望
                        starAssess = "2";
                        tv_remark.setText("失望");
                        cb_assessment_label1.setText("送货慢");
                        cb_assessment_label2.setText("态度恶劣");
                        cb_assessment_label3.setText("货损严重");
                        cb_assessment_label1.setTag("4");
                        cb_assessment_label2.setTag("5");
                        cb_assessment_label3.setTag("7");
                        et_assessment_content.setHint("说说哪里不满意，让大家知道");
                        tv_remark.setTextColor(V4_SubmitAssessmentActivity.this.getResources().getColor(R.color.color_orange2));
                    } else if (3 == rating) {//一般
                        starAssess = "3";
                        tv_remark.setText("一般");
                        cb_assessment_label1.setText("送货慢");
                        cb_assessment_label2.setText("态度恶劣");
                        cb_assessment_label3.setText("货物缺损");
                        cb_assessment_label1.setTag("4");
                        cb_assessment_label2.setTag("5");
                        cb_assessment_label3.setTag("6");
                        et_assessment_content.setHint("说说哪里不满意，让大家知道");
                        tv_remark.setTextColor(V4_SubmitAssessmentActivity.this.getResources().getColor(R.color.color_orange2));
                    } else if (4 == rating) {//满意
                        starAssess = "4";
                        tv_remark.setText("满意");
                        cb_assessment_label1.setText("送货快");
                        cb_assessment_label2.setText("态度好");
                        cb_assessment_label3.setText("货物完好");
                        cb_assessment_label1.setTag("1");
                        cb_assessment_label2.setTag("2");
                        cb_assessment_label3.setTag("3");
                        et_assessment_content.setHint("说说哪里满意，帮大家选择");
                        tv_remark.setTextColor(V4_SubmitAssessmentActivity.this.getResources().getColor(R.color.color_orange2));
                    } else if (5 == rating) {//惊喜
                        starAssess = "5";
                        tv_remark.setText("惊喜");
                        cb_assessment_label1.setText("送货快");
                        cb_assessment_label2.setText("态度好");
                        cb_assessment_label3.setText("货物完好");
                        cb_assessment_label1.setTag("1");
                        cb_assessment_label2.setTag("2");
                        cb_assessment_label3.setTag("3");
                        et_assessment_content.setHint("说说哪里满意，帮大家选择");
                        tv_remark.setTextColor(V4_SubmitAssessmentActivity.this.getResources().getColor(R.color.color_orange2));
                    }
                }
            }
            // Runs for every rating change, whether or not fromUser is true, including a change to
            // 0.
            isShowFinishDialog = true;
        }
    };

    /**
     * 输入框监听器
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any edit to the text, including deleting characters, marks the form as edited.
            isShowFinishDialog = true;
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    @Override
    public void onReloadClicked() {
        // Re-requests data for the rated user before the base class handles the reload.
        mAssessmentLogic.requestGetIWant(commentedUserId);

        super.onReloadClicked();
    }

    /**
     * <p>跳转至相册</>
     */

    private void jumpToSelectPicture() {
        // Multi-select picker with camera, capped at four photos in total, which matches the four
        // Base64 slots.
        PhotoPickerIntent intent = new PhotoPickerIntent(mActivity);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setShowCarema(true); // 是否显示拍照
        intent.setMaxTotal(4); // 最多选择照片数量

        // Removes the "" placeholder so the picker gets only real paths as already selected; the
        // list lacks the add cell until onActivityResult refills it.
        for (int i = 0; i < mSelectIamgesPath.size(); i++) {
            String str = mSelectIamgesPath.get(i);
            if (StringUtils.isEmpty(str)) {
                mSelectIamgesPath.remove(mSelectIamgesPath.get(i));
            }
        }
        intent.setSelectedPaths(mSelectIamgesPath);// 已选中的照片地址
        //设置角色
        if (CMemoryData.isDriver()) {
            intent.setIsDriver(true);
        } else {
            intent.setIsDriver(false);
        }
        Logger.i("oye", "mSelectIamgesPath == " + mSelectIamgesPath.size());
        startActivityForResult(intent, REQUEST_CAMERA_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker or preview results only restore the add cell. Only a picker result marks
        // the form as changed, while preview edits do not.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker result replaces the whole selection, and only this branch marks
                    // the form as edited.
                    loadAdpater(data.getStringArrayListExtra("select_result"));
                    isShowFinishDialog = true;
                    break;
                case REQUEST_PREVIEW_CODE:
                    loadAdpater(data.getStringArrayListExtra("preview_result"));
                    break;
            }
        } else if (!mSelectIamgesPath.contains("") && mSelectIamgesPath.size() < 4) {
            mSelectIamgesPath.add("");
            mGridViewAdapter.rawUpdate(mSelectIamgesPath);
        }
    }

    /**
     * 加载适配器
     *
     * @param paths
     */
    private void loadAdpater(ArrayList<String> paths) {
        Logger.i("oye", "onActivityResult paths == " + paths.size());
        // The returned list replaces the selection in place. Example: four paths give a full list
        // with no add cell, while two paths give [p1, p2, ""].
        mSelectIamgesPath.clear();
        if (!ListUtils.isEmpty(paths)) {

            mSelectIamgesPath.addAll(paths);
        }
        if (mSelectIamgesPath.size() < 4) {
            mSelectIamgesPath.add("");
        }

        mGridViewAdapter.rawUpdate(mSelectIamgesPath);
    }

    /**
     * 图片压缩
     */
    private void doProcessingPhotos() {
        // The progress indicator stays up across encoding and the submit started from mHandler.
        mAssessmentLogic.showOriginalProgress();

        new Thread(new Runnable() {
            @Override
            public void run() {
                Logger.i("oye", "new thread");
                // Cleared on every run so a slot filled in an earlier attempt is not sent again
                // after its photo is removed.
                mImage1Base64 = null;
                mImage2Base64 = null;
                mImage3Base64 = null;
                mImage4Base64 = null;
                // isNotBlank skips the "" placeholder; since the placeholder is appended after the
                // photos, the photos fill the slots from the first one without gaps.
                for (int i = 0; i < mSelectIamgesPath.size(); i++) {
                    String str = mSelectIamgesPath.get(i);
                    if (StringUtils.isNotBlank(str)) {
                        Logger.i("oye", "for" + i + "  " + str);
                        if (i == 0) {
                            // Each photo is decoded and scaled with the shared upload size bounds
                            // from CConstants.UploadBitmapSet, then encoded as a Base64 string.
                            mImage1Base64 = UILController.bitmapToBase64String(str, CConstants.UploadBitmapSet.reqWidth,
                                    CConstants.UploadBitmapSet.reqHeight, CConstants.UploadBitmapSet.bitmapMaxSize);
                        } else if (i == 1) {
                            mImage2Base64 = UILController.bitmapToBase64String(str, CConstants.UploadBitmapSet.reqWidth,
                                    CConstants.UploadBitmapSet.reqHeight, CConstants.UploadBitmapSet.bitmapMaxSize);
                        } else if (i == 2) {
                            mImage3Base64 = UILController.bitmapToBase64String(str, CConstants.UploadBitmapSet.reqWidth,
                                    CConstants.UploadBitmapSet.reqHeight, CConstants.UploadBitmapSet.bitmapMaxSize);
                        } else if (i == 3) {
                            mImage4Base64 = UILController.bitmapToBase64String(str, CConstants.UploadBitmapSet.reqWidth,
                                    CConstants.UploadBitmapSet.reqHeight, CConstants.UploadBitmapSet.bitmapMaxSize);
                        }
                    }
                }
                //通知主线程提交
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);

            }
        }).start();
    }

    /**
     * Created during activity construction with the no-argument constructor, so it is bound to the
     * main thread's looper and runs handleMessage there.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //提交评价
                    mAssessmentLogic.showOriginalProgress();

                    // The text, label choices and anonymity flag are read at submit time, not when
                    // photo encoding started.
                    String assessmentContent = et_assessment_content.getText().toString();

                    // The three checkboxes are passed as they are, so their checked state and the
                    // tags set in onRatingChanged decide which labels are sent.
                    String selectAssess = mAssessmentLogic.getSelectAssessString(
                            cb_assessment_label1,
                            cb_assessment_label2,
                            cb_assessment_label3);

                    if (StringUtils.isEmpty(mImage1Base64)) {
                        Logger.i("oye", "mImage1Base64 is  null");
                    }
                    if (StringUtils.isEmpty(mImage2Base64)) {
                        Logger.i("oye", "mImage2Base64 is  null");
                    }
                    if (StringUtils.isEmpty(mImage3Base64)) {
                        Logger.i("oye", "mImage3Base64 is  null");
                    }
                    if (StringUtils.isEmpty(mImage4Base64)) {
                        Logger.i("oye", "mImage4Base64 is  null");
                    }

                    // Slots with no photo are passed as null. The reply comes back as a
                    // V4_SubmitAssessmentEvent to onEventMainThread.
                    mAssessmentLogic.onSubmit(commentUser, commentedUserId, isAnonymity, starAssess, selectAssess,
                            assessmentContent, mImage1Base64, mImage2Base64, mImage3Base64, mImage4Base64,
                            type, orderId, orderVersion, TAG);

                    break;
            }
            super.handleMessage(msg);
        }
    };


}
