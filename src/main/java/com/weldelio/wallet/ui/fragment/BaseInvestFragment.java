/*
 * Base for the fragments that host this package's fuel-card pages.
 */
package com.weldelio.wallet.ui.fragment;

import android.support.v4.app.Fragment;

public abstract class BaseInvestFragment extends Fragment {

    public abstract void offsetChange(int verticalOffset);

    public abstract String getPageTitle();
}
