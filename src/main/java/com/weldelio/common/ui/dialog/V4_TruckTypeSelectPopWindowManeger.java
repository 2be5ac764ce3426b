/*
 * Builds and manages a bottom popup where the user picks a truck type, a truck length and whether
 * the load is a whole truck, then reports the outcome on the EventBus when the popup closes. A
 * builder method inflates the layout, fills two grids from TruckDataDict and wires shared
 * listeners. The grid and radio listeners keep the current choices in fields, and the confirm
 * button sets a flag before dismissing. The dismiss listener restores the activity window's alpha
 * and posts either a full selection event or a cancel event carrying the token. A builder must run
 * before the update methods or showAtLocation, because they use views and adapters created there.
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.weldelio.common.R;
import com.weldelio.common.adapter.V4_TruckLengthSelectAdapter;
import com.weldelio.common.adapter.V4_TruckTypeSelectAdapter;
import com.weldelio.common.config.CMemoryData;
import com.weldelio.common.listener.base.DebounceClickListener;
import com.weldelio.common.model.TruckDataDict;
import com.weldelio.common.model.TruckLengthInfo;
import com.weldelio.common.model.TruckTypeInfo;
import com.weldelio.common.model.event.V4_SelectTruckTypeAndLengthEvent;
import com.weldelio.common.utils.Logger;
import com.weldelio.common.utils.Toaster;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class V4_TruckTypeSelectPopWindowManeger {
    /**
     * Built once and then reused. Both builders return this same instance on later calls, so their
     * arguments, other than isSetBgTransparent, are ignored after the first build.
     */
    private PopupWindow popupWindow;

    private GridView gvTruckLength;
    private GridView gvTruckType;
    private RadioGroup rpIsWholeTruck;
    private Button btnConfirm;

    private V4_TruckTypeSelectAdapter truckTypeSelectAdapter;       // 货车选择 适配器
    private V4_TruckLengthSelectAdapter truckLengthSelectAdapter;   // 车身长度选择 适配器

    private ArrayList<TruckTypeInfo> truckTypeInfo;                 // 货车数据
    private ArrayList<TruckLengthInfo> truckLengthInfo;             // 车身长度数据

    private TruckTypeInfo selectedTruckType;                        // 货车上一次选择
    private TruckLengthInfo selectedTruckLength;                    // 车身长度上一次选择
    private boolean isSelectWholeTruck;                             // 是否是整车

    /**
     * Set only on the confirm path after its checks pass, and read and cleared by the dismiss
     * listener. Any other way of closing, such as an outside touch or back, therefore counts as a
     * cancel.
     */
    private boolean isClickConfirm;                                 // 是否点击确认
    private boolean isSetBgTransparent;                             // 是否设置半透明遮罩

    private Context mContext;
    private Activity mActivity;

    /**
     * Passed through unchanged into every event this class posts, both confirm and cancel.
     */
    private Object TokenObj;

    /**
     * When true, confirm refuses to close while the type or length is null or still the id "1"
     * entry. Only the three-argument constructor sets it, so the two-argument one leaves it false.
     */
    private boolean isSetCXCC;                                      // 是否判断车型和车长必选

    /**
     * Starts with the id "1" type and length entries selected and whole truck on. mContext must be
     * an Activity, otherwise the cast throws ClassCastException.
     */
    public V4_TruckTypeSelectPopWindowManeger(Context mContext, Object TokenObj) {
        selectedTruckType = TruckDataDict.getTruckTypeById("1");
        selectedTruckLength = TruckDataDict.getTruckLengthById("1");
        isSelectWholeTruck = true;

        this.TokenObj = TokenObj;
        this.mActivity = (Activity) mContext;
        this.mContext = mContext;
    }

    /**
     * Same defaults as the two-argument constructor, plus the required-choice check flag.
     */
    public V4_TruckTypeSelectPopWindowManeger(Context mContext, Object TokenObj, boolean isSetCXCC) {
        selectedTruckType = TruckDataDict.getTruckTypeById("1");
        selectedTruckLength = TruckDataDict.getTruckLengthById("1");
        isSelectWholeTruck = true;

        this.isSetCXCC = isSetCXCC;
        this.TokenObj = TokenObj;
        this.mActivity = (Activity) mContext;
        this.mContext = mContext;
    }

    /**
     * The layout is chosen by CMemoryData.isDriver(). When isSetBgTransparent is true, the
     * activity is dimmed to alpha 0.3 here, at build time rather than at show time.
     */
    public PopupWindow getTruckSelectPopWindow(boolean isUnlimitedTruckType,
                                               boolean isUnlimitedTruckLength,
                                               boolean isSetBgTransparent,
                                               boolean isShowWholeTruck) {
        this.isSetBgTransparent = isSetBgTransparent;
        if (popupWindow != null)
            return popupWindow;

        // Full width, height sized to the inflated content.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View contentView;
        if (CMemoryData.isDriver())
            contentView = LayoutInflater.from(mContext).inflate(R.layout.v4_pop_truck_type_driver, null);
        else
            contentView = LayoutInflater.from(mContext).inflate(R.layout.v4_pop_truck_type_shipper, null);

        popupWindow.setContentView(contentView);
        // 防止虚拟软键盘被弹出菜单遮住
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null background is set because on older Android versions PopupWindow only handles
        // outside-touch and back dismissal when it has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击弹出框外可关闭弹出框
        popupWindow.setOutsideTouchable(true);
        // 获取焦点
        popupWindow.setFocusable(true);
        contentView.requestFocus();

        if (isSetBgTransparent) {
            WindowManager.LayoutParams popParams = mActivity.getWindow().getAttributes();
            popParams.alpha = 0.3f;
            mActivity.getWindow().setAttributes(popParams);
        }
        popupWindow.setOnDismissListener(onDismissListener);

        // Hiding the row does not reset isSelectWholeTruck, so its default true still goes into
        // the confirm event.
        LinearLayout isWholeTruckLL = (LinearLayout) contentView.findViewById(R.id.ll_is_whole_truck);
        if (!isShowWholeTruck) {
            isWholeTruckLL.setVisibility(View.GONE);
        }

        // Fresh lists each build, filled from TruckDataDict. The unlimited flags decide which
        // entries the dictionary returns.
        truckTypeInfo = new ArrayList<>();
        truckLengthInfo = new ArrayList<>();

        truckTypeInfo.addAll(TruckDataDict.getTruckTypeList(isUnlimitedTruckType));
        truckLengthInfo.addAll(TruckDataDict.getTruckLengthList(isUnlimitedTruckLength));

        gvTruckType = (GridView) contentView.findViewById(R.id.gv_truck_type);
        gvTruckLength = (GridView) contentView.findViewById(R.id.gv_truck_length);

        // Each adapter receives the current selection so the grid highlights it on first draw.
        // Both grids share one item layout.
        truckTypeSelectAdapter = new V4_TruckTypeSelectAdapter(mContext, R.layout.v4_griditem_truck_type, selectedTruckType);
        truckLengthSelectAdapter = new V4_TruckLengthSelectAdapter(mContext, R.layout.v4_griditem_truck_type, selectedTruckLength);

        gvTruckType.setAdapter(truckTypeSelectAdapter);
        gvTruckLength.setAdapter(truckLengthSelectAdapter);

        truckTypeSelectAdapter.update(truckTypeInfo);
        truckLengthSelectAdapter.update(truckLengthInfo);

        gvTruckType.setOnItemClickListener(truckTypeItemClickListener);
        gvTruckLength.setOnItemClickListener(truckLengthItemClickListener);

        rpIsWholeTruck = (RadioGroup) contentView.findViewById(R.id.rp_is_whole_truck);
        rpIsWholeTruck.setOnCheckedChangeListener(onCheckedChangeListener);

        btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(onBtnClickListener);

        return popupWindow;
    }

    /**
     * Order-entry variant: it always uses the shipper order-entry layout, never dims at build
     * time, and lets a tap on ll_content close the window as a cancel.
     */
    public PopupWindow getTruckSelectPopWindowForOrderEntry(boolean isUnlimitedTruckType,
                                               boolean isUnlimitedTruckLength,
                                               boolean isSetBgTransparent,
                                               boolean isShowWholeTruck) {
        this.isSetBgTransparent = isSetBgTransparent;
        if (popupWindow != null)
            return popupWindow;

        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        View contentView;
        contentView = LayoutInflater.from(mContext).inflate(R.layout.v4_pop_truck_type_shipper_order_entry, null);

        popupWindow.setContentView(contentView);
        // 防止虚拟软键盘被弹出菜单遮住
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击弹出框外可关闭弹出框
        popupWindow.setOutsideTouchable(true);
        // 获取焦点
        popupWindow.setFocusable(true);
        contentView.requestFocus();

        popupWindow.setOnDismissListener(onDismissListener);

        LinearLayout isWholeTruckLL = (LinearLayout) contentView.findViewById(R.id.ll_is_whole_truck);
        if (!isShowWholeTruck) {
            isWholeTruckLL.setVisibility(View.GONE);
        }

        truckTypeInfo = new ArrayList<>();
        truckLengthInfo = new ArrayList<>();

        truckTypeInfo.addAll(TruckDataDict.getTruckTypeList(isUnlimitedTruckType));
        truckLengthInfo.addAll(TruckDataDict.getTruckLengthList(isUnlimitedTruckLength));

        gvTruckType = (GridView) contentView.findViewById(R.id.gv_truck_type);
        gvTruckLength = (GridView) contentView.findViewById(R.id.gv_truck_length);
        RelativeLayout llContent = (RelativeLayout) contentView.findViewById(R.id.ll_content);

        truckTypeSelectAdapter = new V4_TruckTypeSelectAdapter(mContext, R.layout.v4_griditem_truck_type, selectedTruckType);
        truckLengthSelectAdapter = new V4_TruckLengthSelectAdapter(mContext, R.layout.v4_griditem_truck_type, selectedTruckLength);

        gvTruckType.setAdapter(truckTypeSelectAdapter);
        gvTruckLength.setAdapter(truckLengthSelectAdapter);

        truckTypeSelectAdapter.update(truckTypeInfo);
        truckLengthSelectAdapter.update(truckLengthInfo);

        gvTruckType.setOnItemClickListener(truckTypeItemClickListener);
        gvTruckLength.setOnItemClickListener(truckLengthItemClickListener);

        rpIsWholeTruck = (RadioGroup) contentView.findViewById(R.id.rp_is_whole_truck);
        rpIsWholeTruck.setOnCheckedChangeListener(onCheckedChangeListener);

        btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(onBtnClickListener);
        // Shares the debounced listener with confirm. That listener treats this id as a cancel.
        llContent.setOnClickListener(onBtnClickListener);

        return popupWindow;
    }


        /**
         * Example: with isSetCXCC true and the type still id "1", a toast shows and the window
         * stays open. After a type is picked, a length still at id "1" gives the second toast.
         * Only when both checks pass is isClickConfirm set, and that happens before dismiss() so
         * onDismiss sees it.
         */
        private DebounceClickListener onBtnClickListener = new DebounceClickListener() {
        @Override
        public void performClick(View v) {
            if (v.getId() == R.id.btn_confirm) {

                if(isSetCXCC){
                    if(selectedTruckType == null || "1".equals(selectedTruckType.getId())){
                        Toaster.showShortToast("请选择车型");
                        return ;
                    }
                    if(selectedTruckLength == null || "1".equals(selectedTruckLength.getId())){
                        Toaster.showShortToast("请选择车长");
                        return ;
                    }
                }
                isClickConfirm = true;
                popupWindow.dismiss();
            }else  if (v.getId() == R.id.ll_content){
                // Clearing the flag makes the dismiss listener post the cancel event.
                isClickConfirm = false;
                popupWindow.dismiss();
            }
        }
    };

    /**
     * Builds with both unlimited options on, dimming on and the whole-truck row shown.
     */
    public PopupWindow getDefTruckSelectPopWindow(){
       return  getTruckSelectPopWindow(true,true,true,true);
    }


    /**
     * Call this only after the window is built, since the adapter is created there. A null value
     * selects the id "1" entry, which the grid highlights.
     */
    public  void  updataTruckLengthSelected(TruckLengthInfo updataTruckLengthSelected){
        // The field is updated as well as the grid, so a later confirm carries this value even if
        // the user taps nothing.
        selectedTruckLength = updataTruckLengthSelected == null ? TruckDataDict.getTruckLengthById("1") : updataTruckLengthSelected;
        if(updataTruckLengthSelected==null){
            truckLengthSelectAdapter.updataSelect(TruckDataDict.getTruckLengthById("1"));
        }else{
            Logger.i("oye","selectedTruckLength == "+updataTruckLengthSelected.toString());
            truckLengthSelectAdapter.updataSelect(updataTruckLengthSelected);
        }
    }
    /**
     * Same rules as the length update. A null value selects the id "1" entry, as the grid
     * shows.
     */
    public  void  updataTruckTypeSelected(TruckTypeInfo updataTruckTypeSelected){
        selectedTruckType = updataTruckTypeSelected == null ? TruckDataDict.getTruckTypeById("1") : updataTruckTypeSelected;
        if(updataTruckTypeSelected==null){
            truckTypeSelectAdapter.updataSelect(TruckDataDict.getTruckTypeById("1"));
        }else{
            Logger.i("oye","updataTruckTypeSelected == "+updataTruckTypeSelected.toString());
            truckTypeSelectAdapter.updataSelect(updataTruckTypeSelected);
        }
    }

    /**
     * Needs the window built first, since rpIsWholeTruck is assigned there. check() may also fire
     * onCheckedChangeListener, which writes the same value again.
     */
    public  void  updataIsWholeTruckSelected(boolean isWholeTruck){
        isSelectWholeTruck = isWholeTruck;
        if(isWholeTruck){
            rpIsWholeTruck.check(R.id.rb_whole_truck);
        }else{
            rpIsWholeTruck.check(R.id.rb_not_whole_truck);
        }
    }

            private AdapterView.OnItemClickListener truckTypeItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Logger.i("oye","车型列表选项点击");
            // Reads the tapped item from the adapter by position and stores it for the confirm
            // event. updataSelect moves the highlight.
            selectedTruckType = truckTypeSelectAdapter.getItem(position);
            truckTypeSelectAdapter.updataSelect(selectedTruckType);
        }
    };

            private AdapterView.OnItemClickListener truckLengthItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Logger.i("oye","车长列表选项点击");
            // Same flow as the type grid: store the tapped length for the event, then move the
            // highlight.
            selectedTruckLength = truckLengthSelectAdapter.getItem(position);
            truckLengthSelectAdapter.updataSelect(selectedTruckLength);
        }
    };

            /**
             * Any other checked id, such as -1 after the group is cleared, leaves the current
             * value unchanged.
             */
            RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.rb_whole_truck) {
                isSelectWholeTruck = true;
            }else if(checkedId == R.id.rb_not_whole_truck){
                isSelectWholeTruck = false;
            }

        }
    };


            /**
             * Runs on every dismissal route. Resetting alpha to 1 undoes both the 0.3 from build
             * time and the 0.7 from showAtLocation.
             */
            private PopupWindow.OnDismissListener onDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams dismissParams = mActivity.getWindow().getAttributes();
            dismissParams.alpha = 1f;
            mActivity.getWindow().setAttributes(dismissParams);

            if (isClickConfirm) {
                Logger.i("oye", "post succeed" + "   selectedTruckType = " + selectedTruckType + "    selectedTruckLength = " + selectedTruckLength);
                postEvent(new V4_SelectTruckTypeAndLengthEvent(true,isSelectWholeTruck, selectedTruckType, selectedTruckLength,TokenObj));
                // Cleared after posting so that a later dismissal of the reused window posts a
                // cancel unless confirm is pressed again.
                isClickConfirm = false;
            } else {
                Logger.i("oye", "post not succeed");
                // The cancel event carries only the token, with no type, length or whole-truck
                // value.
                postEvent(new V4_SelectTruckTypeAndLengthEvent(false, TokenObj));
            }
        }
    };

    /**
     * Posts to the default EventBus instance, where subscribers for
     * V4_SelectTruckTypeAndLengthEvent receive it.
     */
    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }


    public Object getTokenObj() {
        return TokenObj;
    }

    /**
     * The dismiss listener reads the field when it fires, so a new token applies to the next event
     * posted.
     */
    public void setTokenObj(Object tokenObj) {
        TokenObj = tokenObj;
    }

    /**
     * Shows the window at the bottom centre of v's window, then dims the activity to 0.7. This
     * overrides the 0.3 set at build time when both are used. A builder must have run first, or
     * popupWindow is null.
     */
    public void showAtLocation(View v){
        popupWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        WindowManager.LayoutParams popParams = mActivity.getWindow().getAttributes();
        popParams.alpha = 0.7f;
        mActivity.getWindow().setAttributes(popParams);
    }
}
