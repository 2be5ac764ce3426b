/*
 * View contract that adds no methods to IView.
 */
package com.weldelio.common.common.view.activity;

import com.weldelio.common.base.view.activity.IView;

public interface CommentView extends IView {

}
