/*
 * Pages a list of BaseFragment subclasses through a FragmentStatePagerAdapter, taking the
 * FragmentManager directly or from a BaseActivity's support manager. The update, add and remove
 * methods change the stored list and then call notifyDataSetChanged, which makes the pager
 * re-query getCount and getItemPosition for its current pages. getItemPosition keeps fragments
 * still in the list and drops the rest.
 */
package com.weldelio.common.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.weldelio.common.ui.activity.base.BaseActivity;
import com.weldelio.common.ui.fragment.base.BaseFragment;

import java.util.List;

public class FragmentAdapter<E extends BaseFragment> extends FragmentStatePagerAdapter {

    /**
     * Holds the caller's list by reference; it stays null with the list-less constructors, so
     * getCount returns 0 and add or remove do nothing until update supplies a list.
     */
    private List<E> mFragmentList;

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentAdapter(FragmentManager fm, List<E> fragmentList) {
        this(fm);
        mFragmentList = fragmentList;
    }

    public <T extends BaseActivity> FragmentAdapter(T context) {
        super(context.getSupportFragmentManager());
    }

    public <T extends BaseActivity> FragmentAdapter(T context, List<E> fragmentList) {
        this(context);
        mFragmentList = fragmentList;
    }


    /**
     * 更新数据
     *
     * @param fragmentList
     */
    public void update(List<E> fragmentList) {
        this.mFragmentList = fragmentList;
        notifyDataSetChanged();
    }

    /**
     * 移除子Fragment
     *
     * @param position
     */
    public void remove(int position) {
        if (mFragmentList != null) {
            // This resolves to List.remove(int), removing by index; an index outside 0..size-1
            // throws IndexOutOfBoundsException.
            mFragmentList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 移除子Fragment
     *
     * @param data
     */
    public void remove(E data) {
        if (mFragmentList != null) {
            mFragmentList.remove(data);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加子Fragment
     *
     * @param data
     */
    public void add(E data) {
        if (mFragmentList != null) {
            mFragmentList.add(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentList == null ? null : mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    /**
     * ViewPager用到了页签的缓存管理机制，就是说，切换页签后，前一个页签对应的Fragment
     * Instance 并不会被destroy，后面再切换回去后，Fragment Instance 依然还是原来的实例，
     * 以此保证UI和数据的一致性。然而这个管理机制，会导致FragmentPagerAdapter的
     * notifyDataSetChanged() 失效！
     * ===================================================
     * 覆盖Adapter的getItemPosition方法，使其如下动作，即可及时更新。
     * 原理是界面刷新，getItemPosition 会主动调用，所有Page的该方法返回值如果都是
     * POSITION_NONE，所有页面的缓存fragment Instance 会被destroy，从而强制刷新所有页面。
     * 如果notifyDataSetChanged()之后，返回这个index页面的position index，
     * 就可只更新这个页面。
     */
    @Override
    public int getItemPosition(Object object) {
        // indexOf matches by equals: a fragment still at index 2 returns 2 and is kept, while one
        // no longer in the list gives -1, mapped to POSITION_NONE so the pager destroys and
        // rebuilds that page.
        int index = mFragmentList == null ? -1 : mFragmentList.indexOf(object);
        if (index < 0) {
            index = POSITION_NONE;
        }
        return index;
    }
}
