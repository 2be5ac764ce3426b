/*
 * A compound title bar inflates one of three layouts chosen by a Theme and exposes chainable
 * setters for text, images, colors and click listeners. Which children are visible is driven by
 * Mode. Each slot has its own prime, each mode's value is the product of its slots' primes, and
 * setMode shows a child only when its prime divides that value. The constructor runs init, which
 * applies BACK_TITLE and the theme's colors. setRightText, setRightImg and setHomeClickListener
 * pick their target view from the current mode, so call setMode before them.
 */
package com.weldelio.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.weldelio.common.R;
import com.weldelio.common.utils.DisplayUtils;
import com.weldelio.common.utils.LayoutUtils;
import com.weldelio.common.utils.ResourceUtils;

public class TitleBar extends RelativeLayout {

	private RelativeLayout mRlRoot;
	private ImageView mBack;
	private TextView mHomeText;
	private ImageView mHomeImg;
	private TextView mTitle;
	private TextView mRightText;
	private TextView mRightTextInside;
	private ImageView mIvBottom;
	private ImageView mRightImg;
	private ImageView mRightImgInside;
	private ImageView mRightImgInside2;
	private ImageView mRightAvatar;
	private FrameLayout mFlRight;

	/**
	 * Slot indices into primes. setMode tests each child with primes[slot], so BACK is checked
	 * against 2, TITLE against 3, and so on up to RAVATAR against 19.
	 */
	public static final int BACK = 0;
	public static final int TITLE = 1;
	public static final int HOME_TEXT = 2;
	public static final int HOME_IMG = 3;
	public static final int RTEXT = 4;
	public static final int RIMG = 5;
	public static final int RTEXT_AND_IMG = 6; // 在RTEXT与RIMG同时存在的情况下，才成立
	public static final int RAVATAR = 7;

	/**
	 * One distinct prime per slot means a product of slot primes encodes exactly the slots it
	 * contains. A slot belongs to a mode when its prime divides the mode's value.
	 */
	public static int[] primes = new int[]{2, 3, 5, 7, 11, 13, 17, 19};

	private Mode mMode;

	// 组件的布局枚举
	public enum Mode {

		/**
		 * Each value is the product of the primes of the slots it shows, for example
		 * BACK_TITLE_RTEXT = 2*3*11 = 66.
		 */
		TITLE_ONLY(TitleBar.primes[TITLE]),
		BACK_TITLE(primes[BACK] * primes[TITLE]),
		BACK_TITLE_RTEXT(primes[BACK] * primes[TITLE] * primes[RTEXT]),
		BACK_TITLE_RIMG(primes[BACK] * primes[TITLE] * primes[RIMG]),
		BACK_TITLE_RAVATAR(primes[BACK] * primes[TITLE] * primes[RAVATAR]),
		BACK_HTEXT_TITLE(primes[BACK] * primes[HOME_TEXT] * primes[TITLE]),
		BACK_HTEXT_TITLE_RTEXT(primes[BACK] * primes[HOME_TEXT] * primes[TITLE] * primes[RTEXT]),
		BACK_HIMG_TITLE_RTEXT(primes[BACK] * primes[HOME_IMG] * primes[TITLE] * primes[RTEXT]),
		/**
		 * 2*3*17 = 102 is divisible by neither 11 nor 13. In this mode the outer right text and
		 * outer right image are gone, and only the inside text and inside image (prime 17) show.
		 */
		BACK_TITLE_RTEXT_AND_RIMG(primes[BACK] * primes[TITLE] * primes[RTEXT_AND_IMG]);

		Mode(int intValue) {
			mIntValue = intValue;
		}

		public int getIntValue() {
			return mIntValue;
		}

		private int mIntValue;

		/**
		 * init applies this mode when the bar is built.
		 */
		public static Mode getDefault(){
			return Mode.BACK_TITLE;
		}

	}

	// 支持的颜色主题
	public enum Theme {

		/**
		 * These integers are the values that mapIntToValue matches against the theme_titlebar
		 * attribute.
		 */
		DRIVER_USER(4),
		SHIPPER_USER(3),
		DRIVER(1),
		SHIPPER(2),
		WALLET(0);

		Theme(int intValue) {
			mIntValue = intValue;
		}

		/**
		 * Scans every constant in turn. An integer with no match, say 9, falls back to DRIVER
		 * instead of failing.
		 */
		public static Theme mapIntToValue(final int intValue) {
			for (Theme value : Theme.values()) {
				if (intValue == value.getIntValue()) {
					return value;
				}
			}
			return getDefault();
		}

		private int getIntValue() {
			return mIntValue;
		}

		private int mIntValue;

		public static Theme getDefault() {
			return Theme.DRIVER;
		}
	}

	// region (可选的)构造方法
	public TitleBar(Context context, Theme theme) {
		super(context);

		init(context, theme);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		Theme theme = getThemeByAttributeSet(context, attrs);
		init(context, theme);
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Theme theme = getThemeByAttributeSet(context, attrs);
		init(context, theme);
	}

	private Theme getThemeByAttributeSet(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
		// An absent attribute reads as 1, which maps to DRIVER.
		Theme theme = Theme.mapIntToValue(typedArray.getInt(R.styleable.TitleBar_theme_titlebar, 1));
		return theme;
	}

	// endregion

	public void init(Context context, Theme theme) {

		// A null theme from the first constructor becomes DRIVER, so the switch in getResId never
		// receives null.
		if (theme == null) {
			theme = Theme.DRIVER;
		}

		// Inflates the theme's layout with this view as its root, so the lookups below search the
		// children just attached.
		View v = View.inflate(context, getResId(theme), this);
		ButterKnife.inject(this);

		// region findById
		mRlRoot = (RelativeLayout) ButterKnife.findById(v, R.id.rl_root);
		mBack = (ImageView) ButterKnife.findById(v, R.id.iv_title_bar_back);
		mHomeText = (TextView) ButterKnife.findById(v, R.id.tv_title_bar_home);
		mHomeImg = (ImageView) ButterKnife.findById(v, R.id.iv_title_bar_home);
		mTitle = (TextView) ButterKnife.findById(v, R.id.tv_title_bar_title);
		mRightText = (TextView) ButterKnife.findById(v, R.id.tv_title_bar_right);
		mRightTextInside = (TextView) ButterKnife.findById(v, R.id.tv_title_bar_right_inside);
		mRightImg = (ImageView) ButterKnife.findById(v, R.id.iv_title_bar_right);
		mRightImgInside = (ImageView) ButterKnife.findById(v, R.id.iv_title_bar_right_inside);
		mRightImgInside2 = (ImageView) ButterKnife.findById(v, R.id.iv_title_bar_right_inside2);
		mRightAvatar = (ImageView) ButterKnife.findById(v, R.id.iv_title_bar_right_avatar);
		mIvBottom = (ImageView) ButterKnife.findById(v, R.id.iv_bottom);
		mFlRight = (FrameLayout) ButterKnife.findById(v, R.id.fl_title_bar_right);
		// endregion

		initAvatar();

		// mMode has no initializer, so on the first call it is null and BACK_TITLE (2*3 = 6) is
		// applied. Every slot whose prime does not divide 6 is hidden.
		if (mMode == null) {
			mMode = Mode.getDefault();
			setMode(mMode);
		}


		// Runs after the mode is set. It gives the back icon a different image and colors the home
		// text and both right texts with the same color resource.
		if(theme == Theme.SHIPPER){
			int  resTxtColor = R.color.v3_common_green;
			setBackImg(R.drawable.icon_back)
			.setHomeTextColor(resTxtColor)
			.setRightTextColor(resTxtColor)
			.setRightTextInsideColor(resTxtColor);
		}

		if (theme == Theme.SHIPPER_USER) {
			mTitle.setTextColor(getResources().getColor(R.color.shipper_));
		}
	}

	/***初始化头像*/
	private void initAvatar() {
		// Posted to the view's message queue, so the avatar is loaded after init returns, not
		// during construction.
		post(new Runnable() {
			@Override
			public void run() {
				DisplayUtils.displayUserAvatar(mRightAvatar);
			}
		});
	}

	private int getResId(final Theme theme) {

		final int resId;
		// DRIVER_USER and SHIPPER_USER fall through to default and share the driver_user layout.
		// SHIPPER reuses the driver layout and differs only in the colors init sets.
		switch (theme) {

			case DRIVER:
			case SHIPPER:
				resId = R.layout.title_bar_driver;
				break;
			case WALLET:
				resId = R.layout.title_bar_wallet;
				break;
			case DRIVER_USER:
			case SHIPPER_USER:

			default:
				resId = R.layout.title_bar_driver_user;
				break;

		}
		return resId;

	}

	// region 样式属性操作

	public TitleBar hideRightText() {
		mRightText.setVisibility(GONE);
		return this;
	}

	public TitleBar setTitle(int resId) {
		LayoutUtils.setText(mTitle, resId);
		return this;
	}

	public TitleBar setTitle(CharSequence charSequence) {
		LayoutUtils.setText(mTitle, charSequence);
		return this;
	}

	public TitleBar setTitleColor(int resId) {
		mTitle.setTextColor(ResourceUtils.getColor(resId));
		return this;
	}

	public TitleBar setTitleBarBackgroundResource(int resId) {
		LayoutUtils.setBackgroundResource(mRlRoot, resId);
		return this;
	}

	public TitleBar setBackImg(int resId) {
		LayoutUtils.setImageResource(mBack, resId);
		return this;
	}

	public TitleBar setHomeText(int resId) {
		LayoutUtils.setText(mHomeText, resId);
		return this;
	}

	public TitleBar setHomeText(CharSequence charSequence) {
		LayoutUtils.setText(mHomeText, charSequence);
		return this;
	}

	public TitleBar setHomeTextColor(int resId) {
		LayoutUtils.setTextColorByResource(mHomeText, resId);
		return this;
	}

	public TitleBar setHomeImg(int resId) {
		LayoutUtils.setImageResource(mHomeImg, resId);
		return this;
	}

	public TitleBar setRightText(int resId) {
		return setRightText(ResourceUtils.getString(resId));
	}

	/**
	 * In BACK_TITLE_RTEXT_AND_RIMG the outer right text is gone (102 % 11 != 0), so the text goes
	 * to the inside view. Every other mode writes the outer view. The choice is made at call time.
	 */
	public TitleBar setRightText(CharSequence charSequence) {
		if (mMode == Mode.BACK_TITLE_RTEXT_AND_RIMG) {
			LayoutUtils.setText(mRightTextInside, charSequence);
		} else {
			LayoutUtils.setText(mRightText, charSequence);
		}
		return this;
	}

	/**
	 * Colors only the outer right text, whatever the mode.
	 */
	public TitleBar setRightTextColor(int resId) {
		LayoutUtils.setTextColorByResource(mRightText, resId);
		return this;
	}

	/**
	 * Called only from init, for the SHIPPER theme.
	 */
	private TitleBar setRightTextInsideColor(int resId) {
		LayoutUtils.setTextColorByResource(mRightTextInside, resId);
		return this;
	}

	public TitleBar setRightImg(int resId) {
		if (mMode == Mode.BACK_TITLE_RTEXT_AND_RIMG) {
			LayoutUtils.setImageResource(mRightImgInside, resId);
		} else {
			LayoutUtils.setImageResource(mRightImg, resId);
		}
		return this;
	}

	/**
	 * setMode does not manage this second inside image. Its visibility changes only through
	 * showRight2Img and hideRight2Img.
	 */
	public TitleBar setRight2Img(int resId) {
		LayoutUtils.setImageResource(mRightImgInside2, resId);
		return this;
	}

	public TitleBar showRight2Img() {
		mRightImgInside2.setVisibility(View.VISIBLE);
		return this;
	}

	public TitleBar hideRight2Img() {
		mRightImgInside2.setVisibility(GONE);
		return this;
	}

	// endregion

	// region 控件事件操作
	public TitleBar setRightImageClickListener(View.OnClickListener onClickListener) {
		// Sets the same listener on both the inside and the outer right image, so it works
		// whichever of the two the mode shows.
		LayoutUtils.setClickListener(mRightImgInside, onClickListener);
		LayoutUtils.setClickListener(mRightImg, onClickListener);
		return this;
	}

	public TitleBar setRightImage2ClickListener(View.OnClickListener onClickListener) {
		LayoutUtils.setClickListener(mRightImgInside2, onClickListener);
		return this;
	}

	public TitleBar setBackClickListener(View.OnClickListener onClickListener) {
		LayoutUtils.setClickListener(mBack, onClickListener);
		return this;
	}

	public TitleBar setHomeClickListener(View.OnClickListener onClickListener) {
		// Only BACK_HIMG_TITLE_RTEXT (2*7*3*11 = 462) shows the home image. Every other mode
		// attaches the listener to the home text.
		if (mMode == Mode.BACK_HIMG_TITLE_RTEXT) {
			LayoutUtils.setClickListener(mHomeImg, onClickListener);
		} else {
			LayoutUtils.setClickListener(mHomeText, onClickListener);
		}
		return this;
	}

	public TitleBar setRightClickListener(View.OnClickListener onClickListener) {
		// Attaches to the whole right-side container rather than to a single child.
		LayoutUtils.setClickListener(mFlRight, onClickListener);
		return this;
	}

	public TitleBar setRightTextClickListener(View.OnClickListener onClickListener) {
		LayoutUtils.setClickListener(mRightText, onClickListener);
		return this;
	}

	// endregion

	public TitleBar setMode(Mode mode) {

		// Must be stored before the calls below, because setVisibility reads mMode. The bottom
		// image, the right container and the second inside image keep their current visibility.
		mMode = mode;

		setVisibility(mBack, primes[BACK]);
		setVisibility(mHomeText, primes[HOME_TEXT]);
		setVisibility(mHomeImg, primes[HOME_IMG]);
		setVisibility(mTitle, primes[TITLE]);
		setVisibility(mRightText, primes[RTEXT]);
		setVisibility(mRightTextInside, primes[RTEXT_AND_IMG]);
		setVisibility(mRightImgInside, primes[RTEXT_AND_IMG]);
		setVisibility(mRightImg, primes[RIMG]);
		setVisibility(mRightAvatar,primes[TitleBar.RAVATAR]);

		return this;
	}

	private void setVisibility(View v, int pos) {
		// Visible only when pos divides the mode value. With BACK_TITLE_RAVATAR = 2*3*19 = 114,
		// 114 % 19 == 0 shows the avatar, while 114 % 11 != 0 hides the right text.
		v.setVisibility(mMode.getIntValue() % pos == 0 ? View.VISIBLE : View.GONE);
	}

	public void hideBack() {
		mBack.setVisibility(GONE);
	}

	public void hideBottom() {
		mIvBottom.setVisibility(GONE);
	}

}
