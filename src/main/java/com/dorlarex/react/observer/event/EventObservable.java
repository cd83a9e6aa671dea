/*
 * Singleton java.util.Observable that owns one EventObserver, keyed by the "MainActivity" tag.
 * notifyObservers reads an activity name and a control flag from a ReadableMap or a Map. It then
 * calls update directly on the matching observer, so delivery goes through the map rather than the
 * Observable list that onRegister and unBind change.
 */
package com.dorlarex.react.observer.event;

import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;

/**
 * 普通被观察者
 */

public class EventObservable extends Observable {


    private HashMap<String,EventObserver> map = new HashMap<>();


    //单例模式在类体里边创建一个该类的实例，并且提供一个静态方法返回这个实例(外部不可以调用此方法)
    private EventObservable() {

        //创建观察者对象
        map.put(EventObserver.TAG_ACTIVITY_MIAN,new EventObserver(EventObserver.TAG_ACTIVITY_MIAN));
    }

    /**
     * 观察者注册、被观察者通知
     */
    public void onRegister() {
        //注册
        addObserver(map.get(EventObserver.TAG_ACTIVITY_MIAN));
    }


    @Override
    public void notifyObservers(Object data) {
        //更新数据
        String activityName = null;
        boolean controlAction = false;
        if (data instanceof ReadableMap){
            ReadableMap rArg = (ReadableMap) data;
            activityName = rArg.getString("activity");
            controlAction = rArg.getBoolean("control");
        }else if (data instanceof Map){
            Map<String,Object> mArg = (Map<String, Object>) data;
            activityName = (String) mArg.get("activity");
            controlAction = (Boolean) mArg.get("control");
        }

        // A data object of another type leaves activityName null, and an unknown name makes
        // map.get return null; both end in a NullPointerException here.
        map.get(activityName).update(this, controlAction);
    }

    /**
     * 解绑观察者
     */
    public void unBind(){
        deleteObservers();
    }

    public EventObserver acquireObserver(String activity){

        return map.get(EventObserver.TAG_ACTIVITY_MIAN);
    }

    /**
     * 静态内部类
     */
    private static class SingletonInstance{
        /**
         * Holder class: the JVM builds INSTANCE once, on the first getInstance call.
         */
        private static final EventObservable INSTANCE = new EventObservable();
    }

    //获取单例
    public static EventObservable getInstance(){
        return EventObservable.SingletonInstance.INSTANCE;
    }
}
