/*
 * List view contract, generic in item type M, that also accepts a title string.
 */
package com.weldelio.common.message.view.activity;

import com.weldelio.common.base.view.activity.IListView;

public interface MessageView<M> extends IListView<M> {

    void setTitle(String title);
}
