/*
 * Return-to-HomeFragment event; success and tag are assigned directly after BaseEvent's implicit
 * no-argument constructor.
 */
package com.weldelio.common.model.event;

import com.weldelio.common.model.event.base.BaseEvent;

/**
 * Description：回到HomeFragment
 */

public class V5_GoHomeFragmentEvent extends BaseEvent {

    public V5_GoHomeFragmentEvent(boolean success, String tag){

        this.success=success;
        this.tag = tag;
    }

}
