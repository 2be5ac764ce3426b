// Stand-in for the MobSDK (no registry serves it): init keeps nothing and reaches no service.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context, String appKey, String appSecret) {
    }
}
