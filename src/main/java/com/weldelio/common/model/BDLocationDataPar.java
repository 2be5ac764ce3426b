package com.weldelio.common.model;

import java.io.Serializable;

/**
 * The "parameter" part of a BDLocationData request; no caller reads or sets any field of it.
 */
public class BDLocationDataPar implements Serializable {

    /**
     * A fixed serial version keeps stored or passed instances readable after the class changes.
     */
    private static final long serialVersionUID = 1L;
}
