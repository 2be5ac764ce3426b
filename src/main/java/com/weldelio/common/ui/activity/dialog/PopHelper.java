/*
 * Builds full-screen photo-picking dialogs over the given context. Each show method creates a
 * fresh AlertDialog, inflates its own layout, wires a close or cancel control to ClosePop, and
 * passes the take-photo and gallery listeners straight to their views. Only the most recent dialog
 * is kept in alertDialog, so ClosePop dismisses that one alone. The caller's listeners are
 * attached unchanged, so the dialog stays open after them unless the caller calls ClosePop.
 */
package com.weldelio.common.ui.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.App;
import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.utils.ResourceUtils;

public class PopHelper {
    /**
     * Last dialog shown by any show method. It is replaced on each call, so a dialog still open
     * from an earlier call can no longer be reached here.
     */
    private AlertDialog alertDialog;
    private Context mContext;
    public PopHelper(Context mContext){
        this.mContext = mContext;
    }
    /**
     * Original layout: a picture, the operation name, a take-photo text and a close icon.
     */
    public void showPop(String strOpName, final int resId, View.OnClickListener paiZhao) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog mAlertDialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View vw = inflater.inflate(R.layout.pop_photograph, null);
        ImageView iv_pic = (ImageView) vw.findViewById(R.id.iv_pic);
        ImageView ivclose = (ImageView) vw.findViewById(R.id.iv_close);
        TextView tvOpNamme = (TextView) vw.findViewById(R.id.tv_opnamme);
        TextView tvPaiZhao = (TextView) vw.findViewById(R.id.tv_paizhao);


        iv_pic.setImageResource(resId);
        tvOpNamme.setText(strOpName);
        ivclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClosePop();
            }
        });
        tvPaiZhao.setOnClickListener(paiZhao);

        // show() comes first. The window size and the custom view are set afterward, so
        // setContentView replaces the content AlertDialog installs when it is first shown.
        mAlertDialog.show();
        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        params.width = -1;
        params.height = -1;
        mAlertDialog.getWindow().setAttributes(params);
        mAlertDialog.getWindow().setContentView(vw);
        mAlertDialog.getWindow();

        alertDialog = mAlertDialog;

    }

    /**
     * V3 layout with a single take-photo action. The extra info line appears only for the
     * mendianzhao picture.
     */
    public void showPopV3Single(String strOpName, final int resId, View.OnClickListener paiZhao) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog mAlertDialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View vw = inflater.inflate(R.layout.v3_pop_photograph, null);
        ImageView iv_pic = (ImageView) vw.findViewById(R.id.iv_pic);
        TextView tv_cancel = (TextView) vw.findViewById(R.id.tv_cancel);
        TextView tv_title = (TextView) vw.findViewById(R.id.tv_title);
        TextView tv_photo = (TextView) vw.findViewById(R.id.tv_photo);
        TextView tv_info = (TextView) vw.findViewById(R.id.tv_info);
        if (resId == R.drawable.mendianzhao) {
            tv_info.setVisibility(View.VISIBLE);
        }
        // Non-driver users get the shipper color on the photo action.
        if (!CMemoryData.isDriver()) {
            tv_photo.setTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }

        iv_pic.setImageResource(resId);
        tv_title.setText(strOpName);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClosePop();
            }
        });
        tv_photo.setOnClickListener(paiZhao);

        mAlertDialog.show();
        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        params.width = -1;
        params.height = -1;
        mAlertDialog.getWindow().setAttributes(params);
        mAlertDialog.getWindow().setContentView(vw);
        mAlertDialog.getWindow();

        alertDialog = mAlertDialog;

    }

    /**
     * Same V3 layout as showPopV3Single, with the gallery row made visible. The gallery listener
     * goes on the whole ll_frompic row, not on the tv_frompic text.
     */
    public void showPopV3Double(String strOpName, final int resId, View.OnClickListener paiZhao, View.OnClickListener fromPic) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog mAlertDialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View vw = inflater.inflate(R.layout.v3_pop_photograph, null);
        LinearLayout ll_frompic = (LinearLayout) vw.findViewById(R.id.ll_frompic);
        ImageView iv_pic = (ImageView) vw.findViewById(R.id.iv_pic);
        TextView tv_cancel = (TextView) vw.findViewById(R.id.tv_cancel);
        TextView tv_photo = (TextView) vw.findViewById(R.id.tv_photo);
        TextView tv_frompic = (TextView) vw.findViewById(R.id.tv_frompic);
        TextView tv_title = (TextView) vw.findViewById(R.id.tv_title);

        ll_frompic.setVisibility(View.VISIBLE);
        tv_title.setText(strOpName);
        iv_pic.setImageResource(resId);
        // Both actions turn green for non-driver users.
        if (!CMemoryData.isDriver()) {
            tv_photo.setTextColor(ResourceUtils.getColor(R.color.v3_common_green));
            tv_frompic.setTextColor(ResourceUtils.getColor(R.color.v3_common_green));
        }
        ll_frompic.setOnClickListener(fromPic);
        tv_photo.setOnClickListener(paiZhao);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClosePop();
            }
        });
        mAlertDialog.show();
        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        params.width = -1;
        params.height = -1;
        mAlertDialog.getWindow().setAttributes(params);
        mAlertDialog.getWindow().setContentView(vw);
        mAlertDialog.getWindow();
        alertDialog = mAlertDialog;
    }

    /**
     * V4 layout with take-photo and gallery actions but no title or picture.
     */
    public void showPopV4Double( View.OnClickListener takePhoto, View.OnClickListener fromPic) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog mAlertDialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View vw = inflater.inflate(R.layout.v4_pop_photograph_double, null);
        TextView tvCancel = (TextView) vw.findViewById(R.id.tv_cancel);
        TextView tv_photo = (TextView) vw.findViewById(R.id.tv_photo);
        TextView tvFromPic = (TextView) vw.findViewById(R.id.tv_frompic);

        if (!CMemoryData.isDriver()) {
            tv_photo.setTextColor(ResourceUtils.getColor(R.color.v3_common_green));
            tvFromPic.setTextColor(ResourceUtils.getColor(R.color.v3_common_green));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClosePop();
            }
        });
        tv_photo.setOnClickListener(takePhoto);
        tvFromPic.setOnClickListener(fromPic);
        mAlertDialog.show();
        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        params.width = -1;
        params.height = -1;
        mAlertDialog.getWindow().setAttributes(params);
        mAlertDialog.getWindow().setContentView(vw);
        mAlertDialog.getWindow();
        alertDialog = mAlertDialog;
    }

    /**
     * 单独拍照的dialog
     */
    public void showPopV4Single(String strOpName, final int resId, View.OnClickListener paiZhao) {
        // Builds the V4 single dialog with only its take-photo and cancel controls wired.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        AlertDialog mAlertDialog = builder.create();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View vw = inflater.inflate(R.layout.v4_pop_photograph, null);
        TextView tv_cancel = (TextView) vw.findViewById(R.id.tv_cancel);
        TextView tv_photo = (TextView) vw.findViewById(R.id.tv_photo);
        if (!CMemoryData.isDriver()) {
            tv_photo.setTextColor(App.getInstance().getResources().getColor(R.color.shippercolors));
        }


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClosePop();
            }
        });
        tv_photo.setOnClickListener(paiZhao);

        mAlertDialog.show();
        WindowManager.LayoutParams params = mAlertDialog.getWindow().getAttributes();
        params.width = -1;
        params.height = -1;
        mAlertDialog.getWindow().setAttributes(params);
        mAlertDialog.getWindow().setContentView(vw);
        mAlertDialog.getWindow();

        alertDialog = mAlertDialog;

    }

    /**
     * Does nothing if no dialog has been shown yet; otherwise dismisses the latest one.
     */
    public void ClosePop() {
        if (alertDialog != null)
            alertDialog.dismiss();
    }
}
