// Stand-in for the Baidu map SDK (no registry serves it): the map's Android view. It draws
// nothing (no tiles, no markers) but keeps its BaiduMap, which starts centred on the stand-in
// device position (config_stubs.xml) at zoom 12. Touch works as a device would: a drag pans the
// map (reporting to the status listener), a tap hits the info window, a marker or the map.
// Scale and zoom controls are only flags; lifecycle calls are kept, and onDestroy clears the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.location.StubSettings;
import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map;
    private boolean scaleControlShown = true;
    private boolean zoomControlsShown = true;
    private boolean resumed;
    private boolean destroyed;

    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        map = new BaiduMap(this, new LatLng(StubSettings.getDouble(context, "stub_location_lat"),
                StubSettings.getDouble(context, "stub_location_lng")));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showScaleControl(boolean show) {
        scaleControlShown = show;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
        resumed = false;
        map.onViewDestroyed();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!destroyed) {
            map.onViewAttached();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (destroyed) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        // Only one-finger drags and taps are handled; pinch and double-tap zoom, which Baidu's
        // MapView supports, do nothing here.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                boolean first = false;
                if (!dragging) {
                    if (!map.getUiSettings().isScrollGesturesEnabled()
                            || Math.hypot(x - downX, y - downY) <= slop) {
                        return true;
                    }
                    dragging = true;
                    first = true;
                }
                // The point that was under the finger moves with it: the new centre is the point
                // now at the opposite offset from the view's middle.
                int w = map.width(), h = map.height();
                LatLng centre = Mercator.fromScreen(w / 2.0 - (x - lastX), h / 2.0 - (y - lastY),
                        map.getMapStatus(), w, h);
                lastX = x;
                lastY = y;
                map.panTo(centre, first, false);
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.panTo(map.getMapStatus().target, false, true);
                } else {
                    float radius = 24 * getResources().getDisplayMetrics().density;
                    map.onTap(x, y, radius);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.panTo(map.getMapStatus().target, false, true);
                }
                return true;
            default:
                return true;
        }
    }
}
