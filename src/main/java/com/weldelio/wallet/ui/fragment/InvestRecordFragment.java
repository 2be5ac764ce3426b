/*
 * Lists the investment records of one project, twenty rows per page, with no pull-to-refresh. The
 * project id comes from the "proid" argument. getData sets loading and requests the current page
 * through InvestLogic. onEventMainThread takes the GetInvestListEvent reply, clears the rows on
 * page 1, adds the new rows and moves pageIndex on. When the reply's list is null it sets the
 * adapter's no-more flag instead. Apart from the first load in onViewCreated, the scroll listener
 * is the only trigger.
 */
package com.weldelio.wallet.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weldelio.wallet.R;
import com.weldelio.wallet.adapter.InvestRecordAdapter;
import com.weldelio.wallet.logic.InvestLogic;
import com.weldelio.wallet.model.GetInvestList;
import com.weldelio.wallet.model.event.GetInvestListEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目的投资记录列表
 */
public class InvestRecordFragment extends BaseInvestFragment {
    private RecyclerView recyclerView;
    private InvestRecordAdapter adapter;
    private LinearLayoutManager layoutManager;
    private View ll_investrecord_title;

    private int proid = 0;
    private int pageIndex = 1;
    private int pageRows = 20;
    /**
     * The adapter's constructor gets this same list object, so clearing it on page 1 resets the
     * rows it was built on.
     */
    private List<GetInvestList.ListItem> datas = new ArrayList<>();
    private boolean loading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        // Bundle.getInt gives 0 when the key is absent, and that 0 is then also the id replies are
        // matched against.
        proid = bundle.getInt("proid");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_investrecord, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ll_investrecord_title = view.findViewById(R.id.ll_investrecord_title);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new InvestRecordAdapter(datas);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the last row was already in view, with no load running, when the
            // drag began. Settling at the end then fetches only if the drag actually reached it.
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
                // Example: 20 rows with last visible position 19 gives 19 + 1 == 20, so true.
                return layoutManager.findLastVisibleItemPosition() + 1 == recyclerView.getAdapter().getItemCount();
            }
        });

        getData();
    }

    public void onEventMainThread(GetInvestListEvent e) {
        // Only replies for this fragment's project are taken; a failed one ends the wait too.
        if (e == null || e.getProid() != proid) return;
        // Cleared before the success check, so after a failed reply the next scroll to the end can
        // ask for the same page again.
        loading = false;
        if (!e.isSuccess()) return;

        if (pageIndex == 1) datas.clear();

        List<GetInvestList.ListItem> listItems = e.getData().getList();
        if (listItems == null) {
            // A null list on the first page means no records, so the header row is hidden. A later
            // null page keeps it, but still sets the no-more flag.
            if(pageIndex==1)ll_investrecord_title.setVisibility(View.GONE);
            adapter.setNoMore(true);
            return;
        }

        adapter.addData(listItems);
        // An empty list leaves pageIndex unchanged. Example: 20 rows on page 2 move pageIndex to
        // 3.
        if (listItems.size() > 0) pageIndex++;
    }

    private void getData() {
        loading = true;
        new InvestLogic(getActivity()).PostGetInvestListUrl(proid, pageIndex, pageRows);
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
        return "投资记录";
    }
}
