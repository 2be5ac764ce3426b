package com.weldelio.common.ui.widget.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;
import java.util.List;

/**
 * Base for wheel adapters: no empty-item view, and keeps the observers the wheel registers so a
 * subclass can tell it that its data changed.
 */
public abstract class AbstractWheelAdapter implements WheelViewAdapter {

    /**
     * Created on the first registration, so an adapter that no wheel has used holds no list; every
     * use checks for null.
     */
    private List<DataSetObserver> datasetObservers;

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (datasetObservers == null) {
            datasetObservers = new LinkedList<DataSetObserver>();
        }
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (datasetObservers != null) {
            datasetObservers.remove(observer);
        }
    }

    /**
     * Tells the registered wheels to rebuild their items from this adapter.
     */
    protected void notifyDataChangedEvent() {
        // An observer must not register or unregister from inside onChanged, because that changes
        // the list being iterated here.
        if (datasetObservers != null) {
            for (DataSetObserver observer : datasetObservers) {
                observer.onChanged();
            }
        }
    }
}
