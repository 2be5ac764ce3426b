// Stand-in for the foamtrace photo picker (no registry serves it): shows a short toast.
package com.foamtrace.photopicker;

import android.content.Context;
import android.widget.Toast;

public class ToasterManager {
    private final Context context;

    public ToasterManager(Context context) {
        this.context = context;
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
