/*
 * Drives an on-screen numeric keypad that fills a fixed-length password one digit at a time into a
 * row of display TextViews supplied by the caller. One index, mNextDisplayIndex, marks the next
 * display slot. displayPassword, backspace and clearAll all move this index, then recompute which
 * keys are enabled and refresh the grid. setDisplayViews must be called before the first key tap.
 * The first bound row also sizes the grid to four item heights and makes it visible.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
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
public class PasswordPanelItemAdapter extends AbsListViewAdapter<PasswordPanelItem> {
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
            // The tag is the adapter position that designView stored. Positions 9 and 11 act as
            // clear and backspace, and every other position enters that item's digit.
            int position = (int) v.getTag();
            if(position == POSITION_BACKSPACE) {    // 回撤
                backspace();
            } else if(position == POSITION_CLEAR_ALL) {    // 清空所有显示
                clearAll();
            } else {    // 显示点击项
                displayPassword(getItem(position).getNum());
            }
        }
    };

    public PasswordPanelItemAdapter(Context context, int itemLayoutId, AbsListView absListView) {
        super(context, itemLayoutId, absListView);
        setDataList(getDataList());
    }

    public void setDisplayViews(List<TextView> displayViews) {
        this.mDisplayViews = displayViews;
        // The number of display views sets the password length. For example, six views means the
        // sixth digit completes the password.
        mPasswordCount = mDisplayViews.size();
    }

    public void setOnPasswordChangedListener(PasswordGroup.OnPasswordChangedListener onPasswordChangedListener) {
        this.mOnPasswordChangedListener = onPasswordChangedListener;
    }

    public void designView(final int position, View convertView, PasswordPanelItem passwordPanelItem) {
        TextView tvContent = findTextViewById(convertView, R.id.tv_content);
        checkItemHeight(tvContent);

        if(position == POSITION_CLEAR_ALL || position == POSITION_BACKSPACE) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResourceUtils.getInteger(R.integer.password_text_font_size));
        } else {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResourceUtils.getInteger(R.integer.password_number_font_size));
        }
        tvContent.setText(passwordPanelItem.getNum());
        tvContent.setTag(position);
        tvContent.setOnClickListener(mOnPanelClickListener);
        // The key's enabled state mirrors the item flag. Flag changes made in setNumAndTxtEnabled
        // reach the key views only when the rows are bound again.
        tvContent.setEnabled(passwordPanelItem.isEnabled());
    }

    /**
     * 核算大面板的高度
     */
    private void checkItemHeight(final View view) {
        // This runs once per adapter. The posted Runnable runs after layout, so getHeight returns
        // the item's real height. The grid then becomes ROW_COUNT items tall plus its vertical
        // padding: 120 px items with 10 px padding at top and bottom give 4 × 120 + 20 = 500 px.
        if(!hasCheckedItemHeight) {
            view.post(new Runnable() {
                public void run() {
                    int itemHeight = view.getHeight();
                    int gvPanelHeight = itemHeight * ROW_COUNT + mAbsListView.getPaddingTop() + mAbsListView.getPaddingBottom();
                    // This cast requires the grid's parent to be a LinearLayout; any other parent
                    // layout makes it throw ClassCastException.
                    LinearLayout.LayoutParams gvPanelParams = (LinearLayout.LayoutParams) mAbsListView.getLayoutParams();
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
        // Returns null until every slot is filled. Once full, the slot texts are joined in order,
        // so slots showing 1, 2, 3, 4, 5, 6 yield "123456".
        if(isQualifiedPassword()) {
            StringBuilder sBuilder = new StringBuilder();
            for(int i = 0; i < mPasswordCount; i++) {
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
        // Does nothing when no digit has been entered. Otherwise it empties the last filled slot,
        // and clear and backspace become disabled again once the index drops to 0.
        if(mNextDisplayIndex > 0 && mNextDisplayIndex <= mPasswordCount) {
            clearText(mDisplayViews.get(mNextDisplayIndex - 1));
            mNextDisplayIndex--;
            if(mNextDisplayIndex == 0) {    // 没得回撤了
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
        // Acts only when at least one digit is present. It then empties every display view,
        // including unfilled ones, and resets the index so entry restarts at the first slot.
        if(mNextDisplayIndex > 0 && mNextDisplayIndex <= mPasswordCount) {
            for(TextView tv : mDisplayViews) {
                clearText(tv);
            }
            mNextDisplayIndex = 0;
            setNumAndTxtEnabled(true, false);
        }
    }

    /**
     * 显示密码
     * @param password 即将显示的数字
     */
    private void displayPassword(String password) {
        // Taps are ignored once every slot is full. Filling the last slot notifies the listener
        // and disables all keys, and that disabling happens only inside the listener check. Any
        // earlier digit enables both the digit keys and the clear and backspace keys.
        if(mNextDisplayIndex >= 0 && mNextDisplayIndex < mPasswordCount) {
            displayText(mDisplayViews.get(mNextDisplayIndex), password);
            mNextDisplayIndex++;
            if(mNextDisplayIndex == mPasswordCount) {    // 没得填写了
                if(mOnPasswordChangedListener != null) {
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
     * @param numEnabled 数字按钮
     * @param textEnabled 清除按钮、回撤按钮
     */
    private void setNumAndTxtEnabled(boolean numEnabled, boolean textEnabled) {
        // Only the model flags change in this loop. notifyDataSetChanged then rebinds the rows so
        // designView copies each flag onto its key view.
        for(int i = 0; i < mDataList.size(); i++) { //除了清空，回撤，其它都是数字
            if(i == POSITION_BACKSPACE || i == POSITION_CLEAR_ALL) {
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
        List<PasswordPanelItem> dataList  = new ArrayList<>();
        // The appended 0 is the last element, and only it takes the branch that adds clear, then
        // 0, then backspace. When the sequence supplies the nine digits 1 to 9, these three land
        // at indices 9, 10 and 11, matching the position constants and filling four rows of three.
        List<Integer> list = MathUtils.getSequenceIntegerList(1, 10);
        list.add(0);
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size()-1) {
                dataList.add(createPasswordPanelItem(ResourceUtils.getString(R.string
                        .clear_all_password),false));
                dataList.add(createPasswordPanelItem(String.valueOf(list.get(i))));
                dataList.add(createPasswordPanelItem(ResourceUtils.getString(R.string
                        .backspace_password),false));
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
