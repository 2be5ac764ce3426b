// Stand-in for the swipy refresh layout library (no registry serves it): which edge a refresh
// was pulled from.
package com.orangegangsters.github.swipyrefreshlayout.library;

/**
 * The library's enum also has BOTH, for pulls from either edge; this stub has only TOP and BOTTOM.
 */
public enum SwipyRefreshLayoutDirection {
    TOP, BOTTOM
}
