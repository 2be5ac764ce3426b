/*
 * Shows a paged, pull-to-refresh list of project entries of type 30, ten rows per request. getData
 * sets loading and asks InvestLogic for the current pageIndex. The reply comes back as a
 * GetProjectListEvent on the main thread. onEventMainThread filters it, clears the rows on page 1,
 * gives the new rows to the adapter and moves pageIndex on. Requests start from the first load in
 * onViewCreated, from scrolling to the end, or from a pull-to-refresh.
 */
package com.weldelio.wallet.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.InvestPaymentAdapter;
import com.weldelio.wallet.logic.InvestLogic;
import com.weldelio.wallet.model.GetProjectList;
import com.weldelio.wallet.model.event.GetProjectListEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表-已回款
 */
public class InvestPaymentFragment extends BaseInvestFragment {
    private RecyclerView recyclerView;
    private InvestPaymentAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout srlData;

    /**
     * Sent with each request and compared with the reply's type, so fragments sharing
     * GetProjectListEvent skip each other's lists.
     */
    private int type = 30;
    private int pageIndex = 1;
    private int pageRows = 10;
    /**
     * The adapter's constructor gets this same list object, so clearing it on a page-1 reply
     * empties the rows the adapter was built on.
     */
    private List<GetProjectList.InvUserProListBean> datas = new ArrayList<>();
    private boolean loading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_investable, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InvestPaymentAdapter(datas);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // True when a drag starts with the last row already in view. Settling at the bottom
            // then does not fetch again, so only a scroll that reaches the end loads the next
            // page.
            Boolean lastOneAlready = true;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (isLastVisibleItem() && !lastOneAlready && !loading) {
                            getData();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        lastOneAlready = isLastVisibleItem() && !loading;
                        break;
                }
            }

            private boolean isLastVisibleItem() {
                // Example: with 10 rows and last visible position 9, 9 + 1 == 10 gives true.
                return layoutManager.findLastVisibleItemPosition() + 1 == recyclerView.getAdapter().getItemCount();
            }
        });
        srlData = (SwipeRefreshLayout) view.findViewById(R.id.srl_data);
        srlData.setColorSchemeColors(getResources().getColor(R.color.refresh_color1));
        srlData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the matching reply clear the old rows before adding
                // the new ones.
                pageIndex = 1;
                getData();
            }
        });

        getData();
    }

    public void onEventMainThread(GetProjectListEvent e) {
        // This runs before the filter, so the spinner stops for any reply, matching or not.
        srlData.setRefreshing(false);
        // A reply for another page than the one now expected (a later page asked for before a
        // refresh) is dropped.
        if (e == null || e.getType() != type || !e.isSuccess() || e.getPageIndex() != pageIndex) return;

        loading = false;

        if (pageIndex == 1) datas.clear();

        List<GetProjectList.InvUserProListBean> invuserprolist = e.getData().getInvuserprolist();
        if (invuserprolist == null) return;

        adapter.addData(invuserprolist);
        // An empty page leaves pageIndex as it is, so the next scroll asks for that page again.
        // Example: 10 rows on page 1 move pageIndex to 2.
        if (invuserprolist.size() > 0) pageIndex++;
    }

    private void getData() {
        loading = true;
        new InvestLogic(getActivity()).PostGetProjectListUrl(type, pageIndex, pageRows);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void offsetChange(int offset) {

    }

    @Override
    public String getPageTitle() {
        return "已回款";
    }
}
