/*
 * Callback taking a city code and a city name.
 */
package com.weldelio.common.ui.widget;

public interface OnCompleteListener {
    void OnCompleteListener(String city_code, String city);
}
