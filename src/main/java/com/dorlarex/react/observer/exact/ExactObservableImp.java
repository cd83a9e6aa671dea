package com.dorlarex.react.observer.exact;

import com.dorlarex.react.observer.api.ExactObservable;
import com.dorlarex.react.observer.api.ExactObserver;

import java.util.HashMap;

/**
 * 观察者模式
 */

public class ExactObservableImp implements ExactObservable {

    //保存注册进来的观察者对象
    private HashMap<String,ExactObserver> observerMap = new HashMap<>();

    //单例模式在类体里边创建一个该类的实例，并且提供一个静态方法返回这个实例(外部不可以调用此方法)
    private ExactObservableImp(){}

    /**
     * 静态内部类
     */
    private static class SingletonInstance{
        /**
         * The holder class makes the single instance get created lazily on the first getInstance
         * call.
         */
        private static final ExactObservableImp INSTANCE = new ExactObservableImp();
    }

    /**
     * An observer with an existing hashTag replaces the earlier one.
     */
    @Override
    public void addObserver(ExactObserver observer) {
        //添加activity
        /**
         * 当向Map中放入相同的键值时，后者会覆盖前者
         */
        observerMap.put(observer.hashTag(), observer);
    }

    /**
     * Only the observer that holds its hashTag removes it, so a finished copy leaves a live one
     * registered.
     */
    @Override
    public void removeObserver(ExactObserver observer) {
        //删除activity
        if (observerMap.get(observer.hashTag()) == observer) {
            observerMap.remove(observer.hashTag());
        }
    }

    /**
     * Payloads that are not a HashMap are silently ignored.
     */
    @Override
    public void notify(Object obj) {
        //通知activity更新消息
        if (obj instanceof HashMap){
            //强制转换
            HashMap<String,Object> objectMap = (HashMap<String,Object>) obj;

            // A missing "showToast" fails on unboxing. An "ActivityName" with no registered
            // observer, such as a destroyed screen's, is skipped.
            boolean showToast = (boolean) objectMap.get("showToast");


            //获取观察者
            ExactObserver observer = observerMap.get(objectMap.get("ActivityName"));
            if (observer != null) {
                observer.update(showToast);
            }

        }
    }

    /**
     * 获取单例
     */

    public static ExactObservableImp getInstance(){

        return ExactObservableImp.SingletonInstance.INSTANCE;
    }
}
