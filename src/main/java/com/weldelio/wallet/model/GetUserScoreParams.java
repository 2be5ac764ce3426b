/*
 * Request parameters for the score query: the constructor fixes the destination to a command name,
 * and parameter is a ParamsContent, which has no fields.
 */
package com.weldelio.wallet.model;

import com.weldelio.common.net.request.params.base.CommonParams;

public class GetUserScoreParams extends CommonParams {

	private ParamsContent parameter = new ParamsContent();

	public GetUserScoreParams() {

		// Every instance targets the same command; there are no per-call inputs.
		setDestination("walletAppCommand.getUserScore");

	}

	public ParamsContent getParameter() {
		return parameter;
	}

	@Override
	public String toString() {
		return "GetUserScoreParams{" +
				"parameter=" + parameter +
				"} " + super.toString();
	}

	public class ParamsContent {
	}

}
