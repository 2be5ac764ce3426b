package com.weldelio.shipper.user.view.activity;

import com.weldelio.common.base.view.activity.IListView;
import com.weldelio.common.user.modle.params.UsualContactListItem;

/**
 * 联系人列表 view
 */

public interface ContactsListView<D> extends IListView<D> {

    /**
     * 删除item
     * @param data
     * @param position
     */
    void deleteItem(UsualContactListItem data, int position);
}
