/*
 * Drives a numeric password pad shown in a ROW_COUNT-row grid. It writes each pressed digit into a
 * caller-supplied list of display TextViews. The keys are digits followed by clear-all, 0 and
 * backspace. mNextDisplayIndex counts the filled slots: a digit fills the next slot, and backspace
 * or clear-all empties slots. After each change, setNumAndTxtEnabled sets which keys are enabled
 * and redraws the pad. When the last slot fills, the listener is notified and all keys are
 * disabled unless isCheck is set. setDisplayViews must run before any key is pressed, because
 * mPasswordCount comes from it.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.model.PasswordPanelItem;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.MathUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包数字密码板Item Adapter
 */
public class WalletPwdPanelItemAdapter extends AbsListViewAdapter<PasswordPanelItem> {

    /**
     * One TextView per password character; its size becomes mPasswordCount.
     */
    private List<TextView> mDisplayViews;
    private PasswordGroup.OnPasswordChangedListener mOnPasswordChangedListener;

    /**
     * Ensures the grid height is measured and applied only on the first bind.
     */
    private boolean hasCheckedItemHeight;

    /**
     * The two text keys sit at indexes 9 and 11 of mDataList. setNumAndTxtEnabled, designView and
     * the click listener all use these indexes to tell them from digit keys.
     */
    public static final int ROW_COUNT = 4;
    public static final int POSITION_CLEAR_ALL = 9;
    public static final int POSITION_BACKSPACE = 11;

    /**
     * 表示当期最新要显示的密码，取值在[0, mPasswordCount]闭区间内
     */
    private int mNextDisplayIndex;
    /**
     * 密码最大个数
     */
    private int mPasswordCount;
    /**
     * When true, the keys stay enabled after the last slot fills, so the entry can still be
     * edited.
     */
    private boolean isCheck;

    public WalletPwdPanelItemAdapter(Context context, int resId, AbsListView absListView) {

        // The three-argument super call supplies the grid held in mAbsListView. getDataList needs
        // mContext, so it runs only after this call.
        super(context, resId, absListView);

        setDataList(getDataList());
    }

    /**
     * Must be called before any key press; a later call changes the slot count without touching
     * mNextDisplayIndex.
     */
    public void setDisplayViews(List<TextView> displayViews) {
        this.mDisplayViews = displayViews;
        mPasswordCount = mDisplayViews.size();
    }

    public void setOnPasswordChangedListener(PasswordGroup.OnPasswordChangedListener onPasswordChangedListener) {
        this.mOnPasswordChangedListener = onPasswordChangedListener;
    }

    @Override
    public void designView(int position, View convertView, PasswordPanelItem data) {
        TextView tvContent = findTextViewById(convertView, ResourceUtils.getIdByName(mContext, "id", "tv_content"));

        // Only the first bind schedules the height measurement.
        checkItemHeight(tvContent);

        // 设置文本字体大小
        if (position == POSITION_CLEAR_ALL || position == POSITION_BACKSPACE) {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResourceUtils.getInteger(ResourceUtils.getIdByName(mContext, "integer", "password_text_font_size")));
        } else {
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ResourceUtils.getInteger(ResourceUtils.getIdByName(mContext, "integer", "password_number_font_size")));
        }

        tvContent.setText(data.getNum());
        // The key's position is stored as a tag so the shared click listener knows which key was
        // pressed.
        tvContent.setTag(position);
        tvContent.setOnClickListener(mOnPanelClickListener);
        // The enabled flag comes from the item, which setNumAndTxtEnabled updates before each
        // redraw.
        tvContent.setEnabled(data.isEnabled());
    }

    private void checkItemHeight(final View view) {
        if (!hasCheckedItemHeight) {
            // The posted task runs after layout, so getHeight returns the key's measured height.
            // The grid height is that value times ROW_COUNT plus its vertical padding: 60px keys
            // with 10px top and bottom padding give 260. The cast requires the grid's parent to be
            // a RelativeLayout.
            view.post(new Runnable() {
                @Override
                public void run() {
                    int itemHeight = view.getHeight();
                    int gvPanelHeight = itemHeight * ROW_COUNT + mAbsListView.getPaddingTop() + mAbsListView.getPaddingBottom();
                    RelativeLayout.LayoutParams gvPanelParams = (RelativeLayout.LayoutParams) mAbsListView.getLayoutParams();
                    gvPanelParams.height = gvPanelHeight;
                    mAbsListView.setLayoutParams(gvPanelParams);
                }
            });
            // The grid is made visible at once, and its height is set later by the posted task.
            // The flag is set before that task runs, so later binds schedule nothing.
            mAbsListView.setVisibility(View.VISIBLE);
            hasCheckedItemHeight = true;
        }
    }

    private List<PasswordPanelItem> getDataList() {
        List<PasswordPanelItem> dataList = new ArrayList<>();

        List<Integer> sequenceIntegerList = MathUtils.getSequenceIntegerList(1, 10);
        sequenceIntegerList.add(0);

        for (int i = 0; i < sequenceIntegerList.size(); i++) {
            // At the final element of the sequence, which is the 0 appended above, three keys are
            // added: clear-all, the digit and backspace. The two text keys start disabled because
            // no slot is filled yet.
            if (i == sequenceIntegerList.size() - 1) {
                dataList.add(createPasswordPanelItem(
                        ResourceUtils.getString(ResourceUtils.getIdByName(mContext, "string", "clear_all_password")),
                        false
                ));
                dataList.add(createPasswordPanelItem(String.valueOf(sequenceIntegerList.get(i))));
                dataList.add(createPasswordPanelItem(
                        ResourceUtils.getString(ResourceUtils.getIdByName(mContext, "string", "backspace_password")),
                        false
                ));
            } else {
                dataList.add(createPasswordPanelItem(String.valueOf(sequenceIntegerList.get(i))));
            }
        }
        return dataList;
    }

    private PasswordPanelItem createPasswordPanelItem(String num) {
        return createPasswordPanelItem(num, true);
    }

    private PasswordPanelItem createPasswordPanelItem(String num, boolean enabled) {
        return new PasswordPanelItem(num, enabled);
    }

    /**
     * Joins the text of every slot in order, but only once all slots are filled; otherwise it
     * returns null.
     */
    public String getPassword() {
        String password;
        if (isQualifiedPassword()) {
            StringBuilder sBuilder = new StringBuilder();
            for (int i = 0; i < mPasswordCount; i++) {
                sBuilder.append(mDisplayViews.get(i).getText());
            }
            password = sBuilder.toString();
        } else {
            password = null;
        }
        return password;
    }

    public boolean isQualifiedPassword() {
        // The password is complete exactly when the count of filled slots equals the slot count.
        return mNextDisplayIndex == mPasswordCount;
    }

    public void backspace() {
        // Empties the last filled slot. With 6 slots and index 3, slot 2 is cleared and the index
        // drops to 2, leaving all keys enabled. Reaching 0 disables the two text keys, since there
        // is nothing left to delete.
        if (mNextDisplayIndex > 0 && mNextDisplayIndex <= mPasswordCount) {
            clearText(mDisplayViews.get(mNextDisplayIndex - 1));
            mNextDisplayIndex--;

            if (mNextDisplayIndex == 0) {
                setNumAndTxtEnabled(true, false);
            } else {
                setNumAndTxtEnabled(true, true);
            }
        }
    }

    public void clearAll() {
        // Does nothing when no slot is filled. Otherwise it clears every slot, resets the index
        // and disables the text keys.
        if (mNextDisplayIndex > 0 && mNextDisplayIndex <= mPasswordCount) {
            for (TextView tv : mDisplayViews) {
                clearText(tv);
            }
            mNextDisplayIndex = 0;
            setNumAndTxtEnabled(true, false);
        }
    }

    private void displayPassword(String password) {
        // Fills the next slot and advances the index, ignoring taps once all slots are full. On
        // the last slot, a registered listener is notified and then the keys are locked, unless
        // isCheck keeps them enabled. With no listener registered, the key states are left
        // unchanged.
        if (mNextDisplayIndex >= 0 && mNextDisplayIndex < mPasswordCount) {
            displayText(mDisplayViews.get(mNextDisplayIndex), password);
            mNextDisplayIndex++;

            if (mNextDisplayIndex == mPasswordCount) {
                if (mOnPasswordChangedListener != null) {
                    mOnPasswordChangedListener.onAvailablePasswordEntered();
                    if (!isCheck()) {
                        setNumAndTxtEnabled(false, false);
                    } else {
                        setNumAndTxtEnabled(true, true);
                    }
                }
            } else {
                setNumAndTxtEnabled(true, true);
            }
        }
    }

    /**
     * Flags are set by index, with 9 and 11 taking textEnabled and all others numEnabled.
     * notifyDataSetChanged then rebinds, so designView applies the new flags.
     */
    private void setNumAndTxtEnabled(boolean numEnabled, boolean textEnabled) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (i == POSITION_BACKSPACE || i == POSITION_CLEAR_ALL) {
                mDataList.get(i).setEnabled(textEnabled);
            } else {
                mDataList.get(i).setEnabled(numEnabled);
            }
        }
        notifyDataSetChanged();
    }

    private View.OnClickListener mOnPanelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in designView gives the key's index. For a digit key, the item's text is
            // what fills the next slot.
            int position = (int) v.getTag();
            if (position == POSITION_BACKSPACE) {
                backspace();
            } else if (position == POSITION_CLEAR_ALL) {
                clearAll();
            } else {
                displayPassword(getItem(position).getNum());
            }
        }
    };

    private void clearText(TextView textView) {
        textView.setText("");
    }

    private void displayText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    /**
     * Read by displayPassword when the last slot fills.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }
}
