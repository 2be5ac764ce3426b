/*
 * Shows the user's repayment projects in a RecyclerView with a head row, item rows and a foot row,
 * built on RecyclerViewBaseAdapter. When the item count is 2, the code treats the list as empty:
 * the head shows a no-repayment message and the foot hides its text. Otherwise the foot shows
 * no-more or loading text depending on noMore. Tapping an item hands that row's bean to listen.
 */
package com.weldelio.wallet.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldelio.wallet.R;
import com.weldelio.wallet.model.GetProjectList;
import com.weldelio.wallet.utils.CheckUtils;
import com.weldelio.wallet.utils.YearrateUtil;

import java.util.List;

public class InvestPaymentAdapter extends RecyclerViewBaseAdapter<GetProjectList.InvUserProListBean,
        InvestPaymentAdapter.MyViewHolder> {

    public InvestPaymentAdapter(List<GetProjectList.InvUserProListBean> datas) {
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
        return new MyViewHolder(View.inflate(parent.getContext(), R.layout.investpayment_item, null), ITEM_VIEW);
    }

    @Override
    void onBindHeadViewHolder(MyViewHolder holder, int position) {
        // A count of exactly 2 is taken as head and foot with no data rows, so the empty message
        // shows; any larger count hides it.
        if (getItemCount() == 2) {
            holder.tv_no_content.setVisibility(View.VISIBLE);
            holder.tv_no_content.setText("暂无回款!");
        } else {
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
        holder.projectName.setText(datas.get(position).getProjectname());
        holder.yearRate.setText(YearrateUtil.formatYearrate(datas.get(position).getYearrate()));
        holder.investAmount.setText(CheckUtils.addComma(CheckUtils.FormatNumber(datas.get(position).getInvestamount())));
        holder.repayInterest.setText(CheckUtils.addComma(CheckUtils.FormatNumber(datas.get(position).getRepayinterest())));
        // Keeps the text before the first space of the expiry value, e.g. "D T" shows D. A value
        // with no space makes indexOf return -1, and substring then throws.
        holder.investExpireTime.setText(datas.get(position).getInvestexpiretime().substring(0, datas.get(position).getInvestexpiretime().indexOf(" ")));
        // listen is checked when the row binds, so a listener registered later reaches only rows
        // bound after that point.
        if (listen != null) {
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listen.click(datas.get(position));
                }
            });
        }
    }

    /**
     * One holder class serves head, foot and item rows. Each init method fills only its own group
     * of fields, so a holder's other fields stay null.
     */
    class MyViewHolder extends RecyclerViewBaseAdapter.BaseMyViewHolder {

        View ll_item;
        TextView projectName;
        TextView yearRate;
        TextView investAmount;
        TextView repayInterest;
        TextView investExpireTime;
        TextView tv_more;
        TextView tv_no_content;

        MyViewHolder(View itemView, int type) {
            super(itemView, type);
        }

        @Override
        void initHeadView() {
            tv_no_content = (TextView) itemView.findViewById(R.id.tv_no_content);
        }

        @Override
        void initFootView() {
            tv_more = ((TextView) itemView.findViewById(R.id.tv_more));
        }

        @Override
        void initItemView() {
            ll_item = itemView.findViewById(R.id.ll_item);
            projectName = ((TextView) itemView.findViewById(R.id.tv_projectname));
            yearRate = ((TextView) itemView.findViewById(R.id.tv_yearrate));
            investAmount = ((TextView) itemView.findViewById(R.id.tv_InvestAmount));
            repayInterest = ((TextView) itemView.findViewById(R.id.tv_RepayInterest));
            investExpireTime = ((TextView) itemView.findViewById(R.id.tv_InvestExpireTime));
        }
    }


}
