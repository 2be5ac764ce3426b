/*
 * Title bar view that inflates its layout into itself, finds its child views by resource name and
 * offers chained setters that each return this. Mode decides which children show: each mode's
 * value is the product of the primes assigned to its visible views. setMode shows a view only when
 * that value is divisible by the view's prime. The constructor stores the context before init
 * because getResId reads mContext, and init applies the default mode the first time it runs.
 */
package com.weldelio.wallet.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.utils.LayoutUtils;
import com.weldelio.wallet.utils.ResourceUtils;

public class TitleBar extends RelativeLayout {

    private ImageView mBack;
    private TextView mHome;
    private TextView mTitle;
    private TextView mRightText;
    private ImageView mRightImg;
    private LinearLayout mRlRight;

    //mIntValue：用于模式切换时判断基本组件的可见性，能整除那个基本组件，就该组件可见，否则不可见
    // 如果要添加控件，只需在质数数组primes里面加一个更大的素数
    public static int[] primes = {2, 3, 5, 7, 11};
    public static final int BACK = 0;
    public static final int TITLE = 1;
    public static final int HOME = 2;
    public static final int RTEXT = 3;
    public static final int RIMG = 4;

    // 定义控件状态（以表驱动方式封装好一系列对应状态下控件的可见性）
    private Mode mMode;

    private Context mContext;

    public TitleBar(Context context, Theme theme) {
        super(context);
        mContext = context;
        init(context, theme);
    }

    public void init(Context context, Theme theme) {
        // A null theme falls back to WALLET, the only theme with a layout; other themes share
        // the WALLET layout.
        View parent = View.inflate(context, getResId(theme == null ? Theme.WALLET : theme), this);

        mBack = (ImageView) parent.findViewById(ResourceUtils.getIdByName(context, "id", "iv_title_bar_back"));
        mHome = (TextView) parent.findViewById(ResourceUtils.getIdByName(context, "id", "tv_title_bar_home"));
        mTitle = (TextView) parent.findViewById(ResourceUtils.getIdByName(context, "id", "tv_title_bar_title"));

        mRightText = (TextView) parent.findViewById(ResourceUtils.getIdByName(context, "id", "tv_title_bar_right"));
        mRightImg = (ImageView) parent.findViewById(ResourceUtils.getIdByName(context, "id", "iv_title_bar_right"));
        mRlRight = (LinearLayout) parent.findViewById(ResourceUtils.getIdByName(context, "id", "ll_title_bar_text_and_img"));

        // Only the first call applies a mode; a later call to init keeps the current mode without
        // reapplying it.
        if (mMode == null) {
            setMode(Mode.getDefault());
        }
    }

    private int getResId(Theme theme) {
        // Starting at 0 means any theme other than WALLET reaches the check below.
        int resId = 0;

        if (theme == Theme.WALLET) {
            resId = ResourceUtils.getIdByName(mContext, "layout", "title_bar_wallet");
        }

        // Themes without a layout of their own use the WALLET layout.
        if (resId == 0) {
            resId = ResourceUtils.getIdByName(mContext, "layout", "title_bar_wallet");
        }

        return resId;
    }

    public TitleBar setTitle(int resId) {
        LayoutUtils.setText(mTitle, resId);
        return this;
    }

    public TitleBar setTitle(CharSequence text) {
        LayoutUtils.setText(mTitle, text);
        return this;
    }

    public TitleBar setBackImg(int resId){
        LayoutUtils.setImageResource(mBack, resId);
        return this;
    }

    public TitleBar setHomeText(int resId) {
        LayoutUtils.setText(mHome, resId);
        return this;
    }

    public TitleBar setHomeText(CharSequence text) {
        LayoutUtils.setText(mHome, text);
        return this;
    }

    public TitleBar setHomeTextColor(int resId) {
        LayoutUtils.setTextColor(mHome, resId);
        return this;
    }

    public TitleBar setRightText(int resId) {
        LayoutUtils.setText(mRightText, resId);
        return this;
    }

    public TitleBar setRightText(CharSequence text) {
        LayoutUtils.setText(mRightText, text);
        return this;
    }

    public TitleBar setRightTextColor(int resId) {
        LayoutUtils.setTextColor(mRightText, resId);
        return this;
    }

    public TitleBar setRightTextEnabled(boolean enabled) {
        LayoutUtils.setEnabled(mRightText, enabled);
        return this;
    }

    public TitleBar setRightImg(int resId) {
        LayoutUtils.setImageResource(mRightImg, resId);
        return this;
    }

    public TitleBar setRightBackground(int resId) {
        // The background goes on the right text view, not on mRightImg or the right container.
        LayoutUtils.setBackgroundResource(mRightText, resId);
        return this;
    }

    public TitleBar setBackClickListener(OnClickListener onClickListener) {
        LayoutUtils.setClickListener(mBack, onClickListener);
        return this;
    }

    public TitleBar setHomeClickListener(OnClickListener onClickListener) {
        LayoutUtils.setClickListener(mHome, onClickListener);
        return this;
    }

    /**
     * Only the right text view gets the listener; the right image has none set here.
     */
    public TitleBar setRightClickListener(OnClickListener onClickListener) {
        LayoutUtils.setClickListener(mRightText, onClickListener);
        return this;
    }

    public TitleBar setMode(Mode mode) {
        mMode = mode;
        setVisibility(mBack, primes[BACK]);
        setVisibility(mHome, primes[HOME]);
        setVisibility(mTitle, primes[TITLE]);
        setVisibility(mRightText, primes[RTEXT]);
        setVisibility(mRightImg, primes[RIMG]);
        return this;
    }

    private void setVisibility(View view, int primeNo) {
        // Example: BACK_TITLE_RTEXT is 2*3*7 = 42, so back (2), title (3) and right text (7) are
        // visible. Home (42 % 5 = 2) and the right image (42 % 11 = 9) are gone.
        view.setVisibility(mMode.getIntValue() % primeNo == 0 ? VISIBLE : GONE
        );
    }

    public enum Theme {
        DRIVER(1),
        SHIPPER(2),
        WALLET(0);

        private int mIntValue;

        Theme(int intValue) {
            mIntValue = intValue;
        }

        /**
         * Returns the theme whose value equals i; any other number gives DRIVER through
         * getDefault, unlike init, which treats a null theme as WALLET.
         */
        public static Theme mapIntToValue(int i) {
            for (Theme theme : Theme.values()) {
                if (i == theme.getIntValue()) {
                    return theme;
                }
            }
            return Theme.getDefault();
        }

        private int getIntValue() {
            return mIntValue;
        }

        public static Theme getDefault() {
            return DRIVER;
        }
    }

    public enum Mode {
        TITLE_ONLY(primes[1]),
        BACK_TITLE(primes[0] * primes[1]),
        BACK_TITLE_RTEXT(primes[0] * primes[1] * primes[3]),
        BACK_TITLE_RIMG(primes[0] * primes[1] * primes[4]),

        /**
         * Home uses primes[2] = 5, matching the HOME index, so 2*5*3 = 30 shows back, home and
         * title.
         */
        BACK_HOME_TITLE(primes[0] * primes[2] * primes[1]),
        BACK_HOME_TITLE_RTEXT(primes[0] * primes[2] * primes[1] * primes[3]),
        BACK_HOME_TITLE_RIMG(primes[0] * primes[2] * primes[1] * primes[4]);

        private int mIntValue;

        Mode(int intValue) {
            mIntValue = intValue;
        }

        public int getIntValue() {
            return mIntValue;
        }

        /**
         * BACK_TITLE is 6, showing only back and title; init uses it when no mode has been set.
         */
        public static Mode getDefault() {
            return BACK_TITLE;
        }
    }
}
