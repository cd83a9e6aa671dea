// Stand-in for RxPermissions 0.10 (com.tbruyelle.rxpermissions2): only the members this app calls.
// Asks through the activity with a headless fragment that receives the result.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Emits true once, when all the permissions are granted; false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(results -> {
            for (Permission p : results) if (!p.granted) return false;
            return true;
        });
    }

    /** Emits a Permission for each of the permissions asked. */
    public Observable<Permission> requestEach(String... permissions) {
        // In this stub the system prompt starts as soon as requestEach is called, not on subscribe
        // as in RxPermissions, and granted permissions are emitted ahead of the asked ones rather
        // than in the order given.
        List<String> unrequested = new ArrayList<>();
        List<Permission> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) granted.add(new Permission(permission, true, false));
            else unrequested.add(permission);
        }
        if (unrequested.isEmpty()) return Observable.fromIterable(granted);
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        PublishSubject<Permission> subject = PublishSubject.create();
        fragment.ask(unrequested.toArray(new String[0]), subject);
        return Observable.fromIterable(granted).concatWith(subject.take(unrequested.size()));
    }

    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Permission> pending;

        void ask(String[] permissions, PublishSubject<Permission> subject) {
            // Each ask replaces the pending subject in this stub; RxPermissions keeps one subject
            // per permission, so overlapping calls share a result.
            pending = subject;
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || pending == null) return;
            PublishSubject<Permission> subject = pending;
            pending = null;
            for (int i = 0; i < permissions.length; i++) {
                subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                        shouldShowRequestPermissionRationale(permissions[i])));
            }
            subject.onComplete();
        }
    }
}
