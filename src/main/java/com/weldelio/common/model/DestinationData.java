package com.weldelio.common.model;

/**
 * 目的地选择结果 carried by the destination select events; no caller reads its fields.
 */
public class DestinationData {
}
