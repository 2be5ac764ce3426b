/*
 * Lists the user's investments in a RecyclerView with head, item and foot rows, built on
 * RecyclerViewBaseAdapter. Each item shows the project name, yearly rate, invested amount,
 * interest and expiry date. When the count is 2, the code treats the list as empty: the head shows
 * a no-investment message and the foot hides its text. Otherwise the foot shows no-more or loading
 * text according to noMore, and tapping an item hands its bean to listen.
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

public class InvestmentAdapter extends RecyclerViewBaseAdapter<GetProjectList.InvUserProListBean,
        InvestmentAdapter.MyViewHolder> {

    public InvestmentAdapter(List<GetProjectList.InvUserProListBean> datas) {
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
        return new MyViewHolder(View.inflate(parent.getContext(), R.layout.investment_item, null), ITEM_VIEW);
    }

    @Override
    void onBindHeadViewHolder(MyViewHolder holder, int position) {
        // Exactly 2 rows means only head and foot; any larger count hides the message so the items
        // follow directly.
        if (getItemCount() == 2) {
            holder.tv_no_content.setVisibility(View.VISIBLE);
            holder.tv_no_content.setText("暂无投资!");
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
        // Amounts pass through FormatNumber and then addComma, so the separators are added to the
        // already formatted value.
        holder.investAmount.setText(CheckUtils.addComma(CheckUtils.FormatNumber(datas.get(position).getInvestamount())));
        holder.repayInterest.setText(CheckUtils.addComma(CheckUtils.FormatNumber(datas.get(position).getRepayinterest())));
        // 到期时间只显示日期部分
        holder.investExpireTime.setText(datas.get(position).getInvestexpiretime().substring(0, datas.get(position).getInvestexpiretime().indexOf(" ")));
        // listen is read at bind time, so only rows bound after a listener is set get a tap
        // handler.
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
     * One holder class serves all three row types. Each init method fills only its own group of
     * fields, so a holder's other fields stay null.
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
