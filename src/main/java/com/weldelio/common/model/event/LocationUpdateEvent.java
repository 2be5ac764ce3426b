/*
 * Signals a location update, carrying nothing but a success flag.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

public class LocationUpdateEvent extends BaseEvent {
  public LocationUpdateEvent(boolean success) {
    super(success);
  }
}
