/*
 * An empty implementation of IUMessages, with no members of its own.
 */
package com.weldelio.common.controller;

import com.weldelio.common.model.IUMessages;

public class BaseUMPushController implements  IUMessages{
    public BaseUMPushController() {
    }
}
