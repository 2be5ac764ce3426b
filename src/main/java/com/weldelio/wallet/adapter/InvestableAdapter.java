/*
 * Lists projects open for investment in a RecyclerView with head, item and foot rows, built on
 * RecyclerViewBaseAdapter. Each item shows the name, the formatted yearly rate, the term and a
 * quota line built from a format resource. A project with status 1 shows tv_touzi, and only such a
 * project passes a tap to listen; any other status shows iv_touzi and ignores taps. A count of 2
 * is treated as an empty list, which shows the no-project message and hides the foot text.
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

public class InvestableAdapter extends RecyclerViewBaseAdapter<GetProjectList.InvproinfolistBean,
        InvestableAdapter.MyViewHolder> {

    public InvestableAdapter(List<GetProjectList.InvproinfolistBean> datas) {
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
        return new MyViewHolder(View.inflate(parent.getContext(), R.layout.investable_item, null), ITEM_VIEW);
    }

    @Override
    void onBindHeadViewHolder(MyViewHolder holder, int position) {
        if (getItemCount() == 2) {
            holder.tv_no_content.setVisibility(View.VISIBLE);
            holder.tv_no_content.setText("暂无可投资项目!");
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
        // Appending an empty string makes the argument a String, so setText shows it as text and
        // never treats a numeric value as a resource id.
        holder.projectTerm.setText(datas.get(position).getProjectterm() + "");
        // The project_quota string is used as the format pattern, and the comma-separated quota
        // amount is its argument.
        holder.projectQuota.setText(String.format(holder.projectQuota.getContext().getResources().getString(R.string.project_quota), CheckUtils.addComma(CheckUtils.FormatNumber(datas.get(position).getProjectquota()))));


        // The handler is always attached and checks listen and the status only at tap time, so a
        // listener set after binding still works for status-1 projects.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listen != null && datas.get(position).getStatus() == 1)
                    listen.click(datas.get(position));
            }
        });

        // Status 1 shows tv_touzi; any other value, e.g. status 2, hides tv_touzi and shows
        // iv_touzi instead.
        if (datas.get(position).getStatus() == 1) {
            holder.tv_touzi.setVisibility(View.VISIBLE);
            holder.iv_touzi.setVisibility(View.GONE);
        } else {
            holder.tv_touzi.setVisibility(View.GONE);
            holder.iv_touzi.setVisibility(View.VISIBLE);
        }
    }

    class MyViewHolder extends RecyclerViewBaseAdapter.BaseMyViewHolder {

        View ll_item;
        TextView projectName;
        TextView yearRate;
        TextView projectTerm;
        TextView projectQuota;
        View tv_touzi;
        View iv_touzi;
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
            // ll_item carries the tap handler, and tv_touzi and iv_touzi are toggled by status;
            // none of these is looked up for head or foot holders.
            ll_item = itemView.findViewById(R.id.ll_item);
            tv_touzi = itemView.findViewById(R.id.tv_touzi);
            iv_touzi = itemView.findViewById(R.id.iv_touzi);
            projectName = ((TextView) itemView.findViewById(R.id.tv_projectname));
            yearRate = ((TextView) itemView.findViewById(R.id.tv_yearrate));
            projectTerm = ((TextView) itemView.findViewById(R.id.tv_projectterm));
            projectQuota = (TextView) itemView.findViewById(R.id.tv_ProjectQuota);
        }
    }


}
