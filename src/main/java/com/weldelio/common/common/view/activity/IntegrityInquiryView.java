/*
 * View contract adding a single clear() callback to IView.
 */
package com.weldelio.common.common.view.activity;

import com.weldelio.common.base.view.activity.IView;

public interface IntegrityInquiryView extends IView {
    void clear();
}
