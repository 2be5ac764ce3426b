/*
 * Shows an animated dialog from the dialog_clip layout, starts the frame animation held as the
 * background of iv_clip, and ignores touches outside it. Cancelling it, for example with the back
 * key, calls RequestManager.cancelRequest with the dialog's context. When finishWhileCancel is
 * set, cancelling also finishes that activity.
 */
package com.weldelio.wallet.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.weldelio.wallet.net.request.base.RequestManager;
import com.weldelio.wallet.ui.activity.base.BaseActivity;
import com.weldelio.wallet.utils.ResourceUtils;

@SuppressLint("InflateParams")
public class ClipDialog extends Dialog {
    /**
     * Read when the dialog is cancelled, not at construction, so setFinishWhileCancel takes effect
     * on an already open dialog.
     */
    private boolean finishWhileCancel;

    public ClipDialog(final Context context, boolean finishWhileCancel) {
        super(context,ResourceUtils.getIdByName(context,"style","Dialog_Dim2"));
        this.finishWhileCancel = finishWhileCancel;
        initSelf(context);
    }

    public void setFinishWhileCancel(boolean finishWhileCancel) {
        this.finishWhileCancel = finishWhileCancel;
    }

    private void initSelf(final Context context) {

        LayoutInflater lif = LayoutInflater.from(context);
        View dialog_view = lif.inflate(ResourceUtils.getIdByName(context, "layout", "dialog_clip"), null);
        setContentView(dialog_view);

        ImageView ivClip = (ImageView) dialog_view.findViewById(ResourceUtils.getIdByName(context, "id", "iv_clip"));
        // The cast requires iv_clip's background in the layout to be an AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivClip.getBackground();
        animationDrawable.start();
        // 设置对话框不能通过点击其他地方关闭
        setCanceledOnTouchOutside(false);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RequestManager.cancelRequest(context);
                // Requires context to be a BaseActivity whenever finishWhileCancel is true, or the
                // cast fails.
                if (finishWhileCancel)
                    ((BaseActivity) context).finish();
            }
        });

    }

}
