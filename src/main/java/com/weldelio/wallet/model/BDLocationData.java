/*
 * Serializable holder for one location submission: five string fields (destination, mobile, imei,
 * reqSource, sessionId) plus a nested BDLocationDataPar carried as parameter. Values are set
 * through the full constructor or through the setters, and nothing here validates or transforms
 * them.
 */
package com.weldelio.wallet.model;

import java.io.Serializable;

/**
 * BD提交的地址信息
 * 
 */
public class BDLocationData implements Serializable {
	
	/**
	 * Fixed at 1L, so Java serialization keeps treating old and new streams as the same class
	 * version unless this value is changed.
	 */
	private static final long serialVersionUID = 1L;

	private String destination;
	private String mobile;
	private String imei;
	private String reqSource;
	private String sessionId;
	
	/**
	 * Java serialization of this object also writes this field, so it fails with
	 * NotSerializableException if the object held here is not itself Serializable.
	 */
	private BDLocationDataPar parameter;
	

	/**
	 * Leaves every field null until the setters run.
	 */
	public BDLocationData() {
	}
	
	public BDLocationData(String destination, String mobile, String imei,
			String reqSource, String sessionId, BDLocationDataPar parameter) {
		super();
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

	@Override
	public String toString() {
		// Prints every field, including "null" for unset ones; parameter appears through its own
		// toString.
		return "BDLocationData [destination=" + destination + ", mobile="
				+ mobile + ", imei=" + imei + ", reqSource=" + reqSource
				+ ", sessionId=" + sessionId + ", parameter=" + parameter + "]";
	}
	
	
}
