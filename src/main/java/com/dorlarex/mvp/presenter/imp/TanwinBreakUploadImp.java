/*
 * Compresses a local video and then uploads it through a BreakUploadImp, keeping progress and
 * state in one shared UploadVideoBean and mirroring every change to the database via
 * UploadVideoDaoOpe. initImp must run first: it stores the bean and installs the callback that
 * updates the bean at upload start, progress, success and failure. compressVideo either uploads at
 * once or compresses on a new thread while a 3-second timer advances a simulated progress value,
 * then calls uploadVideo with the compressed path. The state values set are 4 while compressing, 1
 * once the upload starts, 0 after success and 2 on failure; cancel stops the timer, the
 * compression subscription and the upload.
 */
package com.dorlarex.mvp.presenter.imp;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.iceteck.silicompressorr.SiliCompressor;
import com.dorlarex.mvp.model.db.UploadVideoDaoOpe;
import com.dorlarex.mvp.model.entity.project.UploadVideoBean;
import com.dorlarex.utils.VideoUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * BreakUploadImp的封装实现,先压缩视频再上传<br/>
 * 调用{@link #getBean()}显示当前状态,{@link #compressVideo()}开始压缩并上传,上传成功后回调{@link OnPostVideoListener}<br/>
 * 压缩和上传的状态保存在{@link com.dorlarex.mvp.model.entity.project.UploadVideoBean}<br/>
 * {@link #cancel()} 取消压缩和上传
 */
public class TanwinBreakUploadImp {
    private Context context;
    /**
     * Created by initImp; uploadVideo calls it without a null check, so initImp must come before
     * compressVideo or uploadVideo.
     */
    private BreakUploadImp imp;
    private UploadVideoBean bean;
    private OnPostVideoListener onPostVideoListener;
    /**
     * Timer that drives the simulated compression progress; it is disposed when compression yields
     * a path, when compression throws, or on cancel.
     */
    private Disposable intervalDisposable;
    /**
     * Subscription to the compression Observable, kept so cancel can dispose it.
     */
    private Disposable compressDisposable;
    //表示当前项目是否在上传
    public boolean isUpload=false;

    /**
     * The listener may be null; onSuccess checks it before calling.
     */
    public TanwinBreakUploadImp(Context context, OnPostVideoListener onPostVideoListener) {
        this.context = context;
        this.onPostVideoListener = onPostVideoListener;
    }

    //默认初始化
    public void initImp(UploadVideoBean bean) {
        // Each call builds a new BreakUploadImp and replaces the previous one along with the bean
        // reference.
        imp = new BreakUploadImp();
        this.bean = bean;
        imp.setCallback(new BreakUploadCallback() {
            @Override
            public void onStart(String filePath) {
                //上传开始时,已有id只需要更新状态,否则就新建记录
                TanwinBreakUploadImp.this.bean.setUrl(filePath);
                // The thumbnail is taken from the file about to be uploaded, which after
                // compression is the compressed copy.
                TanwinBreakUploadImp.this.bean.setImageBitmap(getVideoThumbnail(filePath));
                TanwinBreakUploadImp.this.bean.setStates(1);
                isUpload = true;
                // A null id means the bean has no database row yet. The id is the current time in
                // milliseconds, so it becomes both the key and a creation timestamp.
                if (TanwinBreakUploadImp.this.bean.getId() == null) {
                    TanwinBreakUploadImp.this.bean.setCurrentSize(0L);//已上传大小
                    TanwinBreakUploadImp.this.bean.setTotalSize(0L);//总大小
                    long id = new Date().getTime();
                    TanwinBreakUploadImp.this.bean.setId(id);
                    UploadVideoDaoOpe.insertData(context, TanwinBreakUploadImp.this.bean);
                } else {
                    UploadVideoDaoOpe.updateData(context, TanwinBreakUploadImp.this.bean);
                }
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                // Every progress report is written straight to the database, so the stored row
                // always holds the latest byte counts.
                TanwinBreakUploadImp.this.bean.setCurrentSize(currentSize);
                TanwinBreakUploadImp.this.bean.setTotalSize(totalSize);
                Log.d("upload", "onProgress: ---->currentSize:" + currentSize + ",totalSize:" + totalSize);
                UploadVideoDaoOpe.updateData(context, TanwinBreakUploadImp.this.bean);
            }

            @Override
            public void onSuccess(String url) {
                //上传成功后删除应用目录下的本地文件
                if (TanwinBreakUploadImp.this.bean.getUrl().startsWith(context.getExternalFilesDir(null) + "/示例应用/")) {
                    VideoUtil.deleteFile(new File(TanwinBreakUploadImp.this.bean.getUrl()));
                }
                TanwinBreakUploadImp.this.bean.setStates(0);
                TanwinBreakUploadImp.this.bean.setUrl(url);
                // The cover image is the thumbnail saved as a JPEG; the path is null if there was
                // no thumbnail or writing failed.
                TanwinBreakUploadImp.this.bean.setSurfacePlotUrl(saveBitmapToJPEG(TanwinBreakUploadImp.this.bean.getImageBitmap()));
                UploadVideoDaoOpe.updateData(context, TanwinBreakUploadImp.this.bean);
                // The listener runs after the final database update, so it sees the stored remote
                // url and cover path.
                if (onPostVideoListener != null) {
                    onPostVideoListener.onPostVideo(TanwinBreakUploadImp.this.bean);
                }
            }

            @Override
            public void onFailure(String error) {
                // Failure marks the bean with state 2 and clears isUpload, so a later call can
                // retry with the same id.
                TanwinBreakUploadImp.this.bean.setStates(2);
                isUpload = false;
                UploadVideoDaoOpe.updateData(context, TanwinBreakUploadImp.this.bean);
            }
        });
    }

    //压缩视频
    public void compressVideo() {
        // Compression is skipped when the path contains the video_editor/face_video/VIDEO_ segment
        // or VideoUtil reports a size under 200; either way upload starts at once.
        if (bean.getUrl().contains("video_editor" + File.separator + "face_video" + File.separator + "VIDEO_")
                || VideoUtil.getFileSize(bean.getUrl()) < 200) {    //文件小于200不需要压缩直接上传，已经压缩过直接上传
            uploadVideo();
            return;
        }
        // First attempt: insert a new row with state 4, zero sizes and a thumbnail from the
        // original file. A retry keeps its row and only resets the current size.
        if (bean.getId() == null) {
            bean.setImageBitmap(getVideoThumbnail(bean.getUrl()));
            bean.setStates(4);
            bean.setCurrentSize(0L);//已上传大小
            bean.setTotalSize(0L);//总大小
            long id = new Date().getTime();
            bean.setId(id);
            UploadVideoDaoOpe.insertData(context, bean);
        } else {
            bean.setCurrentSize(0L);//已上传大小
        }
        // Every 3 seconds the current size rises by 1, capped at 99, against a total of 100, so
        // the bar reads as a percentage. Example: after 30 ticks (90 s) it shows 30/100, and it
        // holds at 99 until compression ends.
        intervalDisposable = Observable.interval(3, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                bean.setCurrentSize((bean.getCurrentSize() < 99) ? (bean.getCurrentSize() + 1) : 99L);
                bean.setTotalSize(100L);
                UploadVideoDaoOpe.updateData(context, bean);
            }
        });
        // Compressed output goes to the same subdirectory that onSuccess checks before deleting.
        String dataPath = context.getExternalFilesDir(null) + "/示例应用/";
        Observable.create((ObservableEmitter<String> emitter) -> {
            try {
                // SiliCompressor writes a copy scaled to 1280x720 at a 1500000 bit rate into
                // dataPath and returns the new file's path.
                String compressedFilePath = SiliCompressor.with(context).compressVideo(bean.getUrl(), dataPath, 1280, 720, 1500000);
                emitter.onNext(compressedFilePath);
            } catch (Exception e) {
                e.printStackTrace();
                if (intervalDisposable != null) {
                    intervalDisposable.dispose();
                }
                bean.setStates(2);
                isUpload = false;
                UploadVideoDaoOpe.updateData(context, bean);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                compressDisposable = d;
            }

            @Override
            public void onNext(String filePath) {
                // The timer stops first, so it no longer overwrites the progress values that the
                // upload callback starts writing.
                if (intervalDisposable != null) {
                    intervalDisposable.dispose();
                }
                // The bean now points at the compressed copy; onSuccess later deletes that copy
                // because it lies in the app subdirectory.
                bean.setUrl(filePath);
                uploadVideo();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //上传视频
    public void uploadVideo() {
        imp.upload(bean.getUrl(), true);
    }

    /**
     * Every handle is null-checked, so cancel is harmless before initImp or compressVideo. It
     * leaves the bean's state and its database row unchanged.
     */
    public void cancel(){
        if(intervalDisposable!=null){
            intervalDisposable.dispose();
        }
        if(compressDisposable!=null){
            compressDisposable.dispose();
        }
        if(imp!=null){
            imp.cancel();
        }
    }

    /**
     * Called once per successful upload with the updated bean.
     */
    public static abstract class OnPostVideoListener {
        public abstract void onPostVideo(UploadVideoBean bean);
    }

    /**
     * Returns the same bean object that the callbacks and the timer mutate, so callers see live
     * progress.
     */
    public UploadVideoBean getBean() {
        return bean;
    }

    /**
     * The bitmap is encoded at JPEG quality 100 into memory, then written as render_<current
     * millis>.jpg in the app subdirectory. Returns the file path, or null for a null bitmap or an
     * I/O error.
     */
    private String saveBitmapToJPEG(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        String path = context.getExternalFilesDir(null) + "/示例应用/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        String filename = String.format(path + "render_%d.jpg", System.currentTimeMillis());
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(filename);
            output.write(stream.toByteArray());
            output.flush();
            output.close();
            Log.i("ViESurfaceRenderer", "saved jpg " + output.toString());
            return filename;
        } catch (IOException e) {
            Log.w("ViESurfaceRenderer", "save jpg failed", e);
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }

    }

    /**
     * Opens the file through the content resolver and reads the frame at 100 microseconds. Returns
     * null when the file is missing or cannot be parsed. The finally block releases the retriever
     * and closes the descriptor in every case.
     */
    private Bitmap getVideoThumbnail(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        ParcelFileDescriptor pfd = null;
        try {
            pfd = context.getContentResolver().
                    openFileDescriptor(Uri.fromFile(new File(url)), "r");
            retriever.setDataSource(pfd.getFileDescriptor());
            bitmap = retriever.getFrameAtTime(100);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (pfd != null) {
                try {
                    pfd.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return bitmap;
    }
}
