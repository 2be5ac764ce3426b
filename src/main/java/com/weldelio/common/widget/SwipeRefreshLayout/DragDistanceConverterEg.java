/*
 * Halves the drag distance and ignores refreshDistance, so a scroll of 80 gives 40.
 */
package com.weldelio.common.widget.SwipeRefreshLayout;

public class DragDistanceConverterEg implements IDragDistanceConverter {

    @Override
    public float convert(float scrollDistance, float refreshDistance) {
        float convertDistance = 0.5f * scrollDistance;
        return convertDistance;
    }

}
