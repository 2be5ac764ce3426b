/*
 * Carries a reply holding a single status string in its nested result. getResult returns that
 * result as stored, null included, and the status text is left for callers to interpret.
 */
package com.weldelio.shipper.net.response;

import com.weldelio.common.net.response.base.BaseResponse;

public class V3_updateFamiliarTruckResponse extends BaseResponse {

    private Result result;

    public Result getResult() {
	return result == null ? null : result;
    }
    
    @Override
    public String toString() {
	return "V3_updateFamiliarTruckResponse{" +
		"result=" + result +
		"} " + super.toString();
    }

    public class Result {
	private String status;

	public String getStatus() {
	    return status;
	}

	public void setStatus(String status) {
	    this.status = status;
	}

    }

}
