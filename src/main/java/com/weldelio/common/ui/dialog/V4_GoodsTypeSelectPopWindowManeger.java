/*
 * Shows a bottom popup for choosing a goods category, either from a grid of option items or by
 * typing a custom value, and reports the outcome through EventBus. getGoodsTypeSelectPopWindow
 * builds and caches the window, and it must run before showAtLocation or updataPakingTypeSelected,
 * which use the views it creates. The click, item and text listeners only record state in shared
 * fields (goodsType, isCustomGoodsType and the two click flags) and then dismiss. The dismiss
 * listener restores window opacity and chooses which event to post from those flags.
 */
package com.weldelio.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V4_GoodTypeOrPakingTypeSelectAdapter;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.OptionsSlidingLogic;
import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.V4_GoodsTypeSelectedEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;
import com.weldelio.common.utils.Logger;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class V4_GoodsTypeSelectPopWindowManeger {
    private Activity mActivity;
    private PopupWindow popupWindow;

    private V4_GoodTypeOrPakingTypeSelectAdapter mAdapter;
    protected OptionsSlidingLogic mSlidingLogic;

    /**
     * Opaque value passed back unchanged in every event this manager posts; it can be replaced
     * through setTokenObj.
     */
    private Object TokenObj;
    /**
     * Set by an item click and read by two listeners: the text watcher uses it to ignore the edit
     * text being cleared, and the dismiss listener uses it to post the item event. It is reset
     * only after that event is posted.
     */
    private boolean isClickItem;
    private boolean isClickConfirm;
    private String goodsType;
    /**
     * True once the user has typed in the edit text and false after a grid item is picked; it
     * decides whether confirm posts the typed text or the grid choice.
     */
    private boolean isCustomGoodsType;
    private boolean isSetBgTransparent;
    private Context mContext;
    private EditText etCustomGoodsType;

    /**
     * The context must be an Activity, since the cast fails otherwise and its window is later
     * dimmed and restored.
     */
    public V4_GoodsTypeSelectPopWindowManeger(Context context, Object TokenObj) {
        this.TokenObj = TokenObj;
        mActivity = (Activity) context;
        mContext = context;
        mSlidingLogic = new OptionsSlidingLogic(mContext);
    }

    public PopupWindow getGoodsTypeSelectPopWindow(boolean isSetBgTransparent) {
        this.isSetBgTransparent = isSetBgTransparent;
        // Later calls return the cached window without rebuilding views, so the grid keeps its
        // selection and the edit text keeps its content between showings.
        if (popupWindow != null) {
            return popupWindow;
        }
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.v4_pop_goods_type_select, null);
        popupWindow.setContentView(view);
        /**软键盘弹出时调整布局大小*/
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set so that, together with setOutsideTouchable, touches outside
        // the window can dismiss it; focusable lets the edit text receive keyboard input.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pw_anim_style);
        popupWindow.setFocusable(true);
        view.requestFocus();
        popupWindow.setOnDismissListener(onDismissListener);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        GridView gvSelectInfo = (GridView) view.findViewById(R.id.gv_select_info);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        etCustomGoodsType = (EditText) view.findViewById(R.id.et_custom_paking_type);
        RelativeLayout rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);

        // Options come from the CATEGORY list of OptionsSlidingLogic, and the adapter is filled
        // after it is attached to the grid.
        ArrayList<OptionItem> optionItems = mSlidingLogic.getOptionItems(AutoOptionsSlidingActivity.Type.CATEGORY);
        mAdapter = new V4_GoodTypeOrPakingTypeSelectAdapter(mContext, R.layout.v4_griditem_truck_type, "普货");
        gvSelectInfo.setAdapter(mAdapter);
        mAdapter.update(optionItems);

        etCustomGoodsType.addTextChangedListener(etWatcher);
        gvSelectInfo.setOnItemClickListener(onItemClickListener);
        btnConfirm.setOnClickListener(onBtnClickListener);
        rlContent.setOnClickListener(onBtnClickListener);
        ivClose.setOnClickListener(onBtnClickListener);
        return popupWindow;
    }

    private DebounceClickListener onBtnClickListener = new DebounceClickListener() {

        @Override
        public void performClick(View v) {
            int id = v.getId();
            // Close and background taps both clear isClickConfirm so the dismiss listener posts
            // the cancel event; only the confirm button sets it.
            if (id == R.id.iv_close) {
                isClickConfirm = false;
                popupWindow.dismiss();
            } else if (id == R.id.btn_confirm) {
                isClickConfirm = true;
                popupWindow.dismiss();
            } else if (id == R.id.rl_content) {
                isClickConfirm = false;
                popupWindow.dismiss();
            }
        }
    };

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The flag must be set before setText(""), because clearing the edit text calls
            // afterTextChanged right away. Without it, the watcher would overwrite goodsType with
            // an empty string and mark the choice as custom.
            isClickItem = true;
            isCustomGoodsType = false;
            etCustomGoodsType.setText("");
            // The stored value is the item's description text, not its code, and the adapter
            // highlights the item matching that text.
            goodsType = mAdapter.getItem(position).getTextDeception();
            mAdapter.updataSelected(goodsType);
            popupWindow.dismiss();

        }
    };

    private TextWatcher etWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: picking an item clears the field, so this runs with isClickItem true and
            // returns, leaving goodsType as the item text.
            if (isClickItem) {
                Logger.i("oye", "点击Item项，清空输入框，会走一次Watcher。这里需要return");
                return;
            } else {
                // Any typed change, including deleting all text, makes the choice custom and
                // clears the grid highlight; with an empty field, confirm then posts an empty
                // string.
                goodsType = s.toString();
                mAdapter.updataSelected("");
                isCustomGoodsType = true;
            }
        }
    };

    private OnDismissListener onDismissListener = new OnDismissListener() {
        @Override
        public void onDismiss() {
            /**消失之后把背景设置为不透明*/
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);

            // Item clicks are checked first, and they post the selected text at once, without a
            // confirm press.
            if (isClickItem) {
                /**点击选择item项后*/
                postEvent(new V4_GoodsTypeSelectedEvent(true, goodsType, isCustomGoodsType, TokenObj));
                Logger.i("oye", "goodsType = " + goodsType + "isCustomGoodsType = " + isCustomGoodsType);
                isClickItem = false;
            } else if (isClickConfirm) {
                /**点击确认按钮后*/
                if (isCustomGoodsType) {
                    postEvent(new V4_GoodsTypeSelectedEvent(true, etCustomGoodsType.getText().toString(), isCustomGoodsType, TokenObj));
                } else {
                    postEvent(new V4_GoodsTypeSelectedEvent(true, goodsType, isCustomGoodsType, TokenObj));
                }
                isClickConfirm = false;
            } else {
                /**点击关闭或空白后*/
                postEvent(new V4_GoodsTypeSelectedEvent(false, TokenObj));
            }
        }
    };


    /**
     * 设置背景颜色
     */
    public void setBackGroundColor() {
        // Lowers the whole activity window's alpha to 0.7 while the popup is visible; the dismiss
        // listener sets it back to 1.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 从外部更新货物类型的选中状态
     */
    public void updataPakingTypeSelected(boolean isCoutomPakingType, String pakingType) {
        // Requires the popup to have been built, since it uses etCustomGoodsType and mAdapter. For
        // a custom value, setting the text also runs the watcher, which stores the same text again
        // and keeps isCustomGoodsType true.
        this.goodsType = pakingType;
        this.isCustomGoodsType = isCoutomPakingType;
        if (isCoutomPakingType) {
            etCustomGoodsType.setText(pakingType);
            mAdapter.updataSelected("");
        } else {
            mAdapter.updataSelected(pakingType);
        }
    }


    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public Object getTokenObj() {
        return TokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        TokenObj = tokenObj;
    }

    public void showAtLocation(View viewState) {
        setBackGroundColor();
        // Dims the activity first, then shows the popup at the bottom of the window holding
        // viewState, centred horizontally with no offset.
        popupWindow.showAtLocation(viewState, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
