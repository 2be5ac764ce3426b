/*
 * Base RecyclerView adapter that always adds a header row before the data and a footer row after
 * it. getItemViewType gives position 0 the HEAD_VIEW type and the last position FOOT_VIEW, and
 * everything in between is an item. onCreateViewHolder and onBindViewHolder route each type to the
 * matching abstract create or bind method, and item positions are shifted down by one. Subclasses
 * supply the holders, whose constructor runs the init method for their type. addData appends a
 * page and updates noMore from its size.
 */
package com.weldelio.wallet.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class RecyclerViewBaseAdapter<T, VH extends RecyclerViewBaseAdapter.BaseMyViewHolder> extends RecyclerView.Adapter<VH> {

    // 数据集合
    protected List<T> datas;
    // 是否是最后一页
    protected boolean noMore;
    // 头布局类型
    protected int HEAD_VIEW = 10;
    // item布局类型
    protected int ITEM_VIEW = 20;
    // 底布局类型
    protected int FOOT_VIEW = 30;


    /**
     * 点击监听接口
     *
     * @param <T> 传入的数据类型
     */
    public interface OnItemClickListen<T> {
        void click(T data);
    }

    /**
     * Raw type, so click receives an Object and subclasses must cast the data they pass.
     */
    protected OnItemClickListen listen;


    public RecyclerViewBaseAdapter(List<T> datas) {
        this.datas = datas;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type chosen by getItemViewType selects which factory builds the holder, and any
        // type other than head or foot becomes an item.
        return viewType == HEAD_VIEW ? createHeadViewHolder(parent, viewType) :
                viewType == FOOT_VIEW ? createFootViewHolder(parent, viewType) :
                        createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (getItemViewType(position) == HEAD_VIEW) {
            onBindHeadViewHolder(holder, 0);
        } else if (getItemViewType(position) == FOOT_VIEW) {
            // The footer is bound with its adapter position, which is the last index and not a
            // data index.
            onBindFootViewHolder(holder, getItemCount() - 1);
        } else {
            // Data indexes are one less than adapter positions because of the header. For example,
            // with three items, positions 1 to 3 bind data 0 to 2.
            onBindItemViewHolder(holder, position - 1);
        }
    }

    /**
     * The header and footer are always counted. Three items give 5 rows, and null data gives 2.
     */
    @Override
    public int getItemCount() {
        // 头布局和底布局默认都会有，所以默认数量是2
        return datas == null ? 0 + 2 : datas.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {

        // 设置item布局的类型
        return position == 0 ? HEAD_VIEW :
                position == getItemCount() - 1 ? FOOT_VIEW :
                        ITEM_VIEW;
    }

    public void setData(List<T> datas) {
        // Replaces the list reference and redraws, but leaves noMore unchanged.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addData(List<T> datas) {
        // Requires a non-null current list. A page of fewer than 10 sets noMore, so 7 new rows
        // gives true and 10 gives false. setNoMore also triggers the redraw.
        this.datas.addAll(datas);
        // 判断是否是最后一页，新数据不足10条则为最后一页
        setNoMore(datas.size() < 10);
    }

    /**
     * 判断是否是最后一页
     */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        notifyDataSetChanged();
    }

    /**
     * 点击监听接口代理方法
     */
    public void setListen(OnItemClickListen listen) {
        // Stored for subclasses, which decide when to call click.
        this.listen = listen;
    }


    /**
     * 创建头布局的View
     */
    abstract VH createHeadViewHolder(ViewGroup parent, int viewType);

    /**
     * 创建item布局的View
     */
    abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    /**
     * 创建底布局的View
     */
    abstract VH createFootViewHolder(ViewGroup parent, int viewType);

    /**
     * 实现头布局的数据绑定
     *
     * @param holder   绑定的ViewHolder
     * @param position 对应的位置
     */
    abstract void onBindHeadViewHolder(VH holder, int position);

    /**
     * 实现item布局的数据绑定
     *
     * @param holder   绑定的ViewHolder
     * @param position 对应的位置
     */
    abstract void onBindItemViewHolder(VH holder, int position);

    /**
     * 实现底布局的数据绑定
     *
     * @param holder   绑定的ViewHolder
     * @param position 对应的位置
     */
    abstract void onBindFootViewHolder(VH holder, int position);


    /**
     * 内部ViewHolder的基类，其中是对外提供的方法，用于实现对应的任务
     */
    abstract class BaseMyViewHolder extends RecyclerView.ViewHolder {

        /**
         * 通过判断不同的类型，进行不同的初始化操作
         *
         * @param itemView 传入的View
         * @param type     传入的布局类型
         */
        BaseMyViewHolder(View itemView, int type) {
            super(itemView);
            // Uses the same type codes as onCreateViewHolder, so each holder initialises only the
            // views of its own layout.
            if (type == HEAD_VIEW) {
                // 处理头布局
                initHeadView();
            } else if (type == FOOT_VIEW) {
               // 处理底布局
                initFootView();
            } else {
                // 处理item布局
                initItemView();
            }
        }

        /**
         * 用来实现初始化头布局控件的方法
         */
        abstract void initHeadView();

        /**
         * 用来实现初始化底布局控件的方法
         */
        abstract void initFootView();

        /**
         * 用来实现初始化item布局控件的方法
         */
        abstract void initItemView();
    }
}
