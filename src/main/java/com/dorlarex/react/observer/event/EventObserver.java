/*
 * Tagged java.util.Observer that forwards each update argument, with its tag, to an EventCallBack.
 */
package com.dorlarex.react.observer.event;

import android.util.Log;

import com.dorlarex.react.observer.callback.EventCallBack;

import java.util.Observable;
import java.util.Observer;

/**
 * 普通观察者
 */
public class EventObserver implements Observer {


    /**标签*/
    public static String TAG_ACTIVITY_MIAN = "MainActivity";


    /**回调*/
    private EventCallBack callBack;

    /**标签*/
    private String currentTag;

    /**
     * The tag is handed to every onCallBack call.
     */
    public EventObserver(String tag){
        this.currentTag = tag;
    }

    /**
     * 观察者一旦发现被观察者有所改变，就会调用改方法
     * @param o  被观察者
     * @param arg 被观察者传过来的参数
     */
    @Override
    public void update(Observable o, Object arg) {
        Log.d("update", "update: ");

        // Updates that arrive before setCallBack are dropped, not queued.
        if (callBack != null) {
            callBack.onCallBack(currentTag, arg);
        }
    }

    /**
     * 设置回调
     * @param callBack
     */
    public void setCallBack(EventCallBack callBack) {
        // Replaces any earlier callback; passing null stops forwarding.
        this.callBack = callBack;
    }

}
