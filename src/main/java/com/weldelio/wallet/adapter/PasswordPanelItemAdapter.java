/*
 * Drives a numeric password keypad shown in a grid and writes each typed digit into the row of
 * display TextViews passed to setDisplayViews. getDataList lays out the keys: the digits from
 * MathUtils.getSequenceIntegerList, then a clear-all key, a 0 and a backspace key, which
 * POSITION_CLEAR_ALL and POSITION_BACKSPACE address. Every key shares one click listener that
 * reads the position tag and calls displayPassword, backspace or clearAll. These methods move
 * mNextDisplayIndex, and setNumAndTxtEnabled then stores new enabled flags in the items and
 * redraws. When the last display is filled the OnPasswordChangedListener is told, and getPassword
 * returns the digits joined in display order.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.model.PasswordPanelItem;
import com.weldelio.wallet.ui.widget.password.PasswordGroup;
import com.weldelio.wallet.utils.MathUtils;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：密码面板 Item Adapter
 */
public class PasswordPanelItemAdapter extends AbsListViewAdapter<PasswordPanelItem> {
	/**
	 * Grid positions of the backspace and clear-all keys in the order getDataList builds;
	 * designView and the click listener tell these keys apart by position, not by label.
	 */
	public static final int POSITION_BACKSPACE = 11;
	public static final int POSITION_CLEAR_ALL = 9;
	/**
	 * checkItemHeight sizes the grid to this many item heights.
	 */
	public static final int ROW_COUNT = 4;
	private int mPasswordCount;
	private List<TextView> mDisplayViews;
	/**
	 * Number of displays already filled, which is also the index of the next one to fill; kept
	 * between 0 and mPasswordCount.
	 */
	private int mNextDisplayIndex;
	private PasswordGroup.OnPasswordChangedListener mOnPasswordChangedListener;

	/**
	 * Set after the first bind so the grid height is measured and applied only once.
	 */
	private boolean hasCheckedItemHeight;
	private Context mCt;

	// 密码面板点击监听器
	private View.OnClickListener mOnPanelClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The tag is the grid position that designView stores on each key.
			int position = (Integer) v.getTag();
			if (position == POSITION_BACKSPACE) {// 后退
				backspace();
			} else if (position == POSITION_CLEAR_ALL) {// 清空所有
				clearAll();
			} else {
				String clickNum = getItem(position).getNum();// 将点击的数字显示上去
				displayPassword(clickNum);
			}
		}
	};

	public PasswordPanelItemAdapter(Context context, int layoutId, AbsListView absListView) {
		super(context, layoutId, absListView);
		mCt = context;
		setDataList(getDataList());
	}

	/**
	 * 设置要显示密码 TextView Group
	 *
	 * @param displayViews
	 *            Views
	 */
	public void setDisplayViews(final List<TextView> displayViews) {
		mDisplayViews = displayViews;
		// The number of displays fixes the password length, so six views need six digits before
		// the listener is called; until this runs mPasswordCount is 0 and digit presses are
		// ignored.
		mPasswordCount = mDisplayViews.size();
	}

	/**
	 * 设置密码变化监听者
	 *
	 * @param onPasswordChangedListener
	 *            监听者
	 */
	public void setOnPasswordChangedListener(PasswordGroup.OnPasswordChangedListener onPasswordChangedListener) {
		mOnPasswordChangedListener = onPasswordChangedListener;
	}

	@Override
	public void designView(int position, View convertView,
			PasswordPanelItem data) {
		TextView tvContent = findTextViewById(convertView,
				ResourceUtils.getIdByName(mCt, "id", "tv_content"));
		// Runs before the text size is set, so only the first bound item is measured.
		checkItemHeight(tvContent);
		if (position == POSITION_BACKSPACE || position == POSITION_CLEAR_ALL) {//后退或清空 15dp
			tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		} else {// 0~9数字 23dp
			tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
		}
		tvContent.setText(data.getNum());
		tvContent.setTag(position);
		tvContent.setOnClickListener(mOnPanelClickListener);
		tvContent.setEnabled(data.isEnabled());
	}

	/**
	 * 根据 Item 高度，重新设置面板gv的高度
	 *
	 * @param view
	 *            Item 的 view
	 */
	private void checkItemHeight(final View view) {
		if (!hasCheckedItemHeight) {
			// The measurement is posted to the item's message queue so it runs after layout; 60 px
			// items, 4 rows and 10 px top and bottom padding give a 260 px grid. The cast needs
			// the grid to sit in a LinearLayout.
			view.post(new Runnable() {
				@Override
				public void run() {
					int itemHeight = view.getHeight();
					int gvPanelHeight = itemHeight * ROW_COUNT + mAbsListView.getPaddingTop()
							+ mAbsListView.getPaddingBottom();
					LinearLayout.LayoutParams gvPanelParams = (LinearLayout.LayoutParams) mAbsListView
							.getLayoutParams();
					gvPanelParams.height = gvPanelHeight;
					mAbsListView.setLayoutParams(gvPanelParams);
				}
			});
			mAbsListView.setVisibility(View.VISIBLE);

			hasCheckedItemHeight = true;
		}
	}

	/**
	 * 获取密码
	 *
	 * @return 密码
	 */
	public String getPassword() {
		String password = null;
		// Returns null until every display holds a digit.
		if (isQualifiedPassword()) {
			StringBuilder sBuilder = new StringBuilder();
			for (int i = 0; i < mPasswordCount; i++) {
				TextView tvPassword = mDisplayViews.get(i);
				sBuilder.append(tvPassword.getText());
			}
			password = sBuilder.toString();
		}
		return password;
	}

	/**
	 * 是否为合格密码
	 *
	 * @return 是
	 */
	public boolean isQualifiedPassword() {
		return mNextDisplayIndex == mPasswordCount;
	}

	/**
	 * 退格
	 */
	public void backspace() {
		// 每次减一
		if (mNextDisplayIndex > 0 && mNextDisplayIndex <= mPasswordCount) {
			int clearEnd = mNextDisplayIndex - 1;
			TextView textView = mDisplayViews.get(clearEnd);
			clearText(textView);
			mNextDisplayIndex = clearEnd;

			if (mNextDisplayIndex == 0) {
				setNumAndTxtEnabled(true, false);
			} else {
				setNumAndTxtEnabled(true, true);
			}

		}
	}

	/**
	 * 清空所有
	 */
	public void clearAll() {
		// Does nothing when no digit has been entered; otherwise it empties every display and
		// leaves only the digits enabled.
		if (mNextDisplayIndex > 0 && mNextDisplayIndex <= mPasswordCount) {
			for (TextView tv : mDisplayViews) {
				clearText(tv);
			}
			mNextDisplayIndex = 0;

			setNumAndTxtEnabled(true, false);
		}
	}

	/**
	 * 显示选择的密码
	 *
	 * @param password
	 *            密码
	 */
	private void displayPassword(String password) {
		if (mNextDisplayIndex >= 0 && mNextDisplayIndex < mPasswordCount) {
			TextView textView = mDisplayViews.get(mNextDisplayIndex);
			displayText(textView, password);
			mNextDisplayIndex += 1;
			// After the last digit all keys are locked, but only when a listener is set; further
			// digit presses are still ignored because the index range check above fails.
			if (mNextDisplayIndex == mPasswordCount) {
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
	 * 设置GridView 数字及清空后退 的可点击性
	 *
	 * @param isNum
	 * @param isTxt
	 */
	private void setNumAndTxtEnabled(boolean isNum, boolean isTxt) {

		// The flags are written into the item models, not the views; designView applies them
		// through setEnabled when notifyDataSetChanged rebinds the grid.
		for (int i = 0; i < mDataList.size(); i++) {
			if (i != POSITION_CLEAR_ALL && i != POSITION_BACKSPACE) {
				mDataList.get(i).setEnabled(isNum);
			} else {
				mDataList.get(i).setEnabled(isTxt);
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

	private List<PasswordPanelItem> getDataList(){
		List<PasswordPanelItem> dataList = new ArrayList<>();
		// The 0 is appended so that it comes last in the sequence; the loop below then places the
		// clear-all key before it and backspace after it.
		List<Integer> sequenceIntegerList = MathUtils.getSequenceIntegerList(1, 10);
		sequenceIntegerList.add(0);//增加最后一个“0”

		for (int i = 0; i < sequenceIntegerList.size(); i++) {
			if(i == sequenceIntegerList.size()-1){// 最后一项
				// Both command keys start disabled because nothing has been entered yet.
				dataList.add(createPasswordPanelItem("清空", false));//清空
				dataList.add(createPasswordPanelItem(String.valueOf(sequenceIntegerList.get(i))));// 0
				dataList.add(createPasswordPanelItem("后退", false));//后退
			}else{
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

}
