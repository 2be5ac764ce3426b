/*
 * Keeps two static strings, a root action and a fork action, shared by all callers in the process.
 * Each setter overwrites the last value, and the getters return null until a value is set.
 */
package com.weldelio.common.utils;

public class V5_AllClickUtils{

	public static String rootAction;

	public static String getRootAction() {
		return rootAction;
	}

	public static void setRootAction(String rootAction) {
		V5_AllClickUtils.rootAction = rootAction;
	}

	public static String forkAction;

	public static String getForkAction() {
		return forkAction;
	}

	public static void setForkAction(String forkAction) {
		V5_AllClickUtils.forkAction = forkAction;
	}
}
