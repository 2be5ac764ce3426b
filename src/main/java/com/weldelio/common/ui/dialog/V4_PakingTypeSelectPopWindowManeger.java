/*
 * Builds a bottom popup, created once and then reused, where the user picks a packing type from a
 * grid of cached common options or types a custom one in a text field. The result goes out as a
 * V4_PakingStyleSelectedEvent on the default EventBus, carrying the caller's token. The click and
 * text listeners only set the flags isClickItem, isClickConfirm and isCustomPakingType, and the
 * dismiss listener reads them to choose which event to post. Showing the popup dims the host
 * activity's window, and dismissing it restores full opacity. getPakingTypeSelectPopWindow must
 * run before showAtLocation or updataPakingTypeSelected, because it creates the window, adapter
 * and text field they use.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V4_GoodTypeOrPakingTypeSelectAdapter;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.OptionsSlidingLogic;
import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.V4_PakingStyleSelectedEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 包装类型选择的pop
 *
 */
public class V4_PakingTypeSelectPopWindowManeger {

    private V4_GoodTypeOrPakingTypeSelectAdapter mAdapter;
    private PopupWindow popupWindow;

    private Context mContext;
    private Activity mActivity;
    private boolean isClickConfirm;             //是否点击确定按钮
    private boolean isClickItem;                //是否点击常用option
    private String pakingType;                  //选择的包装类型
    private boolean isCustomPakingType;         //是否是自定义包装类型
    private EditText etCustomPakingType;        //自定义包装类型控件
    private boolean isSetBgTransparent;         //调用方传入的背景透明标志
    private OptionsSlidingLogic mSlidingLogic;
    /**
     * Passed back unchanged in every posted event, so a subscriber can tell which caller's popup
     * produced it.
     */
    private Object TokenObj;

    /**
     * The context must be an Activity, or the cast throws ClassCastException; the activity's
     * window is what gets dimmed and restored.
     */
    public V4_PakingTypeSelectPopWindowManeger(Context context, Object TokenObj) {
        this.TokenObj = TokenObj;
        mActivity = ((Activity) context);
        mContext = context;
        mSlidingLogic = new OptionsSlidingLogic(mContext);
    }

    /**
     * Builds the window on the first call only; later calls just store the new flag and return the
     * same instance with its current selection state.
     */
    public PopupWindow getPakingTypeSelectPopWindow(boolean isSetBgTransparent) {
        this.isSetBgTransparent = isSetBgTransparent;
        if (popupWindow != null) {
            return popupWindow;
        }
        popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.v4_pop_paking_type_select, null);
        popupWindow.setContentView(view);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set so that touches outside the window and the back key can
        // dismiss it; either way the dismiss listener posts a cancel event.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pw_anim_style);
        // Focus is needed so the EditText can take keyboard input; SOFT_INPUT_ADJUST_RESIZE above
        // lets the keyboard resize the popup instead of covering it.
        popupWindow.setFocusable(true);
        view.requestFocus();
        popupWindow.setOnDismissListener(onDismissListener);

        ImageView ivClose = ((ImageView) view.findViewById(R.id.iv_close));
        GridView gvSelectInfo = ((GridView) view.findViewById(R.id.gv_select_info));
        Button btnConfirm = ((Button) view.findViewById(R.id.btn_confirm));
        etCustomPakingType = ((EditText) view.findViewById(R.id.et_custom_paking_type));
        RelativeLayout rlContent = ((RelativeLayout) view.findViewById(R.id.rl_content));

        //获得缓存的常用包装类型
        ArrayList<OptionItem> optionItems = mSlidingLogic.getOptionItems(AutoOptionsSlidingActivity.Type.PAKING_STYLE);
        // The adapter starts with an empty selection string, so no grid item is highlighted until
        // a type is chosen.
        mAdapter = new V4_GoodTypeOrPakingTypeSelectAdapter(mContext, R.layout.v4_griditem_truck_type, "");
        gvSelectInfo.setAdapter(mAdapter);
        mAdapter.update(optionItems);

        etCustomPakingType.addTextChangedListener(etWatcher);
        gvSelectInfo.setOnItemClickListener(onItemClickListener);
        btnConfirm.setOnClickListener(onBtnClickListener);
        ivClose.setOnClickListener(onBtnClickListener);
        rlContent.setOnClickListener(onBtnClickListener);

        return popupWindow;
    }

    /**
     * 选择了包装类型 更新界面的状态
     */
    public void updataPakingTypeSelected(boolean isCoutomPakingType, String pakingType) {
        // Setting the text in the custom branch fires the watcher; isClickItem is false at that
        // point, so it sets pakingType to the same text and marks the type custom again.
        this.pakingType = pakingType;
        this.isCustomPakingType = isCoutomPakingType;
        if (isCoutomPakingType) {
            etCustomPakingType.setText(pakingType);
            mAdapter.updataSelected("");
        } else {
            mAdapter.updataSelected(pakingType);
        }
    }

    /**
     * All three targets close the window. Only the confirm button sets isClickConfirm, so closing
     * with the icon or by tapping the background posts a cancel event.
     */
    private DebounceClickListener onBtnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            int id = v.getId();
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

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //点击了常用包装类型
            isClickItem = true;     //打标签 要在post后置空
            isCustomPakingType = false;
            etCustomPakingType.setText("");
            pakingType = mAdapter.getItem(position).getTextDeception();
            mAdapter.updataSelected(pakingType);
            // Dismissing here sends the tapped type at once; no confirm tap is needed.
            popupWindow.dismiss();
        }
    };

    private TextWatcher etWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only typing, or updataPakingTypeSelected, counts as custom input. Clearing the field
            // to an empty string still marks the choice custom, with an empty pakingType.
            if (!isClickItem) {
                //在输入框上手动输入
                pakingType = s.toString();
                mAdapter.updataSelected("");
                isCustomPakingType = true;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams wl = mActivity.getWindow().getAttributes();
            wl.alpha = 1.0f;
            mActivity.getWindow().setAttributes(wl);

            // The item tap wins over the confirm button. For example, tapping "X" posts (true,
            // "X", false, token). Typing "Box" and pressing confirm posts (true, "Box", true,
            // token). Any other dismissal posts (false, token).
            if (isClickItem) {
                //点击了常用包装类型项
                postEvent(new V4_PakingStyleSelectedEvent(true, pakingType, isCustomPakingType, TokenObj));
                // Reset after posting so the next edit in the same reused window counts as custom
                // input again.
                isClickItem = false;
            } else {
                if (isClickConfirm) {
                    //点击了确定按钮
                    if (isCustomPakingType) {
                        //自定义包装类型
                        postEvent(new V4_PakingStyleSelectedEvent(true, etCustomPakingType.getText().toString(), isCustomPakingType, TokenObj));
                    } else {
                        //常用包装类型
                        postEvent(new V4_PakingStyleSelectedEvent(true, pakingType, isCustomPakingType, TokenObj));
                    }
                    // Reset so a later dismissal without a confirm tap posts a cancel event.
                    isClickConfirm = false;
                } else {
                    postEvent(new V4_PakingStyleSelectedEvent(false, TokenObj));
                }
            }
        }
    };

    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    public Object getTokenObj() {
        return TokenObj;
    }

    public void setTokenObj(Object tokenObj) {
        TokenObj = tokenObj;
    }

    /**
     * The window must already be built. It dims the activity first, then anchors the popup at the
     * bottom centre of the parent's window.
     */
    public void showAtLocation(View parent) {
        setBackGroundColor();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    public void setBackGroundColor() {
        // An alpha of 0.7 dims the whole activity window behind the popup; the dismiss listener
        // sets it back to 1.0.
        WindowManager.LayoutParams wl = mActivity.getWindow().getAttributes();
        wl.alpha = 0.7f;
        mActivity.getWindow().setAttributes(wl);
    }
}
