/*
 * Builds a result JSON object as text, with a quoted resultcode and a data field, by string
 * concatenation.
 */
package com.welvora.util;

public class JsonAppendUtil {

	public static String getNoneDataResultJson(String errorCode) {

		// For errorCode "0" this yields {"resultcode":"0","data":""}.
		return "{" + "\"resultcode" + "\":\"" + errorCode + "\"," + "\"data"
				+ "\":\"" + "\"" + "}";
	}

	public static String getHaveDataResultJson(String errorCode, String data) {

		return "{" + "\"resultcode" + "\":\"" + errorCode + "\"," + "\"data"
				+ "\":" + data + "}";
	}

}
