/*
 * Maps a raw drag distance to an offset that follows the drag up to refreshDistance, then adds
 * less and less beyond it. The sign is dropped and the result is truncated to a whole number. With
 * refreshDistance 100, a scroll of 50 gives 50. A scroll of 150 has an overshoot ratio of 0.5,
 * which gives tension (0.125 - 0.015625) * 2 = 0.21875 and extraMove 43.75, so the result is 143.
 * The overshoot is capped at 2 * refreshDistance, so the output never exceeds 2 * refreshDistance.
 */
package com.weldelio.common.widget.SwipeRefreshLayout;

public class MaterialDragDistanceConverter implements IDragDistanceConverter {
    @Override
    public float convert(float scrollDistance, float refreshDistance) {
        final float originalDragPercent = scrollDistance / refreshDistance;

        final float dragPercent = Math.min(1f, Math.abs(originalDragPercent));
        final float extraOS = Math.abs(scrollDistance) - refreshDistance;
        final float slingshotDist = refreshDistance * 2;
        final float tensionSlingshotPercent = Math.max(0, Math.min(extraOS, slingshotDist) / refreshDistance);
        final float tensionPercent = (float) ((tensionSlingshotPercent / 4) - Math.pow((tensionSlingshotPercent / 4), 2)) * 2f;
        final float extraMove = refreshDistance * tensionPercent * 2;

        int targetY = (int) ((refreshDistance * dragPercent) + extraMove);
        return targetY;
    }
}
