/*
 * Provides a base list adapter that holds a data list and an item layout id. It inflates an item
 * view when the list offers none to recycle, then passes the view and its item to the subclass's
 * designView. Child views are found through a per-view cache kept in the view's tag, and typed
 * helpers cast and fill them. Mutators that call notifyDataSetChanged redraw at once, while
 * rawUpdate and add(index, object) change data only, so the caller must notify afterwards. The
 * list field starts null, and getCount treats that as empty.
 */
package com.weldelio.wallet.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：列表适配器基类，封装部分常用的方法
 * <p>
 * 使用方法：
 * ①重写designView()，设置convertView
 * ②在重写后的getView()中，findViewById()返回View可以自行强转，强转为所需要的控件类型；
 * 但是推荐使用本基类提供的findTextViewById()或findEditTextById等方法直接强转为相应控件
 * ③建议：因为convertView可以缓存控件来使用，所以findViewById()可以集中在重写后的designView()的前面执行
 * <p>
 * <p>
 * 说明：
 * ①findViewById()：优化findViewById()，引入缓存控件（内存优化）
 */
public abstract class AbsListViewAdapter<E> extends BaseAdapter {

    /**
     * 每一个Item的布局文件的资源id，在构造函数中进行初始化
     */
    protected int mResId;
    /**
     * 上下文
     */
    protected Context mContext;
    /**
     * 对应的List，用以更新数据
     */
    protected List<E> mDataList;
    /**
     * 对应的控件，外界可以在初始化时就设置上，用以更新数据
     */
    protected AbsListView mAbsListView;

    /**
     * Leaves mDataList null, so no rows show until setDataList or update supplies data; until then
     * the one-argument add, both remove methods and clear do nothing.
     */
    public AbsListViewAdapter(Context c, int resId) {
        mContext = c;
        mResId = resId;
    }

    public AbsListViewAdapter(Context c, int resId, List<E> list) {
        this(c, resId);
        setDataList(list);
    }

    public AbsListViewAdapter(Context c, int resId, AbsListView listView) {
        this(c, resId);
        setAbsListView(listView);
    }

    public AbsListViewAdapter(Context c, int resId, List<E> dataList, AbsListView listView) {
        this(c, resId);
        setDataList(dataList);
        setAbsListView(listView);
    }

    /**
     * 设置要填入列表的数据
     */
    public void setDataList(List<E> dataList) {
        // Keeps the caller's list by reference without notifying, so later changes the caller
        // makes to it are what the list shows after the next refresh.
        mDataList = dataList;
    }

    /**
     * 设置对应的控件
     */
    public void setAbsListView(AbsListView listView) {
        mAbsListView = listView;
    }

    /**
     * 更新数据并刷新列表
     *
     * @param dataList 要更新的数据，进列表的数据以这个为准
     */
    public void update(List<E> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 原始更新，即原始List的改变
     * <p>
     * 备注：没有自动刷新布局，需要手动刷新
     *
     * @param dataList 要更新的数据
     */
    public void rawUpdate(List<E> dataList) {
        // With no list held yet, a new ArrayList is made as the copy target; the caller's list
        // itself is never adopted here.
        if (mDataList == null)
            mDataList = new ArrayList<E>();
        //这里要先清除，否则调用addAll后，会将原来的数据保存，并重复添加一份
        if (mDataList != dataList) {
            // Skipped when both are the same object, because clearing it first would empty the
            // source before addAll could copy from it.
            mDataList.clear();
            mDataList.addAll(dataList);
        }
    }

    /**
     * 删除后刷新列表
     *
     * @param position 要删除的Item的位置
     */
    public void remove(int position) {
        if (mDataList != null) {
            // Removes by index, so a position outside 0..size-1 throws.
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 删除后刷新列表
     *
     * @param object 要删除的数据
     */
    public void remove(E object) {
        if (mDataList != null) {
            // Removes the first element equal to object; the list is redrawn even when nothing
            // matched.
            mDataList.remove(object);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加后刷新列表，添加到最后
     *
     * @param object 要添加的数据
     */
    public void add(E object) {
        if (mDataList != null) {
            mDataList.add(object);
            notifyDataSetChanged();
        }
    }

    /**
     * 在指定位置添加，不刷新列表
     *
     * @param index  要添加的位置
     * @param object 要添加的数据
     */
    public void add(int index, E object) {
        // Unlike add(object), this has no null check, so it throws when no list has been set.
        mDataList.add(index, object);
    }

    /**
     * 清空数据源
     */
    public void clear() {
        if (mDataList != null) {
            mDataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public E getItem(int position) {
        return mDataList == null ? null : mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with a null parent means the layout params of the item layout's root are not
        // resolved against the list.
        if (convertView == null)
            convertView = View.inflate(mContext, mResId, null);

        // Runs for new and recycled views alike, so designView must set every field it uses, or
        // values from another row stay visible.
        designView(position, convertView, getItem(position));

        return convertView;
    }

    /**
     * 对缓存convertView的优化
     */
    @SuppressWarnings("unchecked")
    public View findViewById(View view, int id) {
        // The view's tag slot is used by this cache; a tag of another type set elsewhere on the
        // view makes this cast throw.
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<View>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        // A miss searches the view tree once and stores the result for later binds of the recycled
        // view; a null result is stored too and is searched again next time.
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return child;
    }

    //------------start------------强转控件---------

    public TextView findTextViewById(View parent, int childId) {
        // Throws ClassCastException if the view with that id is not a TextView; the helpers below
        // follow the same rule for their own types.
        return (TextView) findViewById(parent, childId);
    }

    public EditText findEditTextById(View parent, int childId) {
        return (EditText) findViewById(parent, childId);
    }

    public Button findButtonById(View parent, int childId) {
        return (Button) findViewById(parent, childId);
    }

    public ImageView findImageViewById(View parent, int childId) {
        return (ImageView) findViewById(parent, childId);
    }

    public LinearLayout findLinearLayoutById(View parent, int childId) {
        return (LinearLayout) findViewById(parent, childId);
    }

    public FrameLayout findFrameLayoutById(View parent, int childId) {
        return (FrameLayout) findViewById(parent, childId);
    }

    //------------end------------强转控件---------

    //------------start----------设置控件---------

    public void setTextViewText(View parent, int childId, String text) {
        // Throws NullPointerException when no view with childId exists under parent.
        findTextViewById(parent, childId).setText(text);
    }

    public void setTextViewText(View parent, int childId, int resId) {
        // The int is taken as a string resource id, not as text to show.
        findTextViewById(parent, childId).setText(resId);
    }


    public void setImageViewResource(View parent, int childId, int resId) {
        findImageViewById(parent, childId).setImageResource(resId);
    }

    //------------end----------设置控件---------

    /**
     * 设置视图
     * <p>
     * 调用时convertView不为空
     */
    public abstract void designView(int position, View converView, E data);
}
