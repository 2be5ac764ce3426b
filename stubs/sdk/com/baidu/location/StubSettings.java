// Stand-in for the Baidu location SDK (no registry serves it): reads the stand-in device's
// position settings, string resources named stub_location_* (res/values/config_stubs.xml), by
// name. Not part of the SDK's API.
package com.baidu.location;

import android.content.Context;

public final class StubSettings {
    private StubSettings() {
    }

    /** The string resource of that name, or null when the app defines none. */
    public static String get(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** The setting as a number; 0 when missing or not a number. */
    public static double getDouble(Context context, String name) {
        String value = get(context, name);
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
