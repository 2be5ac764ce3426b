/*
 * Event that asks a screen to finish and names the target screen with the nested enum. The tag
 * stays mutable after construction.
 */
package com.weldelio.common.model.event;

public class AskFinishActivityEvent {

	private ActivityTag tag;

	public AskFinishActivityEvent(ActivityTag tag) {
		this.tag = tag;
	}

	public ActivityTag getTag() {
		return tag;
	}

	public void setTag(ActivityTag tag) {
		this.tag = tag;
	}

    /**
     * The constants that can be named as the screen to close.
     */
    public enum ActivityTag {
		/**发布货源 Activity*/
		PUBLISH_GOODS,

		DEPOSIT_TIP,

		/**入驻协议 Activity*/
		SERVICE_PROTOCOL
	}
}
