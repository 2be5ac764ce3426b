/*
 * Lists investment records (investor name, formatted amount and time) in a RecyclerView with head,
 * item and foot rows, built on RecyclerViewBaseAdapter. A total count of 2 is treated as having no
 * records: the head shows an empty message and the foot hides its text. When records exist, the
 * head's v_head view is collapsed, and the foot shows no-more or loading text according to noMore.
 * Item rows get no click handler here.
 */
package com.weldelio.wallet.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.model.GetInvestList;
import com.weldelio.wallet.utils.CheckUtils;

import java.util.List;

public class InvestRecordAdapter extends RecyclerViewBaseAdapter<GetInvestList.ListItem, InvestRecordAdapter.MyViewHolder> {

    public InvestRecordAdapter(List<GetInvestList.ListItem> datas) {
        super(datas);
    }

    @Override
    MyViewHolder createHeadViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(View.inflate(parent.getContext(), R.layout.ryt_recycle_head, null), HEAD_VIEW);
    }

    @Override
    MyViewHolder createFootViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(View.inflate(parent.getContext(), R.layout.ryt_recycle_foot, null), FOOT_VIEW);
    }

    @Override
    MyViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(View.inflate(parent.getContext(), R.layout.investrecord_item, null), ITEM_VIEW);
    }

    @Override
    void onBindHeadViewHolder(MyViewHolder holder, int position) {
        if (getItemCount() == 2) {
            holder.tv_no_content.setVisibility(View.VISIBLE);
            holder.tv_no_content.setText("暂无投资记录!");
        } else {
            holder.v_head.setBackgroundColor(Color.WHITE);
            holder.v_head.getLayoutParams().height = 1;
            ((RelativeLayout.LayoutParams) holder.v_head.getLayoutParams()).setMargins(0, 0, 0, 0);
            holder.tv_no_content.setVisibility(View.GONE);
        }
    }

    @Override
    void onBindFootViewHolder(MyViewHolder holder, int position) {
        if (getItemCount() == 2) {
            holder.tv_more.setVisibility(View.GONE);
        } else {
            holder.tv_more.setVisibility(View.VISIBLE);
            holder.tv_more.setText(noMore ? R.string.no_more : R.string.loading_more);
        }
    }

    @Override
    void onBindItemViewHolder(MyViewHolder holder, final int position) {
        holder.tv_realname.setText(datas.get(position).getRealname());
        // The amount is formatted by FormatNumber first, then addComma adds separators to that
        // result.
        holder.tv_investamount.setText(CheckUtils.addComma(CheckUtils.FormatNumber(datas.get(position).getInvestamount())));
        holder.tv_investtime.setText(datas.get(position).getInvesttime());
    }

    class MyViewHolder extends RecyclerViewBaseAdapter.BaseMyViewHolder {

        TextView tv_realname;
        TextView tv_investamount;
        TextView tv_investtime;
        TextView tv_more;
        TextView tv_no_content;
        View v_head;

        MyViewHolder(View itemView, int type) {
            super(itemView, type);
        }

        @Override
        void initHeadView() {
            // v_head is looked up only for head holders; in item and foot holders it stays null.
            tv_no_content = (TextView) itemView.findViewById(R.id.tv_no_content);
            v_head = itemView.findViewById(R.id.v_head);
        }

        @Override
        void initFootView() {
            tv_more = ((TextView) itemView.findViewById(R.id.tv_more));
        }

        @Override
        void initItemView() {
            // Item holders fill only the three record fields, leaving tv_more, tv_no_content and
            // v_head null for them.
            tv_realname = (TextView) itemView.findViewById(R.id.tv_realname);
            tv_investamount = (TextView) itemView.findViewById(R.id.tv_investamount);
            tv_investtime = (TextView) itemView.findViewById(R.id.tv_investtime);
        }
    }


}
