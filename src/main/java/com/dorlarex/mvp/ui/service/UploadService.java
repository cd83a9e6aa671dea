/*
 * Bound service that uploads videos on a one-second polling loop. The first onBind starts the
 * loop. Each tick takes the next bean from uploadDataQueue, wraps it in a TanwinBreakUploadImp
 * tracked in impList, starts the upload and reports the loading flag through callBack. Public
 * methods queue beans, cancel or pause running uploads into pauseList, resume from it, and load
 * saved beans from the database by state. A finished upload leaves impList and its bean goes to
 * onPostVideoListener; onDestroy stops the loop and cancels every running upload.
 */
package com.dorlarex.mvp.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlarex.mvp.model.db.UploadVideoDaoOpe;
import com.dorlarex.mvp.model.entity.project.UploadVideoBean;
import com.dorlarex.mvp.presenter.imp.DbApiCallBack;
import com.dorlarex.mvp.presenter.imp.TanwinBreakUploadImp;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

public class UploadService extends Service {

    private final List<TanwinBreakUploadImp> impList = new ArrayList<>();
    private final IBinder mBinder = new UploadBinder();
    private DbApiCallBack callBack;
    private UploadVideoBean upLoadData;
    private final Queue<UploadVideoBean> uploadDataQueue = new LinkedBlockingQueue<>();
    private final ArrayList<UploadVideoBean> pauseList = new ArrayList<>();
    private TanwinBreakUploadImp.OnPostVideoListener onPostVideoListener;
    private boolean isLoading = false;
    private boolean isInit = false;
    private final int MSG_WORK = 0x000000001;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Starts the polling loop only on the first bind, so repeated binds do not stack extra
        // ticks.
        if (!isInit) {
            isInit = true;
            imoHandler.sendEmptyMessage(MSG_WORK);
        }
        return mBinder;
    }

    public void setCallBack(DbApiCallBack callBack) {
        this.callBack = callBack;
    }

    public class UploadBinder extends Binder {
        public UploadService getService() {
            return UploadService.this;
        }
    }

    private final Handler imoHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // isLoading stays true for one tick only, because the next tick takes the else branch
            // and clears it. At most one new upload starts per second, and several can run
            // together, up to the limit in addTanwinBreakUploadBean.
            if (!isLoading && uploadDataQueue.size() > 0) {
                isLoading = true;
                upLoadData = uploadDataQueue.poll();
                TanwinBreakUploadImp.OnPostVideoListener oL = new TanwinBreakUploadImp.OnPostVideoListener() {
                    @Override
                    public void onPostVideo(UploadVideoBean bean) {
                        //移除
                        for (int i = 0; i < impList.size(); i++) {
                            if (impList.get(i).getBean().getId().equals(bean.getId())) {
                                impList.get(i).cancel();
                                impList.remove(i);
                                break;
                            }
                        }
                        // Expects setOnPostVideoListener to have been called before any upload
                        // finishes.
                        onPostVideoListener.onPostVideo(bean);
                    }
                };
                TanwinBreakUploadImp imp = new TanwinBreakUploadImp(UploadService.this, oL);
                impList.add(imp);
                imp.initImp(upLoadData);
                imp.uploadVideo();
            } else {
                isLoading = false;
            }
            if (callBack != null) {
                callBack.onRefresh(isLoading);
            }
            // Reschedules itself, so the loop keeps running until onDestroy removes the pending
            // message.
            sendEmptyMessageDelayed(MSG_WORK, 1000);
        }
    };

    /**
     * Matches by id and stops only a running upload; a bean still waiting in uploadDataQueue stays
     * there. Clearing isLoading lets the next tick start a queued bean.
     */
    public void cancelUpload(UploadVideoBean bean) {
        for (int i = 0; i < impList.size(); i++) {
            if (impList.get(i).getBean().getId().equals(bean.getId())) {
                impList.get(i).cancel();
                isLoading = false;
                impList.remove(i);
                return;
            }
        }
    }

    public void deleteUpload(@NonNull UploadVideoBean bean) {
        //终止上传
        cancelUpload(bean);
        //暂停数据删除
        for (int i = 0; i < pauseList.size(); i++) {
            if (bean.getId().equals(pauseList.get(i).getId())) {
                pauseList.remove(i);
                break;
            }
        }
    }

    public void pauseUpload(UploadVideoBean bean) {
        //终止上传
        cancelUpload(bean);
        // This stores the bean argument as paused.
        pauseList.add(bean);
    }

    /**
     * Resumes a paused bean by id. If the queue refuses it as a duplicate or because the running
     * limit is reached, the bean stays paused.
     */
    public void keepUpload(UploadVideoBean bean) {
        if (pauseList.size() == 0) {
            Toast.makeText(this, "暂停上传队列中无视频", Toast.LENGTH_SHORT).show();
        } else {
            for (int i = 0; i < pauseList.size(); i++) {
                if (bean.getId().equals(pauseList.get(i).getId())) {
                    // The bean leaves the paused list only when the upload queue accepts it.
                    addTanwinBreakUploadBean(bean);
                    if (uploadDataQueue.contains(bean)) {
                        pauseList.remove(i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * 获取并分配数据（数据库）
     */
    public void acquireDatByDB() {
        List<UploadVideoBean> beanList = UploadVideoDaoOpe.queryAll(this);
        for (UploadVideoBean p : beanList) {
            // The stored state decides placement: 3 goes to the paused list, 1 and 4 are queued, 0
            // goes to onPostVideoListener if one is set, and any other state is skipped.
            switch (p.getStates()) {
                case 3:
                    pauseList.add(p);
                    break;
                case 1:
                case 4:
                    addTanwinBreakUploadBean(p);
                    break;
                case 0:
                    if (onPostVideoListener != null) {
                        onPostVideoListener.onPostVideo(p);
                    }
                    break;
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // Removing the pending message stops the polling loop before the running uploads are
        // cancelled.
        imoHandler.removeMessages(MSG_WORK);
        for (TanwinBreakUploadImp imp : impList) {
            imp.cancel();
        }
        impList.clear();
        super.onDestroy();
    }

    /**
     * @param upLoadBean 上传的对象
     */
    public void addTanwinBreakUploadBean(UploadVideoBean upLoadBean) {
        // Silently ignores a bean whose id is already queued or already uploading.
        for (UploadVideoBean bean : uploadDataQueue) {
            if (bean.getId().equals(upLoadBean.getId())) {
                return;
            }
        }
        for (TanwinBreakUploadImp imp : impList) {
            if (imp.getBean().getId().equals(upLoadBean.getId())) {
                return;
            }
        }

        // Refused when two or more uploads are running; beans waiting in the queue do not count
        // toward this limit.
        if (impList.size() > 1) {
            Toast.makeText(this, "上传队列已满,请先等待当前视频上传完成或删除正在上传的视频", Toast.LENGTH_LONG).show();
            return;
        }

        uploadDataQueue.add(upLoadBean);
    }

    public void setOnPostVideoListener(TanwinBreakUploadImp.OnPostVideoListener onPostVideoListener) {
        this.onPostVideoListener = onPostVideoListener;
    }
}
