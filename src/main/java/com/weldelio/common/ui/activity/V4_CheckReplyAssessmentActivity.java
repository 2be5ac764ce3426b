/*
 * Shows one review left for the user on an order. On start it requests page 1 of the review list,
 * filtered by comment type, reviewed user id and order id, and fills the views from the first item
 * when the matching event arrives on the main thread. The request reads commentType, commentUserId
 * and orderId, which initData sets, so initData must have run before refreshData. The event
 * handler writes to views bound in initViews. Reloading sends the same first-page request again.
 */
package com.weldelio.common.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V4_TotalGridViewAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.controller.UILController;
import com.weldelio.common.logic.V4_AssessmentLogic;
import com.weldelio.common.model.V4_CommentListItemData;
import com.weldelio.common.model.event.V4_GetTotalAssessmentEvent;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.ListUtils;
import com.weldelio.common.utils.StringUtils;
import com.weldelio.common.utils.TimeUtils;
import com.weldelio.common.utils.Toaster;

import java.util.ArrayList;

/**
 * 描述：查看回评
 */
public class V4_CheckReplyAssessmentActivity extends AutoTitleBarActivity {

    private RatingBar rb_comment;
    private ImageView iv_avatar;
    private TextView tv_name;
    private TextView tv_time;
    private LinearLayout ll_comment_select_assess;
    private GridView gv_photos;
    private TextView tv_content;
    private TextView tv_impression;

    private V4_AssessmentLogic mAssessmentLogic;
    private V4_TotalGridViewAdapter adapter;
    /**
     * The class name is used as the request tag, so this screen only handles total-assessment
     * events whose tag equals its own class name.
     */
    private String TAG = getClass().getName();
    /**
     * refreshData always resets this to 1 and queryTime to "", so only the first page is ever
     * asked for, and at most its first item is shown.
     */
    private int mPage = 1;
    private String queryTime = "";
    private ArrayList<V4_CommentListItemData.ImageBean> imagePaths;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return CMemoryData.isDriver() ? TitleBar.Theme.DRIVER : TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar()
                .setMode(TitleBar.Mode.BACK_TITLE)
                .setTitle("查看回评")
                .setBackImg(R.drawable.icon_back);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v4_activity_check_reply_assessment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        setShowContent(false);
        mAssessmentLogic = new V4_AssessmentLogic(mActivity);
        imagePaths = new ArrayList<>();

        // The comment type is chosen by role and sent as a filter: "2" for a driver, "1"
        // otherwise.
        if (CMemoryData.isDriver()) {
            commentType = "2";
        } else {
            commentType = "1";
        }
        // getStringExtra returns null when the extra is absent, so a missing key replaces the ""
        // default with null.
        commentUserId = getIntent().getStringExtra("commentedUserId");
        orderId = getIntent().getStringExtra("orderId");
    }

    /**
     * These initializers run at construction, before initData, so initData's values always win.
     */
    private String commentUserId = "";    //   被评论人id
    private String orderId = "";      //  订单id
    private String commentType = "";

    @Override
    protected void initViews() {
        super.initViews();
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_impression = (TextView) findViewById(R.id.tv_impression);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_time = (TextView) findViewById(R.id.tv_time);
        rb_comment = (RatingBar) findViewById(R.id.rb_comment);
        ll_comment_select_assess = (LinearLayout) findViewById(R.id.ll_comment_select_assess);
        gv_photos = (GridView) findViewById(R.id.gv_photos);

        // The adapter is created once and attached to the grid only when a review has images.
        adapter = new V4_TotalGridViewAdapter(mActivity);
    }

    @Override
    protected void initRequests() {
        super.initRequests();
        refreshData();
    }

    public void refreshData() {
        mPage = 1;
        queryTime = "";

        // The page number goes to the request as a string, so page 1 is sent as "1".
        mAssessmentLogic.requestGetTotalList("" + mPage, commentType, commentUserId, orderId, queryTime, TAG);
    }

    public void onEventMainThread(V4_GetTotalAssessmentEvent event) {
        if (event.getTag().equals(TAG)) {
            if (event.isSuccess()) {
                // An empty list gives null, and the views then keep their layout defaults.
                V4_CommentListItemData data = event.getResult().getCommentList().isEmpty() ? null : event.getResult().getCommentList().get(0);
                if (data != null) {

                    // An isAnonymous value of "0" shows the reviewer's avatar if both the URL and
                    // the key are non-blank, or else the default avatar. Any other value shows the
                    // anonymous image.
                    if (data.getIsAnonymous().equals("0")) {
                        if (StringUtils.isNotBlank(data.getIconUrl()) && StringUtils.isNotBlank(data.getIconKey())) {
                            UILController.displayImage(data.getIconUrl(), iv_avatar, data.getIconKey(), UILController.getAvatarOrderDetailUILOptions());
                        } else {
                            iv_avatar.setImageResource(R.drawable.default_avatar_orderdetail);
                        }
                    } else {
                        iv_avatar.setImageResource(R.drawable.v4_user_anonymous);
                    }
                    if (StringUtils.isNotBlank(data.getCommentName())) {//  评论人
                        tv_name.setText(data.getCommentName());
                    }

                    if (StringUtils.isNotBlank(data.getCommentDate())) {
                        // commentDate is parsed as a long timestamp and shown as yyyy-MM-dd.
                        String time = TimeUtils.getFormatDate(Long.parseLong(data.getCommentDate()), "yyyy-MM-dd");
                        tv_time.setText(time);
                    }

                    // rating stays 0 when the star value is blank. Both 0 and a blank value draw
                    // one star, while values outside 0..5 leave the bar unchanged. For example,
                    // "0" gives a bar of 1 with no impression text, "3" gives 3 and "一般", and
                    // "3.5" gives a bar of 3.5 while matching no label below.
                    float rating = 0;
                    if (StringUtils.isNotBlank(data.getCommentStar())) {
                        rating = Float.parseFloat(data.getCommentStar());
                        if (rating >= 0 && rating <= 5) {
                            if (rating == 0) {
                                rb_comment.setRating(1);
                            } else {
                                rb_comment.setRating(rating);
                            }
                        }
                    } else {
                        rb_comment.setRating(1);
                    }

                    // Labels exist only for the whole numbers 1 to 5, and 0 hides the label. A
                    // fractional or out-of-range rating keeps the label's current text.
                    if (rating == 0) {
                        tv_impression.setVisibility(View.GONE);
                    } else if (rating == 1) {
                        tv_impression.setText("极差");
                    } else if (rating == 2) {
                        tv_impression.setText("失望");
                    } else if (rating == 3) {
                        tv_impression.setText("一般");
                    } else if (rating == 4) {
                        tv_impression.setText("满意");
                    } else if (rating == 5) {
                        tv_impression.setText("惊喜");
                    }

                    // The selected-assessment ids are mapped to text labels, and each label is
                    // inflated into its own row. removeAllViews runs first so that a repeated
                    // event does not stack duplicate rows.
                    ArrayList<String> strList = mAssessmentLogic.getCommentSelectAssessById(data.getCommentSelectAssess());
                    if (!ListUtils.isEmpty(strList)) {
                        ll_comment_select_assess.setVisibility(View.VISIBLE);
                        ll_comment_select_assess.removeAllViews();

                        for (String s : strList) {
                            View view = LayoutInflater.from(mActivity).inflate(R.layout.v4_comment_select_assess, null);
                            TextView tv_comment_selece_assesss = (TextView) view.findViewById(R.id.tv_comment_selece_assesss);
                            tv_comment_selece_assesss.setText(s);
                            ll_comment_select_assess.addView(view);
                        }
                    } else {
                        ll_comment_select_assess.setVisibility(View.GONE);
                    }
                    // A blank comment leaves tv_content at whatever visibility the layout gives
                    // it.
                    if (StringUtils.isNotBlank(data.getCommentContent())) {
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setText(data.getCommentContent());
                    }
                    // The item's image list replaces imagePaths. The grid is shown and the adapter
                    // refilled only when the list is non-empty.
                    imagePaths = data.getImagesList();
                    if (!ListUtils.isEmpty(imagePaths)) {
                        gv_photos.setVisibility(View.VISIBLE);
                        adapter.rawUpdate(imagePaths);
                        gv_photos.setAdapter(adapter);
                    }


                }
            } else {
                // On failure the server message is shown and the views are left unchanged.
                Toaster.showShortToast(event.getMsg());
            }
        }

    }

    @Override
    public void onReloadClicked() {
        // The same first-page request is sent again before the base class handles the reload.
        refreshData();
        super.onReloadClicked();
    }
}
