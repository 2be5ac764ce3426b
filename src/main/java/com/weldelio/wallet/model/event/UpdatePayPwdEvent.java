/*
 * Adds no members, so it differs from BaseEvent only by its type.
 */
package com.weldelio.wallet.model.event;

import com.weldelio.wallet.model.event.base.BaseEvent;

public class UpdatePayPwdEvent extends BaseEvent {
}
