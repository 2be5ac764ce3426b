/*
 * Adds nothing to BaseEvent, so the class itself is the only thing that tells this event apart
 * from others.
 */
package com.weldelio.wallet.model;

import com.weldelio.wallet.model.event.base.BaseEvent;

public class UpdateAccPwdFreeEvent extends BaseEvent {
}
