/*
 * View contract that lets a presenter drive an address search screen: its clear icon, results
 * adapter, input text and a footer view.
 */
package com.weldelio.common.common.view.activity;

import android.view.View;

import com.weldelio.common.base.view.activity.IView;
import com.weldelio.common.common.view.adapter.SearchAddressAdapter;

public interface SearchAddressView extends IView {

    void setIvClearVisibility(boolean isVisbility);

    void setAdapter(SearchAddressAdapter adapter);

    void clearEditText();

    View getFootView();
}
