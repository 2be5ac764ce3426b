/*
 * Runs a numeric keypad grid whose taps write digits, one per slot, into an ordered list of
 * display TextViews that the caller provides. The shared counter mNextDisplayIndex points at the
 * next free slot. Each of displayPassword, backspace and clearAll moves it and then resets which
 * keys can be pressed before redrawing the grid. setDisplayViews has to be called before any tap.
 * The first row bound also sets the grid height to four rows and shows the grid.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.PasswordPanelItem;
import com.weldelio.common.ui.widget.password.PasswordGroup;
import com.weldelio.common.utils.MathUtils;
import com.weldelio.common.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码面板
 */
public class PasswordPanelItemAdapter2 extends AbsListViewAdapter<PasswordPanelItem> {
    /**
     * 大面板的行数量
     */
    public static final int ROW_COUNT = 4;
    /**
     * 大面板 - 清空密码 的位置
     */
    public static final int POSITION_CLEAR_ALL = 9;
    /**
     * 大面板 - 回退 的位置
     */
    public static final int POSITION_BACKSPACE = 11;
    /**
     * 滑轮完全出现前，调用了点击事件，密码还是不能可用，为此记录checkItemHeight是否完成，配合setVisibility使用
     */
    private boolean hasCheckedItemHeight;
    /**
     * 显示密码的View集合
     */
    private List<TextView> mDisplayViews;
    /**
     * 下次着重显示的密码下标
     */
    private int mNextDisplayIndex;
    /**
     * 密码的数量
     */
    private int mPasswordCount;
    /**
     * 密码变化的回调，在密码达到可用条件后会回调
     */
    private PasswordGroup.OnPasswordChangedListener mOnPasswordChangedListener;

    /**
     * 大面板面板的点击事件监听
     */
    private View.OnClickListener mOnPanelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // designView stored each key's adapter position as its tag. Position 11 steps back,
            // position 9 clears, and any other position adds its digit.
            int position = (int) v.getTag();
            if (position == POSITION_BACKSPACE) {    // 回撤
                backspace();
            } else if (position == POSITION_CLEAR_ALL) {    // 清空所有显示
                clearAll();
            } else {    // 显示点击项
                displayPassword(getItem(position).getNum());
            }
        }
    };

    public PasswordPanelItemAdapter2(Context context, int itemLayoutId, AbsListView absListView) {
        super(context, itemLayoutId, absListView);
        setDataList(getDataList());
    }

    public void setDisplayViews(List<TextView> displayViews) {
        this.mDisplayViews = displayViews;
        // The size of this list becomes the password length. With four views, the fourth digit
        // makes the password complete.
        mPasswordCount = mDisplayViews.size();
    }

    public void setOnPasswordChangedListener(PasswordGroup.OnPasswordChangedListener onPasswordChangedListener) {
        this.mOnPasswordChangedListener = onPasswordChangedListener;
    }

    public void designView(final int position, View convertView, PasswordPanelItem passwordPanelItem) {
        TextView tvContent = findTextViewById(convertView, R.id.tv_content);
        checkItemHeight(tvContent);

        if (position == POSITION_CLEAR_ALL || position == POSITION_BACKSPACE) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResourceUtils.getInteger(R.integer.password_text_font_size));
        } else {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResourceUtils.getInteger(R.integer.password_number_font_size));
        }
        tvContent.setText(passwordPanelItem.getNum());
        tvContent.setTag(position);
        tvContent.setOnClickListener(mOnPanelClickListener);
        // The item's enabled flag is copied onto the key here. The flag changes made by
        // setNumAndTxtEnabled therefore take effect on screen only through this rebind.
        tvContent.setEnabled(passwordPanelItem.isEnabled());
    }

    /**
     * 核算大面板的高度
     */
    private void checkItemHeight(final View view) {
        // This happens only for the first bound item. Posting waits until the item has been laid
        // out, so getHeight is its measured height. The grid height becomes ROW_COUNT times that
        // height plus top and bottom padding: a 100 px item with 8 px padding each side gives 4 ×
        // 100 + 16 = 416 px.
        if (!hasCheckedItemHeight) {
            view.post(new Runnable() {
                public void run() {
                    int itemHeight = view.getHeight();
                    int gvPanelHeight = itemHeight * ROW_COUNT + mAbsListView.getPaddingTop() + mAbsListView.getPaddingBottom();
                    // The grid's parent must be a RelativeLayout for this cast; any other parent
                    // type throws ClassCastException.
                    RelativeLayout.LayoutParams gvPanelParams = (RelativeLayout.LayoutParams) mAbsListView.getLayoutParams();
                    gvPanelParams.height = gvPanelHeight;
                    mAbsListView.setLayoutParams(gvPanelParams);
                }
            });
            mAbsListView.setVisibility(View.VISIBLE);
            hasCheckedItemHeight = true;
        }
    }

    /**
     * 获取完整密码
     */
    public String getPassword() {
        String password = null;
        // The password is null while any slot is empty. Once all slots are filled, their texts are
        // concatenated in slot order, so slots showing 9, 0, 1, 2 give "9012".
        if (isQualifiedPassword()) {
            StringBuilder sBuilder = new StringBuilder();
            for (int i = 0; i < mPasswordCount; i++) {
                sBuilder.append(mDisplayViews.get(i).getText());
            }
            password = sBuilder.toString();
        }
        return password;
    }

    /**
     * 是否为合格密码
     */
    public boolean isQualifiedPassword() {
        return mNextDisplayIndex == mPasswordCount;
    }

    /**
     * 回撤密码
     */
    public void backspace() {
        // Ignored when nothing has been typed. It clears the most recently filled slot, and clear
        // and backspace are switched off when no digits remain.
        if (mNextDisplayIndex > 0 && mNextDisplayIndex <= mPasswordCount) {
            clearText(mDisplayViews.get(mNextDisplayIndex - 1));    //回撤显示的密码
            mNextDisplayIndex--;
            if (mNextDisplayIndex == 0) {    // 没得回撤了
                setNumAndTxtEnabled(true, false);
            } else {
                setNumAndTxtEnabled(true, true);
            }
        }
    }

    /**
     * 清空所有密码
     */
    public void clearAll() {
        // Works only if at least one digit has been typed. It blanks all display views and sets
        // the index back to 0, so the next digit goes into the first slot.
        if (mNextDisplayIndex > 0 && mNextDisplayIndex <= mPasswordCount) {
            for (TextView tv : mDisplayViews) {
                clearText(tv);
            }
            mNextDisplayIndex = 0;
            setNumAndTxtEnabled(true, false);
        }
    }

    /**
     * 显示密码
     *
     * @param password 即将显示的数字
     */
    private void displayPassword(String password) {
        // Extra taps are dropped once all slots are filled. The final digit calls the listener and
        // turns every key off, but only when a listener is set. Any other digit leaves both the
        // digit keys and clear and backspace enabled.
        if (mNextDisplayIndex >= 0 && mNextDisplayIndex < mPasswordCount) {
            displayText(mDisplayViews.get(mNextDisplayIndex), password);
            mNextDisplayIndex++;
            if (mNextDisplayIndex == mPasswordCount) {    // 没得填写了
                if (mOnPasswordChangedListener != null) {
                    mOnPasswordChangedListener.onAvailablePasswordEntered();
                    setNumAndTxtEnabled(false, false);
                }
            } else {
                setNumAndTxtEnabled(true, true);
            }
        }
    }

    /**
     * 设置按钮的使能状态
     *
     * @param numEnabled  数字按钮
     * @param textEnabled 清除按钮、回撤按钮
     */
    private void setNumAndTxtEnabled(boolean numEnabled, boolean textEnabled) {
        // This loop changes only the item flags. The following notifyDataSetChanged makes
        // designView apply them to the key views.
        for (int i = 0; i < mDataList.size(); i++) { //除了清空，回撤，其它都是数字
            if (i == POSITION_BACKSPACE || i == POSITION_CLEAR_ALL) {
                mDataList.get(i).setEnabled(textEnabled);
            } else {
                mDataList.get(i).setEnabled(numEnabled);
            }
        }
        notifyDataSetChanged();
    }

    private void clearText(TextView textView) {
        textView.setText("");
    }

    private void displayText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    /**
     * 返回数字及清空和回退按钮数据源,其中清空和回退设置不可点击
     */
    private List<PasswordPanelItem> getDataList() {
        List<PasswordPanelItem> dataList = new ArrayList<>();
        // Only the appended 0, the last element, enters the branch that adds clear, then 0, then
        // backspace. If the sequence gives the nine digits 1 to 9, these sit at indices 9, 10 and
        // 11, which matches the position constants and forms four rows of three.
        List<Integer> list = MathUtils.getSequenceIntegerList(1, 10);
        list.add(0);
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                dataList.add(createPasswordPanelItem(ResourceUtils.getString(R.string
                        .clear_all_password), false));
                dataList.add(createPasswordPanelItem(String.valueOf(list.get(i))));
                dataList.add(createPasswordPanelItem(ResourceUtils.getString(R.string
                        .backspace_password), false));
            } else {
                dataList.add(createPasswordPanelItem(String.valueOf(list.get(i))));
            }
        }
        return dataList;
    }

    private PasswordPanelItem createPasswordPanelItem(String value) {
        return createPasswordPanelItem(value, true);
    }

    private PasswordPanelItem createPasswordPanelItem(String value, boolean enabled) {
        return new PasswordPanelItem(value, enabled);
    }
}
