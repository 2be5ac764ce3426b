// Stand-in for the aicaprio curtain view library (no registry serves it): the curtain's edges,
// states and listener types.
package com.movitech.aicaprio;

public interface ICurtainViewBase {
    enum CurtainGravity {
        LEFT, TOP, RIGHT, BOTTOM
    }

    enum CurtainStatus {
        OPENED, CLOSED
    }

    interface OnPullingListener {
        void onPulling(int start, int scrolledX, CurtainGravity gravity, CurtainStatus status);
    }

    interface AutoScrollingListener {
        void onScrolling(int currScrollValue, int currVelocity, int startValue, int finalValue);

        void onScrollFinished();
    }
}
