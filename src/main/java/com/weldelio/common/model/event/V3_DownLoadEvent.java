/*
 * Reports a download link result, passing only the flag and error description to the base class.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * 下载链接
 */
public class V3_DownLoadEvent extends BaseEvent{


	public V3_DownLoadEvent(boolean isSuccess, String errDesc) {
		super(isSuccess, errDesc);
	}
}
