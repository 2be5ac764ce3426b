/*
 * Binds each WalletSetUpInfo to one list row by filling two text views, looked up by resource
 * name, with the item's name and type name. It also routes a tap on the row to the callback given
 * at construction.
 */
package com.weldelio.wallet.adapter;

import android.content.Context;
import android.view.View;

import com.weldelio.wallet.adapter.base.AbsListViewAdapter;
import com.weldelio.wallet.model.WalletSetUpInfo;
import com.weldelio.wallet.utils.ResourceUtils;

/**
 * 设置的adapter
 * <p>
 * ①重写designView()，在这里面写要设置的控件值
 */
public class WalletSetUpAdapter extends AbsListViewAdapter<WalletSetUpInfo> {
    private onItemClickListener onClick;

    public WalletSetUpAdapter(Context c, int resourceId, onItemClickListener onClick) {
        super(c, resourceId);
        this.onClick = onClick;
    }

    @Override
    public void designView(int position, View convertView, final WalletSetUpInfo data) {
        setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id", "item_setup_name"), data.getName());
        setTextViewText(convertView, ResourceUtils.getIdByName(mContext, "id", "item_setup_content"), data.getTypeName());
        // A new listener is set on every bind and replaces the one left from the row's earlier
        // data when the view is recycled, so a tap always reports the data now shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClick.onItemInfoClick(data);
            }
        });
    }

    public interface onItemClickListener {
        void onItemInfoClick(WalletSetUpInfo info);
    }
}
