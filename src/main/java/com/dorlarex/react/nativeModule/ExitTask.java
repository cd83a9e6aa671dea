/*
 * TimerTask that, when its timer fires, exits the whole app through AppManager.appExit().
 */
package com.dorlarex.react.nativeModule;

import com.example.core_framwork.integration.AppManager;

import java.util.TimerTask;

class ExitTask extends TimerTask {
    final EventModule eventModule;

    ExitTask(EventModule eventModule) {
        this.eventModule = eventModule;
    }

    @Override
    public void run() {
        AppManager.getAppManager().appExit();
    }
}
