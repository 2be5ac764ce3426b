package com.weldelio.common.model;

/**
 * 常跑城市项 of the float advertisement dialog; no caller reads its fields.
 */
public class RunCityItem {
}
