/*
 * Asks only for the permissions not yet granted and reports through a three-way callback: all
 * granted, some denied, or some denied with ask never again. When nothing needs asking, success is
 * reported at once with no dialog. Results for the pending permissions are collected into one list
 * before deciding, and stream errors go to the given RxErrorHandler.
 */
package com.example.core_framwork.utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Asks for the permissions that are not granted yet and reports the outcome.
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    /**
     * Both failure callbacks can fire in the same round; success fires only when neither does.
     */
    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) needRequest.add(permission);
        }
        // Filtering first means that a call where every permission is already granted, or where
        // none is passed, reports success synchronously.
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // buffer(size) gathers one result per requested permission into a single list, so onNext
        // runs once for the whole set.
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> results) {
                        List<String> failure = new ArrayList<>();
                        List<String> askNeverAgain = new ArrayList<>();
                        for (Permission p : results) {
                            if (p.granted) continue;
                            // A denial that should still show a rationale can be asked for again.
                            // One without a rationale is treated as ask never again.
                            if (p.shouldShowRequestPermissionRationale) failure.add(p.name);
                            else askNeverAgain.add(p.name);
                        }
                        // For example, one permission denied and another permanently denied calls
                        // both failure callbacks, each with its own name list.
                        if (!failure.isEmpty()) requestPermission.onRequestPermissionFailure(failure);
                        if (!askNeverAgain.isEmpty()) requestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
                        if (failure.isEmpty() && askNeverAgain.isEmpty()) requestPermission.onRequestPermissionSuccess();
                    }
                });
    }
}
