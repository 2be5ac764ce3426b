// Stand-in for the Baidu map clustering utility (no registry serves it): a group of nearby items.
// getItems returns an ArrayList.
package com.baidu.mapapi.clusterutil.clustering;

import java.util.Collection;

/**
 * Only getItems here; the library's Cluster also gives getPosition and getSize.
 */
public interface Cluster<T extends ClusterItem> {
    Collection<T> getItems();
}
