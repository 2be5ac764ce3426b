/*
 * Shows a bottom popup listing load-way options and reports the chosen one, or a cancellation,
 * through EventBus. getLoadWaySelectPopWindow builds and caches the window, and it must precede
 * showAtLocation and updataPakingTypeSelected. An item click stores the option's code and
 * description and dismisses, while cancel and background taps dismiss without a choice. The
 * dismiss listener restores the activity window's opacity and posts an event based on
 * isClickItemToClose.
 */
package com.weldelio.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V4_LoadWaySelectAdapter;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.logic.OptionsSlidingLogic;
import com.weldelio.common.model.CommonDataDict;
import com.weldelio.common.model.OptionItem;
import com.weldelio.common.model.event.V4_LoadWaySelectedEvent;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class V4_LoadWaySelectPopWindowManeger {
    private Activity mActivity;
    private PopupWindow popupWindow;

    private V4_LoadWaySelectAdapter mAdapter;
    private OptionsSlidingLogic mSlidingLogic;
    private Context mContext;
    /**
     * Starts from the default load-way constants, so the adapter highlights the default code when
     * it is first built.
     */
    private String loadWayId = CommonDataDict.LOAD_WAY_DEFAULT;
    private String loadWayName = CommonDataDict.DEFAULT_LOAD_WAY;

    /**
     * Public flag that tells dismissal by item click apart from cancel or background taps; it is
     * cleared after the selection event is posted.
     */
    public boolean isClickItemToClose;

    /**
     * Opaque value echoed back unchanged in every event this manager posts; it can be replaced
     * through setTokenObj.
     */
    private Object TokenObj;
    private boolean isSetBgTransparent;

    /**
     * The context must be an Activity, since the cast fails otherwise and its window alpha is
     * changed on show and dismiss.
     */
    public V4_LoadWaySelectPopWindowManeger(Context context, Object TokenObj) {
        this.TokenObj = TokenObj;
        mActivity = (Activity) context;
        mContext = context;
        mSlidingLogic = new OptionsSlidingLogic(mContext);
    }

    public PopupWindow getLoadWaySelectPopWindow(boolean isSetBgTransparent) {
        this.isSetBgTransparent = isSetBgTransparent;
        // Later calls return the cached window, so the list and its selection are built only once.
        if (popupWindow != null) {
            return popupWindow;
        }
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(mContext).inflate(R.layout.v4_pop_load_way_select, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.pw_anim_style);
        popupWindow.setFocusable(true);
        view.requestFocus();
        popupWindow.setOnDismissListener(onDismissListener);

        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        ListView lvLoadWay = (ListView) view.findViewById(R.id.lv_content);
        final RelativeLayout rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);

        ArrayList<OptionItem> optionItems = mSlidingLogic.getOptionItems(AutoOptionsSlidingActivity.Type.LOAD_WAY);
        // The list height is forced to wrap its content in code, so the list sizes to its rows
        // whatever height the layout file gives it.
        ViewGroup.LayoutParams llParams = lvLoadWay.getLayoutParams();
        llParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lvLoadWay.setLayoutParams(llParams);
        lvLoadWay.requestLayout();
        // The adapter receives the current loadWayId as its initial selection; since later calls
        // skip the build, later changes to the selection go through updataSelected.
        mAdapter = new V4_LoadWaySelectAdapter(mContext, R.layout.v4_listitem_load_way, loadWayId);
        lvLoadWay.setAdapter(mAdapter);
        mAdapter.update(optionItems);

        lvLoadWay.setOnItemClickListener(onItemClickListener);
        btnCancel.setOnClickListener(onBtnClickListener);
        rlContent.setOnClickListener(onBtnClickListener);
        return popupWindow;
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            isClickItemToClose = true;
            // Both the code and the description are taken from the clicked item; the code drives
            // the adapter highlight, and both go into the success event.
            loadWayId = mAdapter.getItem(position).getCode();
            loadWayName = mAdapter.getItem(position).getTextDeception();
            mAdapter.updataSelected(loadWayId);
            popupWindow.dismiss();

        }
    };

    private DebounceClickListener onBtnClickListener = new DebounceClickListener() {

        @Override
        public void performClick(View v) {
            int id = v.getId();
            // Cancel and background taps both clear the item flag, so the dismiss listener posts
            // the cancel event.
            if (id == R.id.btn_cancel) {
                isClickItemToClose = false;
                popupWindow.dismiss();
            } else if (id == R.id.rl_content) {
                isClickItemToClose = false;
                popupWindow.dismiss();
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

            // The item flag alone decides the event: when true, it posts the stored code and name;
            // otherwise it posts the cancel event carrying only the token.
            if (isClickItemToClose) {
                /**点击选择item项后*/
                popupWindow.dismiss();
                postEvent(new V4_LoadWaySelectedEvent(true, loadWayId, loadWayName, TokenObj));
                isClickItemToClose = false;
            } else {
                /**点击取消或空白后*/
                postEvent(new V4_LoadWaySelectedEvent(false, TokenObj));
                popupWindow.dismiss();
            }
        }
    };


    /**
     * 从外部更新装载类型的选中状态
     */
    public void updataPakingTypeSelected(String loadWayId, String loadWayName) {
        // Needs the popup built first, since mAdapter is created there; the adapter highlight then
        // follows the given code.
        this.loadWayId = loadWayId;
        this.loadWayName = loadWayName;
        mAdapter.updataSelected(this.loadWayId);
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
        // Dims the activity before showing the popup at the bottom of the window holding
        // viewState, centred horizontally with no offset.
        setBackGroundColor();
        popupWindow.showAtLocation(viewState, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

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
}
