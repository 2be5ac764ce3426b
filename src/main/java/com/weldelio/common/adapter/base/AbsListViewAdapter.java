package com.weldelio.common.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * com.weldelio.android:
 * <p>
 * 1.首先要继承BaseAdapter
 * <p>
 * 2.其次要指出是泛型类
 * <p>
 * 3.构造方法
 * <p>
 * 4.获取数据
 * <p>
 * 5.设置Item数据(ViewHolder模式)及文件加载成视图
 * <p>
 * 6.返回集合里面的数据
 * <p>
 * 7.返回集合里面的数据的Id
 * <p>
 * 8.文件加载成视图,数据的交换
 * <p>
 * 9.对象建立
 */
public abstract class AbsListViewAdapter<E> extends BaseAdapter {
    /**
     * Base adapter for a ListView or GridView. Each row is inflated from mResId, and subclasses
     * fill it in designView. mDataList may stay null; count and item lookups then act as if it
     * were empty.
     */
    protected Context mContext;
    protected List<E> mDataList;
    protected int mResId;
    protected AbsListView mAbsListView;

    /**
     * Leaves mDataList null until setDataList or update is called, so add() before that drops the
     * item silently.
     */
    public AbsListViewAdapter(Context context, int resId) {
        this.mContext = context;
        this.mResId = resId;
    }

    public AbsListViewAdapter(Context context, int resId, List<E> dataList) {
        this(context, resId);
        setDataList(dataList);
    }

    public AbsListViewAdapter(Context context, int resId, AbsListView absListView) {
        this(context, resId);
        setAbsListView(absListView);
    }

    public AbsListViewAdapter(Context context, int resId, List<E> dataList, AbsListView absListView) {
        this(context, resId);
        setDataList(dataList);
        setAbsListView(absListView);
    }

    /**
     * Keeps the caller's list by reference and does not notify. Later add and remove calls also
     * change the caller's list.
     */
    public void setDataList(List<E> dataList) {
        this.mDataList = dataList;
    }

    public void setAbsListView(AbsListView absListView) {
        this.mAbsListView = absListView;
    }

    /**
     * 更新数据，适用于数据不是同一个对象
     *
     * @param dataList
     */
    public void update(List<E> dataList) {
        // Adopts the caller's list itself, so later changes made through this adapter show up in
        // that list.
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * 更新数据，适用于数据是同一个对象
     *
     * @param dataList
     */
    public void rawUpdate(List<E> dataList) {
        // Creates a list on first use so clear and addAll always have a target. A dataList of null
        // makes addAll throw.
        if (mDataList == null) {
            this.mDataList = new ArrayList<E>();
        }
        // If mDataList came from setDataList or update, this clear also empties the caller's list.
        if (mDataList != dataList) {
            mDataList.clear();
            mDataList.addAll(dataList);
        }
        notifyDataSetChanged();
    }


    /**
     * 移除item
     *
     * @param position
     */
    public void remove(int position) {
        // Does nothing while the list is null. A position outside 0..count-1 throws from
        // List.remove.
        if (mDataList != null) {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }


    /**
     * 移除item
     *
     * @param data
     */
    public void remove(E data) {
        if (mDataList != null) {
            // Removes only the first element that equals data, and still notifies when nothing
            // matched.
            mDataList.remove(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加Item
     *
     * @param data
     */
    public void add(E data) {
        if (mDataList != null) {
            mDataList.add(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 插入Item
     * @param position
     * @param data
     */
    public void add(int position,E data) {
        mDataList.add(position, data);
    }

    /**
     * 清除适配器中所有数据
     */
    public void clear() {
        if (mDataList != null) {
            mDataList.clear();
            notifyDataSetChanged();
        }
    }

    //集合的总数量
    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    //返回集合里面的指定position的数据
    @Override
    public E getItem(int position) {
        return mDataList==null?null:mDataList.get(position);
    }

    //返回集合里面的数据的Id
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever an earlier row is removed or
        // inserted.
        return position;
    }

    //文件加载成视图,数据更新
    //这个参数convertView，一开始是优先选择从布局文件中缓存的view中去更新控件
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //converView 不为空时代表底部有缓存view对象；为空时需要new
        if (convertView == null) {
            // A null root means the layout_* attributes on the item's root element get no parent
            // to be applied against.
            convertView = View.inflate(mContext, mResId, null);
        }
        // This runs for recycled views as well, so designView must set every child's state each
        // time. Otherwise values from an earlier row remain visible.
        designView(position, convertView, getItem(position));
        return convertView;
    }


    /**
     * 设置View的显示
     * <p>
     * 操作列表数据到ListView的每一行
     *
     * @param position
     * @param convertView
     * @param data
     */
    public abstract void designView(int position, View convertView, E data);

    /**
     * 获取后根据id绑定到每个控件上(为了重复使用到一个listView的Item中)
     * ---------------------------------------------------------
     *
     * @param parent
     * @param id
     * @return
     */
    public View findViewById(View parent, int id) {
        // The item root's tag is reserved for this id-to-view cache. Any other setTag on the same
        // view makes this cast throw ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) parent.getTag();

        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            parent.setTag(viewHolder);
        }

        View childView = viewHolder.get(id);

        if (childView == null) {
            // A missing id stores null, so the lookup is repeated on the next call rather than
            // remembered as absent.
            childView = parent.findViewById(id);
            viewHolder.put(id, childView);
        }
        return childView;
    }

    /**
     * 根据ID获得RatingBar
     *
     * @param parent
     * @param id
     * @return
     */
    public RatingBar findRatingBarById(View parent, int id) {
        // Throws ClassCastException if the view under id is not of the requested type.
        return (RatingBar) findViewById(parent, id);
    }

    /**
     * 根据ID获得RadioGroup
     *
     * @param parent
     * @param id
     * @return
     */
    public RadioGroup findRadioGroupById(View parent, int id) {
        return (RadioGroup) findViewById(parent, id);
    }

    /**
     * 根据ID获得RadioButton
     *
     * @param parent
     * @param id
     * @return
     */
    public RadioButton findRadioButtonById(View parent, int id) {
        return (RadioButton) findViewById(parent, id);
    }

    /**
     * 根据ID获得GridView
     *
     * @param parent
     * @param id
     * @return
     */
    public GridView findGridViewById(View parent, int id) {
        return (GridView) findViewById(parent, id);
    }

    /**
     * 根据ID获得CheckBox
     *
     * @param parent
     * @param id
     * @return
     */
    public CheckBox findCheckBoxById(View parent, int id) {
        return (CheckBox) findViewById(parent, id);
    }

    /**
     * 根据ID获得TextView
     *
     * @param parent
     * @param id
     * @return
     */
    public TextView findTextViewById(View parent, int id) {
        return (TextView) findViewById(parent, id);
    }

    /**
     * 根据ID获得EditText
     *
     * @param parent
     * @param id
     * @return
     */
    public EditText findEditTextById(View parent, int id) {
        return (EditText) findViewById(parent, id);
    }

    /**
     * 根据ID获得Button
     *
     * @param parent
     * @param id
     * @return
     */
    public Button findButtonById(View parent, int id) {
        return (Button) findViewById(parent, id);
    }

    /**
     * 根据ID获得ImageView
     *
     * @param parent
     * @param id
     * @return
     */
    public ImageView findImageViewById(View parent, int id) {
        return (ImageView) findViewById(parent, id);
    }

    /**
     * 根据ID获得LinearLayout
     *
     * @param parent
     * @param id
     * @return
     */
    public LinearLayout findLinearLayoutById(View parent, int id) {
        return (LinearLayout) findViewById(parent, id);
    }

    /**
     * 根据ID获得FrameLayout
     *
     * @param parent
     * @param id
     * @return
     */
    public FrameLayout findFrameLayoutById(View parent, int id) {
        return (FrameLayout) findViewById(parent, id);
    }

    /**
     * 根据ID获得RelativeLayout
     *
     * @param parent
     * @param id
     * @return
     */
    public RelativeLayout findRelativeLayoutById(View parent, int id) {
        return (RelativeLayout) findViewById(parent, id);
    }

    /**
     * 设置RatingBar的评分
     *
     * @param parent
     * @param id
     * @param rating
     */
    public void setRatingBar(View parent, int id, float rating) {
        // Throws NullPointerException when no child with this id exists under parent.
        findRatingBarById(parent, id).setRating(rating);
    }

    /**
     * 设置TextView的文本
     *
     * @param parent
     * @param id
     * @param text
     */
    public void setTextViewText(View parent, int id, String text) {
        findTextViewById(parent, id).setText(text);
    }

    /**
     * 设置CheckBox的选中状态
     *
     * @param parent
     * @param id
     * @param b
     */
    public void setCheckBox(View parent, int id, boolean b) {
        findCheckBoxById(parent, id).setChecked(b);
    }

    /**
     * 设置TextView的文本
     *
     * @param parent
     * @param id
     * @param resId
     */
    public void setTextViewText(View parent, int id, int resId) {
        findTextViewById(parent, id).setText(resId);
    }

    /**
     * 设置ImageView的图片资源
     *
     * @param parent
     * @param id
     * @param resId
     */
    public void setImageViewResource(View parent, int id, int resId) {
        findImageViewById(parent, id).setImageResource(resId);
    }

}
