/*
 * Backs a contact ListView in which each row shows a contact name and an invite button, and the
 * first row of each alphabetical section also shows a letter header. Section lookups use two
 * shared static lists in ListContantsUtil: AbcList holds the letters, and indexPositionList holds
 * the first row of each section. Both must stay sorted and aligned with the current contact list.
 * The adapter is also the list's scroll listener: while the user drags or flings, it updates the
 * side bar highlight and the hosting ContactListActivity.
 */
package com.weldelio.common.ui.activity.contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.weldelio.common.R;
import com.weldelio.common.config.CMemoryData;

import java.util.Collections;
import java.util.List;

public class ListViewAdapter extends BaseAdapter implements OnScrollListener,
        SectionIndexer {
    Context context;
    LayoutInflater inflater = null;
    List<ContactListActivity.ContactsDto> infos;
    private OnBtnClickListener onClickListener;

    /**
     * Last state reported by onScrollStateChanged. onScroll reacts only while it is touch scroll
     * or fling. It starts at 0, the idle state.
     */
    int listViewscrollState = 0;

    public interface OnBtnClickListener {
        void onBtnClick(String name, String phone);
    }

    MySideBar mySideBar = null;
    View headView = null;
    int headHeight = 0;

    /**
     * When true, getView hides every section header, whatever the row's position.
     */
    public boolean isFlag;
    /**
     * Label put on every row's invite button each time a row is bound.
     */
    public String adapterBtText = "";


    public ListViewAdapter(Context context, MySideBar mySideBar,
                           List<ContactListActivity.ContactsDto> infos, View head) {
        this.context = context;
        this.infos = infos;
        this.mySideBar = mySideBar;
        inflater = LayoutInflater.from(context);
        headView = head;
    }

    /**
     * Swaps in a new list and redraws. The section table in ListContantsUtil is not rebuilt here,
     * so it must already describe the new list.
     */
    public void updateListView(List<ContactListActivity.ContactsDto> list) {
        this.infos = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.infos.size();
    }

    @Override
    public Object getItem(int position) {
        return this.infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // 提高绘制效率
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = this.inflater.inflate(
                    R.layout.adapter_list_index_layout, null);
            holder.head = (TextView) convertView
                    .findViewById(R.id.adapter_list_index_tv_head);
            holder.body = (TextView) convertView
                    .findViewById(R.id.adapter_list_index_tv_body);
            holder.invite_test = (Button) convertView
                    .findViewById(R.id.invite_test);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.invite_test.setText(adapterBtText);
        holder.body.setText(this.infos.get(position).getName());

        // 根据position获得所属分类的索引
        int section = getSectionForPosition(position);

        // 如果当前position等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (getPositionForSection(section) == position) {
            // Only the first row of a section shows its letter. With indexPositionList [0, 3, 7],
            // row 3 gets section 1 and shows AbcList[1], while rows 4 to 6 hide the header.
            holder.head.setVisibility(View.VISIBLE);
            holder.head.setText(ListContantsUtil.AbcList.get(section));

        } else {
            holder.head.setVisibility(View.GONE);
        }

        // isFlag overrides the section check above, so headers stay hidden.
        if (isFlag) {
            holder.head.setVisibility(View.GONE);
        }
        // Driver users get the blue button style. Nothing is reset here for other users, so they
        // keep whatever the view already has.
        if (CMemoryData.isDriver()){
            holder.invite_test.setTextColor(context.getResources().getColor(R.color.v3_common_blue));
            holder.invite_test.setBackgroundResource(R.drawable.btn_click_blue);

        }
        // A new listener is set on every bind so that a recycled button reports the row it now
        // shows. It reads onClickListener at click time, so setOnBtnClickListener must have been
        // called first.
        holder.invite_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击邀请传参名字和电话号码
                onClickListener.onBtnClick(infos.get(position).getName(), infos.get(position).getIphone());
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView head;
        TextView body;
        Button invite_test;

    }

    public void setOnBtnClickListener(OnBtnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getPositionForSection(int section) {
        // A section outside the table gives -1 instead of throwing.
        if (section < 0 || section >= ListContantsUtil.indexPositionList.size()) {
            return -1;
        }

        return ListContantsUtil.indexPositionList.get(section);
    }

    @Override
    // 根据position获得所属分类的索引
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= this.infos.size()) {
            return -1;
        }
        // binarySearch needs indexPositionList sorted ascending. A hit means this row starts that
        // section. A miss returns -(insertion point)-1, and -index-2 turns that into the section
        // before the insertion point. With [0, 3, 7] and position 5, the search returns -3, so
        // -(-3)-2 = 1, the section starting at row 3.
        int index = Collections.binarySearch(ListContantsUtil.indexPositionList,
                position);
        return index >= 0 ? index : -index - 2;

    }

    @Override
    public Object[] getSections() {
        // Labels come straight from AbcList, so section numbers index into it.
        return ListContantsUtil.AbcList.toArray();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (getCount() > 0) {
            // Only user-driven scrolling updates the side bar and the toast; scrolling while the
            // state is idle does not.
            if (listViewscrollState == OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
                    || listViewscrollState == OnScrollListener.SCROLL_STATE_FLING) {
                // Highlights the side bar letter for the first visible row's section, then shows
                // the first character of that row's name. These casts require context to be a
                // ContactListActivity.
                mySideBar.setColorWhenListViewScrolling(getSectionForPosition(firstVisibleItem));

                ((ContactListActivity) context).showSelectionToast(this.infos.get(firstVisibleItem).getName().substring(0, 1));

                if (headHeight == 0) {
                }
                // Checks whether the row just below the top one opens a new section. The activity
                // is told the new first visible position only when it does not.
                int section = getSectionForPosition(firstVisibleItem + 1);
                int nextSectionPosition = getPositionForSection(section);

                if (nextSectionPosition == firstVisibleItem + 1) {
                    View childView = view.getChildAt(1);
                    if (childView.getTop() <= headHeight) {
                    }
                } else {

                    ((ContactListActivity) context).setFirstVisiablePosition(firstVisibleItem);
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Kept for onScroll, which receives no scroll state of its own.
        this.listViewscrollState = scrollState;
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            if (getCount() > 0) {
            }
        }
    }
}
