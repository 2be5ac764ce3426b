/*
 * Shows the paged, pull-to-refresh list of type-10 projects, ten rows per request. getData sets
 * loading and calls InvestLogic with the current pageIndex. The reply arrives as a
 * GetProjectListEvent on the main thread, where onEventMainThread filters it by type, success and
 * page. It then clears the rows for page 1, passes the new rows to the adapter and advances
 * pageIndex. Tapping a row opens RYTRecordActivity and posts the row as a sticky event for it.
 */
package com.weldelio.wallet.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.InvestableAdapter;
import com.weldelio.wallet.adapter.RecyclerViewBaseAdapter;
import com.weldelio.wallet.logic.InvestLogic;
import com.weldelio.wallet.model.GetProjectList;
import com.weldelio.wallet.model.event.GetProjectListEvent;
import com.weldelio.wallet.ui.activity.RYTRecordActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表-可投项目列表
 */
public class InvestableFragment extends BaseInvestFragment {
    private RecyclerView recyclerView;
    private InvestableAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout srlData;

    /**
     * Sent with the request and checked against the reply's type, so fragments sharing
     * GetProjectListEvent pick up only their own lists.
     */
    private int type = 10;
    private int pageIndex = 1;
    private int pageRows = 10;
    /**
     * The adapter's constructor gets this same list object, so the page-1 clear in
     * onEventMainThread resets the rows it was built on.
     */
    private List<GetProjectList.InvproinfolistBean> datas = new ArrayList<>();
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
        adapter = new InvestableAdapter(datas);
        adapter.setListen(new RecyclerViewBaseAdapter.OnItemClickListen<GetProjectList.InvproinfolistBean>() {
            @Override
            public void click(GetProjectList.InvproinfolistBean data) {
                startActivity(new Intent(getActivity(),RYTRecordActivity.class));
                // Posted sticky after startActivity. EventBus keeps the last sticky event of each
                // type, so the new screen can still read the tapped row when it registers later.
                EventBus.getDefault().postSticky(data);
            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set on each drag start: true if the last row was already visible with no load
            // running. Settling at the bottom then triggers a load only for a drag that reached
            // the end.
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
                // Example: 10 rows and last visible position 9 give 9 + 1 == 10, so true.
                return layoutManager.findLastVisibleItemPosition() + 1 == recyclerView.getAdapter().getItemCount();
            }
        });
        srlData = (SwipeRefreshLayout) view.findViewById(R.id.srl_data);
        srlData.setColorSchemeColors(getResources().getColor(R.color.refresh_color1));
        srlData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the reply clear the current rows before the fresh
                // ones are added.
                pageIndex = 1;
                getData();
            }
        });

        getData();
    }

    public void onEventMainThread(GetProjectListEvent e) {
        // This runs before any check, so every reply, even one for another type, stops the refresh
        // spinner.
        srlData.setRefreshing(false);
        // A reply for another page than pageIndex is dropped, for example one for page 2 arriving
        // after a refresh reset pageIndex to 1.
        if (e == null || e.getType() != type || !e.isSuccess() || e.getPageIndex() != pageIndex) return;

        loading = false;

        if (pageIndex == 1) datas.clear();

        List<GetProjectList.InvproinfolistBean> invproinfoList = e.getData().getInvproinfolist();
        if (invproinfoList == null) return;

        adapter.addData(invproinfoList);
        // pageIndex advances only on a non-empty page, so an empty reply makes the next scroll
        // request that page again. Example: 10 rows on page 1 set it to 2.
        if (invproinfoList.size() > 0) pageIndex++;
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
        return "可投项目列表";
    }
}
