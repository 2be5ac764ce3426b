/*
 * Holds the values of one location data request as a mutable, serializable bean. The full
 * constructor sets all six values at once, or setters set them one by one. Getters read them back
 * and toString prints them together. No method checks or changes a value, so whatever a caller
 * stores, including null, is what it gets back.
 */
package com.weldelio.common.model;

import java.io.Serializable;

public class BDLocationData  implements Serializable{
	
	/**
	 * Set explicitly so the serialized form's identity does not depend on the default the compiler
	 * would compute from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private String destination;
	private String mobile;
	private String imei;
	private String reqSource;
	private String sessionId;
	private BDLocationDataPar parameter;
	
	/**
	 * Leaves every field null, so callers must fill them in through the setters.
	 */
	public BDLocationData(){
		
	}
	
	public BDLocationData(String destination, String mobile, String imei,
			String reqSource, String sessionId,
			BDLocationDataPar parameter) {
		this.destination = destination;
		this.mobile = mobile;
		this.imei = imei;
		this.reqSource = reqSource;
		this.sessionId = sessionId;
		this.parameter = parameter;
	}
	public String getDestination() {
		return destination;
	}
	public void setDestination(String destination) {
		this.destination = destination;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public String getImei() {
		return imei;
	}
	public void setImei(String imei) {
		this.imei = imei;
	}
	public String getReqSource() {
		return reqSource;
	}
	public void setReqSource(String reqSource) {
		this.reqSource = reqSource;
	}
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public BDLocationDataPar getParameter() {
		return parameter;
	}
	public void setParameter(BDLocationDataPar parameter) {
		this.parameter = parameter;
	}
	/**
	 * Embeds parameter through its own toString, and prints any null field as the text null.
	 */
	@Override
	public String toString() {
		return "BDLocationData [destination=" + destination + ", mobile="
				+ mobile + ", imei=" + imei + ", reqSource=" + reqSource
				+ ", sessionId=" + sessionId + ", parameter=" + parameter
				+ "]";
	}
}
