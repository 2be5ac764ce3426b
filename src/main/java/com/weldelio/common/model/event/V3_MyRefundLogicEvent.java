/*
 * Event for a refund step that can carry the option the user chose and the user's remark, next to
 * BaseEvent's success flag and message.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_MyRefundLogicEvent extends BaseEvent {
    private String userRemark;
    private String userSelect;


    /**
     * Leaves userSelect and userRemark null.
     */
    public V3_MyRefundLogicEvent(boolean success, String msg) {
        super(success, msg);
    }


	/**
	 * Takes userSelect before userRemark, in the reverse of the field order; both are Strings, so
	 * swapped arguments still compile and show up in the wrong getter.
	 */
	public V3_MyRefundLogicEvent(boolean success, String msg, String userSelect, String userRemark) {
		super(success, msg);
		this.userRemark = userRemark;
		this.userSelect = userSelect;
	}

	public String getUserSelect() {
		return userSelect;
	}

	public String getUserRemark() {
		return userRemark;
	}
}
