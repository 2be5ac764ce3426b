/*
 * Lets a shipper rate another user on four criteria plus an overall score and a text comment, then
 * submits the rating. Changing any of the four criteria bars asks AddCommentLogic for a total and
 * writes it to rbTotal. The add button sends the request only after the logic's completeness check
 * passes. The reply comes back as an AddCommentEvent, which dismisses the logic's progress and
 * then either finishes the screen or shows a failure toast.
 */
package com.weldelio.shipper.ui.activity;

import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.weldelio.common.logic.AddCommentLogic;
import com.weldelio.common.model.event.AddCommentEvent;
import com.weldelio.common.model.extra.AddCommentExtra;
import com.weldelio.common.net.request.params.AddCommentParams;
import com.weldelio.common.ui.activity.ShareOrDownloadActivity;
import com.weldelio.common.ui.activity.titlebar.AutoTitleBarActivity;
import com.weldelio.common.ui.widget.TitleBar;
import com.weldelio.common.utils.Toaster;
import com.weldelio.shipper.R;

public class AddCommentActivity extends AutoTitleBarActivity
        implements RatingBar.OnRatingBarChangeListener {
    @InjectViews({R.id.rb_add_comment1, R.id.rb_add_comment2, R.id.rb_add_comment3,
            R.id.rb_add_comment4})
    RatingBar[] mRbs;

    @InjectView(R.id.rb_add_comment5)
    RatingBar rbTotal;

    @InjectView(R.id.et_comment_content)
    EditText etContent;

    private AddCommentExtra mExtra;
    private AddCommentLogic mLogic;

    @Override
    protected TitleBar.Theme getTitleBarTheme() {
        return TitleBar.Theme.SHIPPER;
    }

    @Override
    protected void initTitleBar() {
        getTitleBar().setMode(TitleBar.Mode.BACK_TITLE_RIMG)
                .setTitle(R.string.add_comment)
                .setRightImg(R.drawable.shipper_fenxiang);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_comment;
    }

    @Override
    protected void initData() {
        super.initData();
        mLogic = new AddCommentLogic(this);
        // mExtra supplies the commented user's id in doAddComment, so this must run before any
        // submit.
        mExtra = (AddCommentExtra) getIntentExtra(AddCommentExtra.getExtraName());
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Only the four criteria bars get the listener; rbTotal does not, so calling setRating on
        // it in onRatingChanged does not trigger another recalculation.
        for (RatingBar rb : mRbs) {
            rb.setOnRatingBarChangeListener(this);
        }
    }

    @Override
    public void onDefaultRightClicked() {
        quickStartActivity(ShareOrDownloadActivity.class);
    }

    @OnClick(R.id.btn_add_comment)
    public void onAddClick() {
        if (mLogic.checkInputIsComplete(mRbs)) {
            doAddComment();
        }
    }

    public void onEventMainThread(AddCommentEvent e) {
        mLogic.dismissOriginalProgress();

        if (e.isSuccess()) {
            Toaster.showShortToast(R.string.add_comment_succ);
            finish();
        } else {
            Toaster.showShortToast(R.string.add_comment_fail);
        }
    }

    private void doAddComment() {
        AddCommentParams params = new AddCommentParams();
        AddCommentParams.Parameter p = params.getParameter();

        p.setCommentedUser(mExtra.getCommentedUserId());//被评价人ID
        p.setType("1");// 用户类型
        // Sub-scores are truncated to whole numbers, so 3.5 stars becomes "3", while the total
        // keeps its fraction, so 3.5 becomes "3.5".
        p.setInTime(String.valueOf((int) mRbs[0].getRating()));
        p.setFacticity(String.valueOf((int) mRbs[1].getRating()));
        p.setRationality(String.valueOf((int) mRbs[2].getRating()));
        p.setAttitude(String.valueOf((int) mRbs[3].getRating()));
        p.setTotal(String.valueOf(rbTotal.getRating()));
        p.setContent(etContent.getText().toString());

        mLogic.requestAddComment(params);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Every change, whether made by the user or by code, recomputes the total from all four
        // bars; the changed bar and its new value are not used directly.
        float total = mLogic.getTotalScore(mRbs);
        rbTotal.setRating(total);
    }
}
