/*
 * A blocking loading indicator: a dimmed dialog with a looping frame animation that ignores
 * outside touches but can be cancelled with back. On cancel, it cancels the requests that
 * RequestManager holds for the constructing context. When finishWhileCancel is set, it also
 * finishes that context as a BaseActivity.
 */
package com.weldelio.common.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.weldelio.common.R;
import com.weldelio.common.net.request.base.RequestManager;
import com.weldelio.common.ui.activity.base.BaseActivity;

/**
 * 加载数据时的加载框
 */
@SuppressLint("InflateParams")
public class ClipDialog extends Dialog {


    /**
     * 是否在退出时 结束当前界面
     */
    private boolean finishWhileCancel;

    /**
     * If finishWhileCancel is or may become true, the context must be a BaseActivity, because the
     * cancel handler casts it.
     */
    public ClipDialog(final Context context, boolean finishWhileCancel) {
        super(context, R.style.Dialog_Dim2);
        this.finishWhileCancel = finishWhileCancel;

        initSelf(context);
    }

    public void setFinishWhileCancel(boolean finishWhileCancel) {
        this.finishWhileCancel = finishWhileCancel;
    }

    private void initSelf(final Context context) {
        LayoutInflater lif = LayoutInflater.from(context);
        View dialog_view = lif.inflate(R.layout.dialog_clip, null);
        setContentView(dialog_view);

        ImageView ivClip = (ImageView) dialog_view.findViewById(R.id.iv_clip);
        // The background of iv_clip must be an AnimationDrawable, or this cast fails. The
        // animation starts at construction, before the dialog is shown.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivClip.getBackground();
        animationDrawable.start();


        this.setCanceledOnTouchOutside(false);
        this.setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                RequestManager.cancelRequest(context);

                // The flag is read when the cancel happens, so setFinishWhileCancel also affects a
                // dialog that is already showing.
                if (finishWhileCancel) {
                    ((BaseActivity) context).finish();
                }
            }
        });
    }

}
