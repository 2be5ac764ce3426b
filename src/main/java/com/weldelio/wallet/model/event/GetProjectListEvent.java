/*
 * Parses a JSONObject into a GetProjectList with Gson, pushes the list-level invminamt into every
 * entry, and carries type and pageIndex ints beside the model.
 */
package com.weldelio.wallet.model.event;

import android.util.Log;

import com.google.gson.Gson;
import com.weldelio.wallet.model.GetProjectList;
import com.weldelio.wallet.model.event.base.BaseEvent;

import org.json.JSONObject;

public class GetProjectListEvent extends BaseEvent {
    private GetProjectList mData;
    private int type;
    private int pageIndex;

    public void setData(JSONObject mData) {
        Gson gson = new Gson();
        this.mData = gson.fromJson(mData.toString(), GetProjectList.class);
        // The for-each needs getInvproinfolist to return a non-null collection. With a top-level
        // invminamt of 100 and two entries, both entries receive 100 through setInvminamt.
        for (GetProjectList.InvproinfolistBean bean : this.mData.getInvproinfolist()) {
            bean.setInvminamt(this.mData.getInvminamt());
        }
    }

    public GetProjectList getData() {
        Log.i("qwe", "getData: " + mData);
        return mData;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public String toString() {
        return "GetUserInvestInfoEvent [mData=" + mData + "]";
    }
}
