/*
 * Adapter for the contact ListView, also acting as its scroll listener and section indexer. Each
 * row shows a name, and shows a letter header only on the first row of its section, using the
 * static lists in ListContantsUtil. putNameIndexToMap must therefore have run on the same sorted
 * list before rows are drawn. During a drag or fling it highlights the current section in
 * MySideBar, and asks the WalletContactListActivity context to toast the top name's first
 * character and to track the first visible row. Row clicks go to OnBtnClickListener, which must be
 * set before any click.
 */
package com.weldelio.wallet.ui.activity.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.weldelio.wallet.model.ContactsDto;
import com.weldelio.wallet.ui.activity.WalletContactListActivity;
import com.weldelio.wallet.utils.ResourceUtils;

import java.util.Collections;
import java.util.List;

public class ListViewAdapter extends BaseAdapter implements AbsListView.OnScrollListener, SectionIndexer {
    private OnBtnClickListener onClickListener;
    LayoutInflater inflater = null;
    List<ContactsDto> infos=null;
    Context context;
    /**
     * Starts idle, so onScroll does nothing until onScrollStateChanged reports a touch scroll or
     * fling.
     */
    int listViewscrollState = SCROLL_STATE_IDLE;
    MySideBar mySideBar=null;
    View headView=null;
    int headHeight=0;
    public String adapterBtText = "";
    /**
     * When true, headers are hidden on all rows regardless of section.
     */
    public boolean isFlag;

    /**
     * c must be a WalletContactListActivity, because onScroll casts it to one.
     */
    public ListViewAdapter(Context c, MySideBar msb,List<ContactsDto> i,View head) {
        context = c;
        infos=i;
        mySideBar=msb;
        inflater=LayoutInflater.from(context);
        headView=head;
    }

    public void updateListView(List<ContactsDto> i) {
        infos=i;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder=null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(ResourceUtils.getIdByName(context, "layout", "item_contact_list_index"), null);
            holder.head = ((TextView) convertView.findViewById(ResourceUtils.getIdByName(context, "id", "tv_item_contect_head")));
            holder.body = ((TextView) convertView.findViewById(ResourceUtils.getIdByName(context, "id", "tv_item_contect_body")));
            holder.item_contect = convertView.findViewById(ResourceUtils.getIdByName(context, "id", "v_item_contect"));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.body.setText(infos.get(position).getName());
        int section = getSectionForPosition(position);

        // With indexPositionList [0,3,7], position 3 maps to section 1 and back to row 3, so it
        // shows AbcList[1]. Position 4 also maps to section 1, but 3 is not 4, so its header is
        // hidden.
        if (getPositionForSection(section) == position) {
            holder.head.setVisibility(View.VISIBLE);
            holder.head.setText(ListContantsUtil.AbcList.get(section));
        } else {
            holder.head.setVisibility(View.GONE);
        }
        if(isFlag){
            holder.head.setVisibility(View.GONE);
        }

        // The divider view is hidden under the last row only; it must be made visible again
        // because recycled views keep their old state.
        if (position == infos.size() - 1) {
            holder.item_contect.setVisibility(View.GONE);
        }else {
            holder.item_contect.setVisibility(View.VISIBLE);
        }
        // A new listener on each bind captures the current position, so a recycled view reports
        // the row it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onBtnClick(infos.get(position).getName(), infos.get(position));
            }
        });

        return convertView;
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.onClickListener = listener;
    }

    public interface OnBtnClickListener {
        public void onBtnClick(String name, ContactsDto contactsDto);
    }

    @Override
    public int getPositionForSection(int section) {
        // Out-of-range sections return -1, so the equality tests in getView and onScroll simply
        // fail.
        if (section < 0 || section >= ListContantsUtil.indexPositionList.size()) {
            return -1;
        }
        return ListContantsUtil.indexPositionList.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        if(position<0||position>=infos.size()){
            return -1;
        }
        // A miss gives -(insertionPoint)-1, and -index-2 turns that into insertionPoint-1, the
        // last section starting before position. With [0,3,7] and position 5, the search returns
        // -3, giving section 1. An empty list gives -1.
        int index = Collections.binarySearch(ListContantsUtil.indexPositionList,position);
        return index>=0?index:-index-2;
    }

    @Override
    public Object[] getSections() {
        return ListContantsUtil. AbcList.toArray();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Reacts only to user-driven scrolling, not to programmatic or idle updates.
        if(getCount() > 0
                && (listViewscrollState == SCROLL_STATE_FLING || listViewscrollState == SCROLL_STATE_TOUCH_SCROLL)){
            mySideBar.setColorWhenListViewScrolling(getSectionForPosition(firstVisibleItem));
            ((WalletContactListActivity)context).showSelectionToast( infos.get(firstVisibleItem).getName().substring(0, 1));
            if(headHeight==0){

            }
            // Checks whether the row just below the top starts a new section; if it does not, the
            // activity is told the current top row.
            int section = getSectionForPosition(firstVisibleItem+1);
            // The section is -1 when firstVisibleItem is the last row; its position is then -1 too.
            if(getPositionForSection(section) == firstVisibleItem+1){
                View firstVisibleItemView = view.getChildAt(1);
                if (firstVisibleItemView.getTop() <= headHeight) {

                }
            } else {
                ((WalletContactListActivity)context).setFirstVisiablePosition(firstVisibleItem);
            }
        }


    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Stored for onScroll, which runs only while this is a touch scroll or fling.
        listViewscrollState = scrollState;
        if (scrollState == SCROLL_STATE_IDLE && getCount() > 0) {
        }
    }

    class ViewHolder {
        public TextView head;
        public TextView body;
        public View item_contect;
    }

}
