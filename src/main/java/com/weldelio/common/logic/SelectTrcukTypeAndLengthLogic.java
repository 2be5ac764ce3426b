/*
 * Holds the truck type and truck length ListViews given by the caller, with adapter fields for
 * each. The constructor stores only the two views and sets no adapters or listeners.
 */
package com.weldelio.common.logic;

import android.content.Context;
import android.widget.ListView;

import com.weldelio.common.adapter.SelectTruckLenghAdapter;
import com.weldelio.common.adapter.SelectTruckTypeAdapter;
import com.weldelio.common.logic.base.BaseLogic;

/**
 * @category 选择车型，车长
 */

public class SelectTrcukTypeAndLengthLogic extends BaseLogic {

    private ListView lvTruckType;
    private ListView lvTruckLength;
    private SelectTruckTypeAdapter typeAdapter;
    private SelectTruckLenghAdapter lengthAdapter;

    public SelectTrcukTypeAndLengthLogic(Context context, ListView typeLv, ListView lengthLv) {
        super(context);
        lvTruckLength = lengthLv;
        lvTruckType = typeLv;
    }

}
