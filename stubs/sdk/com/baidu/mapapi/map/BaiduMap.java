// Stand-in for the Baidu map SDK (no registry serves it): the state of one MapView's map - its
// status (centre and zoom), overlays, info window, UI settings and listeners. setMapStatus
// changes the status silently; animateMapStatus changes it at once and then reports start,
// change and finish to the status listener from the main loop, as the end of an animation would.
// Nothing is drawn and no tiles are loaded: the map counts as loaded once its view is attached.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 21;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Overlay> overlays = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private MapStatus status;
    private OnMapStatusChangeListener statusListener;
    private OnMapClickListener mapClickListener;
    private OnMapLoadedCallback loadedCallback;
    private InfoWindow infoWindow;
    private boolean loaded;

    BaiduMap(MapView view, LatLng centre) {
        this.view = view;
        this.status = new MapStatus(centre, 12);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(status, width(), height());
    }

    public void animateMapStatus(MapStatusUpdate update) {
        status = update.apply(status, width(), height());
        final MapStatus reached = status;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnMapStatusChangeListener l = statusListener;
                if (l != null) {
                    l.onMapStatusChangeStart(reached);
                    l.onMapStatusChange(reached);
                    l.onMapStatusChangeFinish(reached);
                }
            }
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
        infoWindow = null;
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** Adds a marker click listener; each one is asked in turn until one returns true. */
    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        if (listener != null && !markerClickListeners.contains(listener)) {
            markerClickListeners.add(listener);
        }
    }

    public void removeMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListeners.remove(listener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    /** The callback runs when the view is attached, or at once (posted) if it already is. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded) {
            postLoaded();
        }
    }

    // ---- used by MapView ----

    void onViewAttached() {
        loaded = true;
        postLoaded();
    }

    private void postLoaded() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loadedCallback != null) {
                    loadedCallback.onMapLoaded();
                }
            }
        });
    }

    void onViewDestroyed() {
        clear();
        markerClickListeners.clear();
        statusListener = null;
        mapClickListener = null;
        loadedCallback = null;
    }

    void panTo(LatLng target, boolean first, boolean last) {
        status = new MapStatus(target, status.zoom);
        OnMapStatusChangeListener l = statusListener;
        if (l == null) {
            return;
        }
        if (first) {
            l.onMapStatusChangeStart(status);
        }
        l.onMapStatusChange(status);
        if (last) {
            l.onMapStatusChangeFinish(status);
        }
    }

    /** Handles a tap at view position (x, y): info window first, then markers, then the map. */
    void onTap(float x, float y, float touchRadius) {
        int w = width(), h = height();
        InfoWindow window = infoWindow;
        if (window != null && window.listener != null) {
            double[] p = Mercator.toScreen(window.position, status, w, h);
            double halfW = Math.max(window.descriptor.getWidth() / 2.0, touchRadius);
            double bottom = p[1] + window.yOffset;
            double top = bottom - Math.max(window.descriptor.getHeight(), touchRadius);
            if (Math.abs(x - p[0]) <= halfW && y >= top && y <= bottom) {
                window.listener.onInfoWindowClick();
                return;
            }
        }
        Marker hit = null;
        for (Overlay o : overlays) {
            if (!(o instanceof Marker)) {
                continue;
            }
            Marker m = (Marker) o;
            if (m.getPosition() == null) {
                continue;
            }
            // The icon sits above its point, centred horizontally.
            double[] p = Mercator.toScreen(m.getPosition(), status, w, h);
            BitmapDescriptor icon = m.getIcon();
            double halfW = Math.max(icon == null ? 0 : icon.getWidth() / 2.0, touchRadius);
            double height = Math.max(icon == null ? 0 : icon.getHeight(), touchRadius);
            boolean inside = Math.abs(x - p[0]) <= halfW && y <= p[1] + touchRadius && y >= p[1] - height;
            if (inside && (hit == null || m.getZIndex() >= hit.getZIndex())) {
                hit = m;
            }
        }
        if (hit != null) {
            for (OnMarkerClickListener l : new ArrayList<>(markerClickListeners)) {
                if (l.onMarkerClick(hit)) {
                    break;
                }
            }
            return;
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(Mercator.fromScreen(x, y, status, w, h));
        }
    }

    int width() {
        int w = view.getWidth();
        if (w > 0) {
            return w;
        }
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    int height() {
        int h = view.getHeight();
        if (h > 0) {
            return h;
        }
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
