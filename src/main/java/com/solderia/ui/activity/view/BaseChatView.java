/*
 * Shared view contract extending IView, adding one callback for a successful blacklist removal.
 */
package com.solderia.ui.activity.view;

import com.weldelio.common.base.view.activity.IView;

public interface BaseChatView extends IView {

    /**
     * 删除黑名单成功
     */
    void removeBlackListSuccess();

}
