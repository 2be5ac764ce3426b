// Stand-in for the foamtrace photo picker (no registry serves it): pick one photo or several.
package com.foamtrace.photopicker;

public enum SelectModel {
    SINGLE, MULTI
}
