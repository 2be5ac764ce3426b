package com.weldelio.common.logic.base;

/**
 * 进度条显示接口
 */
public interface IProgressDisplay {
    /**
     * 展示进度条
     * @param objs 可能会用到的参数
     * <p/>
     * 例如：
     * 当objs[0]==refreshLayout时,refreshLayout内部的引用就相当于显示了Progress
     */
    void showProgress(Object... objs);

    /**
     * 隐藏进度条
     */
    void dismissProgress(Object... objs);
}
