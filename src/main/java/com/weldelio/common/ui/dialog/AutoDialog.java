/*
 * Builds a centred dialog from the wallet_auto_dialog layout. The body is either a title and
 * content pair or a layout the caller supplies, with a single confirm button or a left and right
 * pair below it. Every constructor funnels into initSelf, which inflates the layout, binds the
 * view fields and attaches one debounced click listener to all three buttons; it then sizes the
 * root and picks the body mode and button backgrounds. Callers fill text and colours through the
 * setters. Choosing a confirm listener decides which button group is visible, and clicks are
 * routed back to that stored listener.
 */
package com.weldelio.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.utils.LayoutUtils;
import com.weldelio.common.utils.ResourceUtils;
import com.weldelio.common.utils.ScreenUtils;
import com.weldelio.wallet.config.WalletCMemoryData;

/**
 * Dialog容器
 */
public class AutoDialog extends Dialog {

    /**
     * Root, built-in body, custom-layout container and the row that is toggled against the single
     * button; protected so subclasses can reach the inflated layout.
     */
    protected LinearLayout llRoot, llNormal, llCustomize, llBoth;
    private TextView tvTitle, tvContent;
    /**
     * Advertisement strip, hidden unless setAdvertisementShow(true).
     */
    private View llAdvertisement;
    private Button btnSingle, btnLeft, btnRight;
    /**
     * True when no custom layout id was given; initNormal reads it to choose between the built-in
     * body and the custom container.
     */
    private boolean isNormalDialog;

    /**
     * Stored by the setters and invoked from mOnClickListener, so the listener for a group must be
     * set before its buttons are clicked.
     */
    private OnSingleConfirmListener mOnSingleConfirmListener;
    private OnBothConfirmListener mOnBothConfirmListener;

    /**
     * One debounced listener shared by all three buttons; it tells them apart by comparing the
     * clicked view's id with the id ResourceUtils returns for each button name, then calls the
     * matching stored listener.
     */
    private DebounceClickListener mOnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int viewId = v.getId();
            if (viewId == ResourceUtils.getIdByName(v.getContext(), "id", "btn_single_confirm")) {
                mOnSingleConfirmListener.onClick();
            } else if (viewId == ResourceUtils.getIdByName(v.getContext(), "id", "btn_left_confirm")) {
                mOnBothConfirmListener.onLeftClick();
            } else if (viewId == ResourceUtils.getIdByName(v.getContext(), "id", "btn_right_confirm")) {
                mOnBothConfirmListener.onRightClick();
            }
        }
    };

    /**
     * Resolves the AutoDialog_theme style by name and builds a dialog with the built-in title and
     * content body and the default button backgrounds.
     */
    public AutoDialog(Context context) {
        super(context, ResourceUtils.getIdByName(context, "style", "AutoDialog_theme"));
        initSelf(context, 0, false);
    }

    /**
     * Chaining to this(context) runs initSelf once with default arguments, and this constructor
     * then runs it again. Each run re-inflates the layout, calls setContentView and rebinds every
     * field, so the last run's arguments and views are the ones in use.
     */
    public AutoDialog(Context context, boolean isWallet) {
        this(context);
        initSelf(context, 0, isWallet);
    }

    public AutoDialog(Context context, int resId) {
        this(context);
        initSelf(context, resId, false);

    }

    /**
     * Through the chain, initSelf runs three times and ends with resId and isWallet, so those
     * decide what the dialog shows.
     */
    public AutoDialog(Context context, int resId, boolean isWallet) {
        this(context, isWallet);
        initSelf(context, resId, isWallet);
    }

    /**
     * The views are inflated and bound first, because the listeners, width and background setup
     * below all need the bound fields; a resId of 0 selects the built-in body.
     */
    private void initSelf(Context context, int resId, boolean isWallet) {
        isNormalDialog = resId == 0;

        View view = View.inflate(context, ResourceUtils.getIdByName(context, "layout", "wallet_auto_dialog"), null);
        setContentView(view);

        llRoot = (LinearLayout) view.findViewById(ResourceUtils.getIdByName(context, "id", "ll_root"));
        llNormal = (LinearLayout) view.findViewById(ResourceUtils.getIdByName(context, "id", "ll_normal"));
        llCustomize = (LinearLayout) view.findViewById(ResourceUtils.getIdByName(context, "id", "ll_container"));
        llBoth = (LinearLayout) view.findViewById(ResourceUtils.getIdByName(context, "id", "ll_both_confirm"));

        // Normal view
        tvTitle = (TextView) view.findViewById(ResourceUtils.getIdByName(context, "id", "tv_title"));
        tvContent = (TextView) view.findViewById(ResourceUtils.getIdByName(context, "id", "tv_content"));
        llAdvertisement = view.findViewById(ResourceUtils.getIdByName(context, "id", "ll_advertisement"));

        btnSingle = (Button) view.findViewById(ResourceUtils.getIdByName(context, "id", "btn_single_confirm"));
        btnLeft = (Button) view.findViewById(ResourceUtils.getIdByName(context, "id", "btn_left_confirm"));
        btnRight = (Button) view.findViewById(ResourceUtils.getIdByName(context, "id", "btn_right_confirm"));
        btnSingle.setOnClickListener(mOnClickListener);
        btnLeft.setOnClickListener(mOnClickListener);
        btnRight.setOnClickListener(mOnClickListener);

        initDialogWidth(context);
        initUI(context, resId, isWallet);
    }

    private void initDialogWidth(final Context context) {
        // Deferred with post so it runs after the current pass, when llRoot already holds layout
        // params from its parent. The cast requires that parent in the layout to be a
        // LinearLayout.
        llRoot.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llRoot.getLayoutParams();
                // Multiplying before dividing keeps the 90% from truncating: a 1080-pixel screen
                // gives 1080 * 9 / 10 = 972, whereas 9 / 10 alone would be 0.
                params.width = ScreenUtils.getScreenWidth(context) * 9 / 10;
                llRoot.setLayoutParams(params);
            }
        });

    }

    private void initUI(Context context, int resId, boolean isWallet) {
        initNormal(context, resId);
        initConfirmTheme(context, isWallet);
    }

    private void resizeContent() {
        if (isNormalDialog) {
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    if (tvContent.getLineCount() > 1)
                        tvContent.setGravity(Gravity.LEFT);
                }
            });
        }
    }

    /**
     * A custom layout is inflated without a parent, so its root's own layout attributes are not
     * applied; addView gives it the container's default params instead.
     */
    private void initNormal(Context context, int resId) {
        if (isNormalDialog) {
            llNormal.setVisibility(View.VISIBLE);
            llCustomize.setVisibility(View.GONE);
        } else {
            llCustomize.setVisibility(View.VISIBLE);
            llNormal.setVisibility(View.GONE);
            View customizeView = View.inflate(context, resId, null);
            llCustomize.addView(customizeView);
        }
    }

    /**
     * There are three outcomes. Wallet dialogs get the wallet selectors, and non-wallet dialogs
     * for a non-driver get the shipper selectors. Non-wallet dialogs for a driver keep the
     * backgrounds from the layout.
     */
    private void initConfirmTheme(Context context, boolean isWallet) {
        if (!isWallet) {
            boolean isDriver = WalletCMemoryData.isDriver();
            if (!isDriver)
                changeConfirmBackgroundResource(
                        ResourceUtils.getIdByName(context, "drawable", "sl_bg_auto_dialog_shipper_single"),
                        ResourceUtils.getIdByName(context, "drawable", "sl_bg_auto_dialog_shipper_left"),
                        ResourceUtils.getIdByName(context, "drawable", "sl_bg_auto_dialog_shipper_right"));
        } else {
            changeConfirmBackgroundResource(
                    ResourceUtils.getIdByName(context, "drawable", "sl_bg_auto_dialog_wallet_single"),
                    ResourceUtils.getIdByName(context, "drawable", "sl_bg_auto_dialog_wallet_left"),
                    ResourceUtils.getIdByName(context, "drawable", "sl_bg_auto_dialog_wallet_right"));
        }
    }

    private void changeConfirmBackgroundResource(int single, int left, int right) {
        btnSingle.setBackgroundResource(single);
        btnLeft.setBackgroundResource(left);
        btnRight.setBackgroundResource(right);
    }

    /**
     * Shows the single button and hides the pair; calling setOnBothConfirmListener afterwards
     * swaps that, so whichever setter runs last decides the visible group.
     */
    public void setOnSingleConfirmListener(OnSingleConfirmListener onSingleConfirmListener) {
        mOnSingleConfirmListener = onSingleConfirmListener;
        changeConfirmVisibility(true);
    }

    public void setOnBothConfirmListener(OnBothConfirmListener onBothConfirmListener) {
        mOnBothConfirmListener = onBothConfirmListener;
        changeConfirmVisibility(false);
    }

    private void changeConfirmVisibility(boolean isSingleConfirm) {
        if (isSingleConfirm) {
            btnSingle.setVisibility(View.VISIBLE);
            llBoth.setVisibility(View.GONE);
        } else {
            btnSingle.setVisibility(View.GONE);
            llBoth.setVisibility(View.VISIBLE);
        }
    }

    public void toggleShow() {
        if (isShowing())
            dismiss();
        else
            show();
    }

    /**
     * Overrides Dialog.setTitle to write into the layout's own title view rather than the window
     * title.
     */
    @Override
    public void setTitle(int textId) {
        LayoutUtils.setText(tvTitle, textId);
    }

    @Override
    public void setTitle(CharSequence text) {
        LayoutUtils.setText(tvTitle, text);
    }

    public void setTitleVisible(boolean visible) {
        if (visible)
            tvTitle.setVisibility(View.VISIBLE);
        else
            tvTitle.setVisibility(View.GONE);
    }

    public void setContent(int textId) {
        LayoutUtils.setText(tvContent, textId);
    }

    public void setContent(CharSequence text) {
        LayoutUtils.setText(tvContent, text);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setContentColor(int color) {
        tvContent.setTextColor(color);
    }

    public void setAdvertisementShow(boolean show) {
        llAdvertisement.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides both button groups, for a dialog the caller closes itself; setting a confirm listener
     * shows its group again.
     */
    public void hideAllButton() {
        btnSingle.setVisibility(View.GONE);
        llBoth.setVisibility(View.GONE);
    }

    public void setLeftBackgroundResource(int resId) {
        btnLeft.setBackgroundResource(resId);
    }

    public void setRightBackgroundResource(int resId) {
        btnRight.setBackgroundResource(resId);
    }

    public void setContentVisible(boolean visible) {
        if (visible)
            tvContent.setVisibility(View.VISIBLE);
        else
            tvContent.setVisibility(View.GONE);
    }

    public void setSingleText(CharSequence text) {
        LayoutUtils.setText(btnSingle, text);
    }

    public void setSingleText(int textId) {
        LayoutUtils.setText(btnSingle, textId);
    }

    /**
     * A type of 1 passes colorId to LayoutUtils.setTextColorStateList, and any other value passes
     * it to LayoutUtils.setTextColor.
     */
    public void setSingleTextColor(int colorId, int type) {
        if (type == 1)
            LayoutUtils.setTextColorStateList(btnSingle, colorId);
        else
            LayoutUtils.setTextColor(btnSingle, colorId);
    }

    /**
     * color is a color value, not a resource id.
     */
    public void setSingleTextColor(int color) {
        btnSingle.setTextColor(color);
    }

    public void setRightText(CharSequence text) {
        LayoutUtils.setText(btnRight, text);
    }

    public void setRightText(int textId) {
        LayoutUtils.setText(btnRight, textId);
    }

    /**
     * Same type rule as setSingleTextColor(int, int).
     */
    public void setRightTextColor(int colorId, int type) {
        if (type == 1)
            LayoutUtils.setTextColorStateList(btnRight, colorId);
        else
            LayoutUtils.setTextColor(btnRight, colorId);
    }

    /**
     * Takes a colour value, as in setSingleTextColor(int).
     */
    public void setRightTextColor(int color) {
        btnRight.setTextColor(color);
    }

    public void setLeftText(CharSequence text) {
        LayoutUtils.setText(btnLeft, text);
    }

    public void setLeftText(int textId) {
        LayoutUtils.setText(btnLeft, textId);
    }

    public void setLeftTextColor(int colorId, int type) {
        if (type == 1)
            LayoutUtils.setTextColorStateList(btnLeft, colorId);
        else
            LayoutUtils.setTextColor(btnLeft, colorId);
    }

    public void setLeftTextColor(int color) {
        btnLeft.setTextColor(color);
    }

    /**
     * Callback for the single confirm button, reached only through the debounced click listener.
     */
    public interface OnSingleConfirmListener {
        void onClick();
    }

    /**
     * Callbacks for the left and right buttons of the pair.
     */
    public interface OnBothConfirmListener {
        void onLeftClick();

        void onRightClick();
    }
}
