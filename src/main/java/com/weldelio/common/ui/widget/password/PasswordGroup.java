/*
 * Builds a password entry widget by inflating its layout into itself, then hands the display
 * TextViews and the keypad GridView to an adapter that holds the entered password. Callers read
 * the password, clear it and register a completion listener only through this view, which forwards
 * each call to the adapter.
 */
package com.weldelio.common.ui.widget.password;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.PasswordPanelItemAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 密码组件
 **/
public class PasswordGroup extends LinearLayout {

    private LinearLayout llDisplay;
    private GridView gvPanel;
    private PasswordPanelItemAdapter mPanelAdapter;

    public PasswordGroup(Context context) {
        super(context);
        init(context);
    }

    public PasswordGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the layout's children to this LinearLayout, so the
        // lookups below search the inflated views.
        View parent = View.inflate(context, R.layout.password_group, this);
        llDisplay = (LinearLayout) parent.findViewById(R.id.ll_password_display);
        gvPanel = (GridView) parent.findViewById(R.id.gv_password_panel);
        mPanelAdapter = new PasswordPanelItemAdapter(context, R.layout.griditem_password_panel, gvPanel);
        mPanelAdapter.setDisplayViews(getDisplayViews());
        gvPanel.setAdapter(mPanelAdapter);
        // The keypad starts invisible, and nothing in this class makes it visible again.
        gvPanel.setVisibility(View.INVISIBLE);
    }

    public String getPassword() {
        return mPanelAdapter.getPassword();
    }

    private List<TextView> getDisplayViews() {
        List<TextView> textViewList = new ArrayList<TextView>();
        // A child that is not a TextView throws on the cast and is skipped, so the list keeps only
        // TextView children in layout order. An empty container yields an empty list.
        for (int i = 0; i < llDisplay.getChildCount(); i++) {
            try {
                TextView tvChild = (TextView) llDisplay.getChildAt(i);
                textViewList.add(tvChild);
            } catch (Exception e) {
            }
        }
        return textViewList;
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener onPasswordChangedListener) {
        mPanelAdapter.setOnPasswordChangedListener(onPasswordChangedListener);
    }

    public void clearAll() {
        mPanelAdapter.clearAll();
    }

    /**
     * Calls are forwarded to the adapter's listener setter, so the adapter decides when to fire
     * this event.
     */
    public interface OnPasswordChangedListener {
        /**
         * 当密码输入完成时触发的事件，构成密码的条件，由adapter决定
         */
        public void onAvailablePasswordEntered();
    }


}
