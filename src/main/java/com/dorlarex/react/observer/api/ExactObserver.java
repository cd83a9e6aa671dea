package com.dorlarex.react.observer.api;

/**
 * 观察者API
 */

public interface ExactObserver {

     /**
      * 更新数据
      */
    public void update(Object object);

    /**
     * 当前观察者标签
     *
     * @return TAG
     */
    public String hashTag();
}
