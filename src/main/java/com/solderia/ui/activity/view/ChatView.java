/*
 * Builds on BaseChatView with callbacks for cleared history, an added blacklist entry, and showing
 * a user-status string.
 */
package com.solderia.ui.activity.view;

import com.weldelio.common.base.view.activity.IView;

public interface ChatView extends IView, BaseChatView {
    /**
     * 清空历史信息成功
     */
    void clearHistorySuccess();

    /**
     * 增加到黑名单成功
     */
    void addBlackListSuccess();

    /**
     * 显示用户在线状态
     */
    void setUserStatus(String status);

}
