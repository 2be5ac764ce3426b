// Stand-in for the Baidu map clustering utility (no registry serves it): groups its items for a
// map status and puts one marker per group on the map. Items closer than 100 pixels at the
// status's zoom (Web-Mercator scale, 256 px world at zoom 0) fall in one group, greedily in the
// order they were added. A group of one is drawn with the item's own icon, a larger group with
// a text icon showing its size at the group's mean position. Registered as the map's marker
// click listener, it reports taps on its markers to the cluster or item click listener.
package com.baidu.mapapi.clusterutil.clustering;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClusterManager<T extends ClusterItem> implements BaiduMap.OnMarkerClickListener {
    private static final int CLUSTER_DISTANCE_PX = 100;
    private static final double EQUATOR_M = 40075016.686;

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final Context context;
    private final BaiduMap map;
    private final List<T> items = new ArrayList<>();
    private final Map<Marker, StaticCluster<T>> markers = new HashMap<>();
    private OnClusterClickListener<T> clusterClickListener;
    private OnClusterItemClickListener<T> itemClickListener;

    public ClusterManager(Context context, BaiduMap map) {
        this.context = context;
        this.map = map;
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    public void clearItems() {
        items.clear();
    }

    public void addItems(Collection<T> newItems) {
        items.addAll(newItems);
    }

    /** Regroups the items for status (the map's current status when null) and redraws them. */
    public void cluster(MapStatus status) {
        if (status == null) {
            status = map.getMapStatus();
        }
        for (Marker m : markers.keySet()) {
            m.remove();
        }
        markers.clear();
        double metresPerPx = EQUATOR_M * Math.cos(Math.toRadians(status.target.latitude)) / (256 * Math.pow(2, status.zoom));
        double limit = CLUSTER_DISTANCE_PX * metresPerPx;
        // Grouping and drawing run here on the calling thread, so the markers exist on return; the
        // library clusters in a background task.
        List<T> left = new ArrayList<>(items);
        while (!left.isEmpty()) {
            T seed = left.remove(0);
            StaticCluster<T> group = new StaticCluster<>();
            group.items.add(seed);
            for (int i = 0; i < left.size(); ) {
                if (DistanceUtil.getDistance(seed.getPosition(), left.get(i).getPosition()) <= limit) {
                    group.items.add(left.remove(i));
                } else {
                    i++;
                }
            }
            markers.put(draw(group), group);
        }
    }

    private Marker draw(StaticCluster<T> group) {
        if (group.items.size() == 1) {
            T item = group.items.get(0);
            return (Marker) map.addOverlay(new MarkerOptions().position(item.getPosition()).icon(item.getBitmapDescriptor()));
        }
        double lat = 0, lng = 0;
        for (T item : group.items) {
            lat += item.getPosition().latitude;
            lng += item.getPosition().longitude;
        }
        LatLng centre = new LatLng(lat / group.items.size(), lng / group.items.size());
        return (Marker) map.addOverlay(new MarkerOptions().position(centre).icon(countIcon(group.items.size())));
    }

    private BitmapDescriptor countIcon(int count) {
        TextView tv = new TextView(context);
        tv.setText(String.valueOf(count));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(Color.rgb(0x33, 0x99, 0xff));
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return BitmapDescriptorFactory.fromView(tv);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        StaticCluster<T> group = markers.get(marker);
        if (group == null) {
            return false;
        }
        if (group.items.size() == 1) {
            return itemClickListener != null && itemClickListener.onClusterItemClick(group.items.get(0));
        }
        return clusterClickListener != null && clusterClickListener.onClusterClick(group);
    }

    private static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        final ArrayList<T> items = new ArrayList<>();

        @Override
        public Collection<T> getItems() {
            return new ArrayList<>(items);
        }
    }
}
