/*
 * A BaseDialog that shows a text block with either one confirm button or a left/right pair, plus a
 * close icon. initViews fills the view fields held in the base class and routes all four clickable
 * views to the base's shared click listener. It then applies the single-confirm and close flags
 * through the base setters. The content box is resized to fractions of the screen once the view's
 * queue runs. The setContent variants return this, so they can be chained.
 */
package com.weldelio.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.ui.dialog.base.BaseDialog;
import com.weldelio.common.utils.LayoutUtils;
import com.weldelio.common.utils.ScreenUtils;

public class CommonDialog extends BaseDialog {

    private TextView tvContent;

    public CommonDialog(Context context, boolean isSingleConfirm) {
        super(context, isSingleConfirm);
    }

    public CommonDialog(Context context, Theme theme, boolean isSingleConfirm) {
        super(context, theme, isSingleConfirm);
    }

    public CommonDialog(Context context, Theme theme, boolean isSingleConfirm, boolean isClose) {
        super(context, theme, isSingleConfirm, isClose);
    }

    @Override
    protected void initViews() {
        View parent = View.inflate(mContext, R.layout.common_dialog, null);
        setContentView(parent);
        llContent = (LinearLayout) ButterKnife.findById(parent, R.id.ll_content);
        tvContent = (TextView) ButterKnife.findById(parent, R.id.tv_content);

        btnSingle = (Button) ButterKnife.findById(parent, R.id.btn_single);

        llTwo = (LinearLayout) ButterKnife.findById(parent, R.id.ll_two_confirm);
        btnLeft = (Button) ButterKnife.findById(parent, R.id.btn_left);
        btnRight = (Button) ButterKnife.findById(parent, R.id.btn_right);

        ivClose = (ImageView) ButterKnife.findById(parent, R.id.iv_close);
        ivSeparator = (ImageView) ButterKnife.findById(parent, R.id.iv_separator);

        btnSingle.setOnClickListener(mOnCliOnClickListener);
        btnLeft.setOnClickListener(mOnCliOnClickListener);
        btnRight.setOnClickListener(mOnCliOnClickListener);
        ivClose.setOnClickListener(mOnCliOnClickListener);

        setDialogWidthAndHeight();

        setSingleConfirm(isSingleConfirm);

        setClose(isClose);
    }

    private void setDialogWidthAndHeight() {
        // The sizing is posted to the view's queue so it runs after setContentView has attached
        // the view. The cast requires ll_content's layout params to be LinearLayout params.
        llContent.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llContent.getLayoutParams();
                // Integer arithmetic; for example, a 1080×1920 screen gives 10800/11 = 981 px wide
                // and 3840/5 = 768 px tall.
                params.width = ScreenUtils.getScreenWidth(mContext) * 10 / 11;
                params.height = ScreenUtils.getScreenHeight(mContext) * 2 / 5;
                llContent.setLayoutParams(params);
            }
        });
    }


    /**
     * 设置显示的内容
     */
    public CommonDialog setContent(int resId) {
        LayoutUtils.setText(tvContent, resId);
        return this;
    }

    /**
     * 设置显示的内容
     */
    public CommonDialog setContent(CharSequence text) {
        LayoutUtils.setText(tvContent, text);
        return this;
    }

}
