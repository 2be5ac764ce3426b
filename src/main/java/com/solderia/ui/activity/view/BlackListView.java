/*
 * Combines the list view contract over element type E with BaseChatView's blacklist-removal
 * callback.
 */
package com.solderia.ui.activity.view;

import com.weldelio.common.base.view.activity.IListView;

public interface BlackListView<E> extends IListView<E>, BaseChatView {
}
