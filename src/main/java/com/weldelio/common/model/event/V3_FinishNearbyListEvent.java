/*
 * Declares no members; it signals purely by its type and is built with the base no-argument
 * constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class V3_FinishNearbyListEvent extends BaseEvent {
}
