/*
 * Shows the paged, pull-to-refresh list of type-20 projects, ten rows per request. getData sets
 * loading and asks InvestLogic for the current pageIndex. The reply comes back as a
 * GetProjectListEvent on the main thread. onEventMainThread keeps only replies for this type and
 * page, clears the rows when page 1 returns, hands the new rows to the adapter and moves pageIndex
 * on. Tapping a row opens RYTInvestingActivity and posts that row as a sticky event.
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
import com.weldelio.wallet.adapter.InvestmentAdapter;
import com.weldelio.wallet.adapter.RecyclerViewBaseAdapter;
import com.weldelio.wallet.logic.InvestLogic;
import com.weldelio.wallet.model.GetProjectList;
import com.weldelio.wallet.model.event.GetProjectListEvent;
import com.weldelio.wallet.ui.activity.RYTInvestingActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目列表-投资中
 */
public class InvestmentFragment extends BaseInvestFragment {
    private RecyclerView recyclerView;
    private InvestmentAdapter adapter;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout srlData;

    /**
     * Sent with each request and matched against the reply's type, because the sibling project
     * fragments receive the same GetProjectListEvent.
     */
    private int type = 20;
    private int pageIndex = 1;
    private int pageRows = 10;
    /**
     * The adapter's constructor gets this same list object, so clearing it on a page-1 reply
     * resets what the adapter was built with.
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
        adapter = new InvestmentAdapter(datas);
        adapter.setListen(new RecyclerViewBaseAdapter.OnItemClickListen<GetProjectList.InvUserProListBean>() {
            @Override
            public void click(GetProjectList.InvUserProListBean data) {
                startActivity(new Intent(getActivity(),RYTInvestingActivity.class));//投资中跳转
                // Posted sticky after startActivity. EventBus keeps the last sticky event of each
                // type, so the started screen can read the tapped row once it registers.
                EventBus.getDefault().postSticky(data);

            }
        });
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set when a drag starts: true if the last row was already in view and nothing was
            // loading. The idle check then loads only when the drag itself brought the end into
            // view.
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
                // Example: 10 rows with last visible position 9 give 9 + 1 == 10, so true.
                return layoutManager.findLastVisibleItemPosition() + 1 == recyclerView.getAdapter().getItemCount();
            }
        });
        srlData = (SwipeRefreshLayout) view.findViewById(R.id.srl_data);
        srlData.setColorSchemeColors(getResources().getColor(R.color.refresh_color1));
        srlData.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next matching reply clear the old rows first.
                pageIndex = 1;
                getData();
            }
        });

        getData();
    }

    public void onEventMainThread(GetProjectListEvent e) {
        // This is done before the filter, so any reply, even one for another type or page, ends
        // the spinner.
        srlData.setRefreshing(false);
        // A reply whose page differs from pageIndex is dropped, such as a page-2 reply that lands
        // after a refresh reset pageIndex to 1.
        if (e == null || e.getType() != type || !e.isSuccess() || e.getPageIndex() != pageIndex) return;

        loading = false;

        if (pageIndex == 1) datas.clear();

        List<GetProjectList.InvUserProListBean> invuserprolist = e.getData().getInvuserprolist();
        if (invuserprolist == null) return;

        adapter.addData(invuserprolist);
        // An empty page leaves pageIndex unchanged, so the next scroll asks for it again. Example:
        // 10 rows on page 1 move it to 2.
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
        return "投资中";
    }
}
