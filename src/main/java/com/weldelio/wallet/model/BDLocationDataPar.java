package com.weldelio.wallet.model;

/**
 * The "parameter" part of the wallet BDLocationData; the class is com.weldelio.common.model.BDLocationDataPar.
 */
public class BDLocationDataPar extends com.weldelio.common.model.BDLocationDataPar {
}
