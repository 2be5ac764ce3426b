/*
 * Builds a dialog whose body is a caller-supplied layout placed inside a fixed frame that has
 * either one confirm button or a left/right pair. initViews inflates the frame, binds its views
 * into the fields shared with BaseDialog, and wires all three buttons to the same listener. The
 * constructor then inflates the given layout into llContainer, so llContainer must already be
 * bound by the time super returns. Sizing is deferred with post so that it runs after the frame
 * has been laid out.
 */
package com.weldelio.common.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.ui.dialog.base.BaseDialog;
import com.weldelio.common.utils.ScreenUtils;

/**
 * 自定义布局的Dialog
 */
public class CustomizeDialog extends BaseDialog {
    private LinearLayout llContainer, llBottom;

    public CustomizeDialog(Context context,int layoutId, boolean isSingleConfirm) {
        super(context, isSingleConfirm);
        setCustomizeView(layoutId);
    }

    public CustomizeDialog(Context context, int layoutId,Theme theme, boolean isSingleConfirm) {
        this(context,layoutId,isSingleConfirm);
        setTheme(theme);
    }

    @Override
    protected void initViews() {
        View tempContentView = View.inflate(mContext, R.layout.customize_dialog, null);
        setContentView(tempContentView);

        //分别对应 tempContentView 中的 id 为 ll_content 为线性布局的控件
        llContent = ButterKnife.findById(tempContentView, R.id.ll_content);
        llContainer = ButterKnife.findById(tempContentView, R.id.ll_container);
        llBottom = ButterKnife.findById(tempContentView, R.id.ll_bottom);
        btnSingle = ButterKnife.findById(tempContentView, R.id.btn_single);
        llTwo = ButterKnife.findById(tempContentView, R.id.ll_two_confirm);
        btnLeft = ButterKnife.findById(tempContentView, R.id.btn_left);
        btnRight = ButterKnife.findById(tempContentView, R.id.btn_right);
        ivSeparator = ButterKnife.findById(tempContentView, R.id.iv_separator);

        // 设置监听
        btnSingle.setOnClickListener(mOnCliOnClickListener);
        btnLeft.setOnClickListener(mOnCliOnClickListener);
        btnRight.setOnClickListener(mOnCliOnClickListener);

        //设置Window的宽度及高度
        setDialogWidthAndHeight();

        setSingleConfirm(isSingleConfirm);
    }

    //设置Window的宽度及高度适合屏幕的比例
    private void setDialogWidthAndHeight() {
        // Posting delays the change until llContent is attached and has LayoutParams; both casts
        // assume llContent and llBottom sit inside LinearLayouts.
        llContent.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams paramsContent, paramsBottom;

                paramsContent = (LinearLayout.LayoutParams) llContent.getLayoutParams();
                // Content width is 90% of the screen; for example, a screen 1080 px wide gives
                // 1080*9/10 = 972 px.
                paramsContent.width = ScreenUtils.getScreenWidth(mContext) * 9 / 10;
                llContent.setLayoutParams(paramsContent);

                paramsBottom = (LinearLayout.LayoutParams) llBottom.getLayoutParams();
                // Integer steps from the screen height: 1920 px gives 1920*2 = 3840, /5 = 768, /3
                // = 256 px, and temp = 256/5 = 51 px of top and bottom padding.
                paramsBottom.height = ScreenUtils.getScreenHeight(mContext) * 2 / 5 / 3;
                int temp = paramsBottom.height / 5;
                llBottom.setPadding(0, temp, 0, temp);
                llBottom.setLayoutParams(paramsBottom);
            }
        });
    }

    /**
     * 给 llContainer 对应的线性布局添加 传入 id 对应的View
     * @param containerId 布局资源 id
     */
    private void setCustomizeView(int containerId) {
        // Inflated with no parent, then appended after anything already in llContainer; each call
        // adds another view.
        View tempContainer = View.inflate(mContext, containerId, null);

        llContainer.addView(tempContainer);
    }
}
