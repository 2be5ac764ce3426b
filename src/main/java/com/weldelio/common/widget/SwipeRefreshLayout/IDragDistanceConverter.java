/*
 * Turns a raw drag distance into a displayed offset for the refresh header.
 */
package com.weldelio.common.widget.SwipeRefreshLayout;

public interface IDragDistanceConverter {
    float convert(float scrollDistance, float refreshDistance);

}
