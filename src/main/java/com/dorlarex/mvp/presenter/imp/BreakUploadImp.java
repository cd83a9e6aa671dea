/*
 * Uploads a local file path or a content Uri to object storage in resumable parts and reports
 * start, progress, success and failure through one shared callback. The constructor builds the
 * storage client once. Each upload call picks an object key, builds a request, calls onStart and
 * submits an asynchronous task. The callback field is read when each event fires, so a callback
 * set after upload starts still gets the later events. Only the latest task is kept for cancel.
 */
package com.dorlarex.mvp.presenter.imp;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.dorlarex.MainApplication;
import com.example.core_framwork.di.module.AppModule;
import com.dorlarex.app.Constant;
import com.dorlarex.utils.TextUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 断点续传
 */
public class BreakUploadImp {

    public OSS mOss;
    public OSSAsyncTask resumableTask;
    public BreakUploadCallback callback;

    /**
     * The endpoint, credentials and configuration reach the client built below.
     */
    public  BreakUploadImp(){
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        // The endpoint comes from the system property named by AppModule.SERVER_PROPERTY, with a
        // fixed default when that property is unset.
        mOss = new OSSClient(MainApplication.getInstance(),System.getProperty(AppModule.SERVER_PROPERTY, "https://oss-cn-hangzhou.aliyuncs.com/"),new OSSPlainTextAKSKCredentialProvider(Constant.OSS_ACCESS_KEY_ID,Constant.OSS_ACCESS_KEY_SECRET),conf);
    }



    public void setCallback(BreakUploadCallback callback) {
        this.callback = callback;
    }

    public void upload(Uri localPath){
       upload(null,localPath,false);
    }
    public void upload(String localPath){
        upload(localPath,null,false);
    }
    public void upload(String localPath,boolean isProd){
        upload(localPath,null,isProd);
    }
    private void upload(String localPath,Uri fileUri,boolean isProd){
        // The SDK keeps its resumable upload record files here, under the app's external Downloads
        // folder, and the directory is created if absent.
        String path = MainApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/oss_record/";
        File file=new File(path);
        if(!file.exists()){
            file.mkdirs();
        }
        ResumableUploadRequest rq=null;
        String fileName=null;
        // bucket holds the object key prefix; the actual bucket is the first request argument.
        // Non-prod keys go under tempfile/ plus today's yyyy-MM-dd in the device locale.
        String bucket="prod/video/";
        if(!isProd){
            SimpleDateFormat efmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            bucket="tempfile/"+efmt.format(new Date())+File.separator;
        }
        if(localPath!=null){
            // Only the last path segment is kept. With "/storage/clips/a.mp4" the key becomes the
            // prefix, then the current millis, then TextUtil.avoidSpace("a.mp4").
            String[] paths = localPath.split("/");
            String fileName1 = paths[paths.length - 1];
            fileName=bucket+System.currentTimeMillis()+ TextUtil.avoidSpace(fileName1);
            rq=new ResumableUploadRequest("photovoltaic",fileName,localPath,path);

        }else {
            ContentResolver resolver = MainApplication.getInstance().getContentResolver();
            // A content Uri has no file path, so the name part of the key comes from its display
            // name column.
            Cursor returnCursor = resolver.query(fileUri, null, null, null, null);
            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            returnCursor.moveToFirst();
            fileName=bucket+System.currentTimeMillis()+TextUtil.avoidSpace(returnCursor.getString(nameIndex));
            returnCursor.close();
            rq=new ResumableUploadRequest("photovoltaic",fileName, fileUri, path);
        }

        //设置分片大小
        rq.setPartSize(1024 * 512);
        // A cancelled upload keeps its record instead of deleting it, and parts are 1024 * 512 =
        // 524288 bytes.
        rq.setDeleteUploadOnCancelling(false);
        // A final copy of fileName is needed because the anonymous callback below captures it.
        final String finalFileName = fileName;
        rq.setProgressCallback(new OSSProgressCallback<ResumableUploadRequest>() {
            @Override
            public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
                Log.d("resumableUpload", "currentSize: " + currentSize + " totalSize: " + totalSize);
                if(callback!=null){
                    callback.onProgress(currentSize,totalSize);
                }
            }
        });

        // onStart fires before the task is submitted, using the overload that matches the input.
        if(callback!=null){
            if(localPath!=null){
                callback.onStart(localPath);
            }else{
                callback.onStart(fileUri);
            }
        }
        resumableTask = mOss.asyncResumableUpload(rq, new OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult>() {
            @Override
            public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
                if(callback!=null){
                    // The reported URL is a fixed prefix followed by the full object key, folder
                    // prefix included.
                    callback.onSuccess("https://photo.example/"+ finalFileName);
                }

            }

            @Override
            public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
                if(callback!=null){
                    // 客户端异常与服务端异常可能只有其一
                    String clientMsg = clientException != null ? clientException.getMessage() : "";
                    String serviceCode = serviceException != null ? serviceException.getErrorCode() : "";
                    // An absent exception adds an empty string, so the message is the client
                    // message, the service code, or both joined with no separator.
                    callback.onFailure(clientMsg + serviceCode);
                }
            }
        });
    }

    /**
     * Calling this before the first upload does nothing.
     */
    public void cancel(){
        if(resumableTask!=null){
            resumableTask.cancel();
        }
    }

}
