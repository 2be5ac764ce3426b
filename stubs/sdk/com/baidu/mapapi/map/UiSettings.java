// Stand-in for the Baidu map SDK (no registry serves it): gesture switches of a map. MapView
// honours the scroll switch (drag to pan); the others are only kept.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean scroll = true, zoom = true, rotate = true, overlooking = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scroll = zoom = rotate = overlooking = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scroll = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoom = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotate = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }

    boolean isScrollGesturesEnabled() {
        return scroll;
    }
}
