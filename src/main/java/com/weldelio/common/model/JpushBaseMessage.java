package com.weldelio.common.model;

import java.io.Serializable;

/**
 * Base of the push messages parsed by the push strategies (OrderMessage, TruckMessage,
 * AnnouncementMessage, ...): {"type": ..., "data": {"businessType": ..., ...}}. The common keys are
 * read through Jpush_MES_bean.
 */
public class JpushBaseMessage implements Serializable {

    /**
     * A fixed serial version covers the base, and each subclass declares its own as well.
     */
    private static final long serialVersionUID = 1L;
}
