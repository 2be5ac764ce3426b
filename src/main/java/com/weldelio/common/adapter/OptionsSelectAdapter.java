/*
 * Lists selectable option items as plain text rows and also carries an option type that callers
 * assign. Callers store the type with setOptionType and read it back with getOptionType, but row
 * binding never reads it, so changing the type does not change how rows look.
 */
package com.weldelio.common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.adapter.base.AbsListViewAdapter;
import com.weldelio.common.model.OptionItem;
import com.weldelio.common.ui.sliding.AutoOptionsSlidingActivity;

public class OptionsSelectAdapter extends AbsListViewAdapter<OptionItem> {

    private AutoOptionsSlidingActivity.Type mOptionType;

    public OptionsSelectAdapter(Context context, int itemLayoutId) {
        super(context, itemLayoutId);
    }

    public AutoOptionsSlidingActivity.Type getOptionType() {
        return mOptionType;
    }

    @Override
    public void designView(int position, View convertView, OptionItem oi) {
        TextView tvItemOption = ((TextView) convertView
                .findViewById(R.id.tv_item_option));
        // Each row shows only the item's text description, and no selection state is drawn here.
        tvItemOption.setText(oi.getTextDeception());
    }

    public void setOptionType(AutoOptionsSlidingActivity.Type type) {
        this.mOptionType = type;
    }

    @Override
    public void clear() {
        super.clear();
    }
}
