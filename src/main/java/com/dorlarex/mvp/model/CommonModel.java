/*
 * Uploads images and files, and compresses local images, returning RxJava Observables for callers
 * to subscribe to. Local paths go one of two ways: through a BreakUploadImp uploader, which may
 * first refresh OSS credentials held in static Constant fields, or as multipart requests through
 * CommonService. Paths that already start with a network scheme skip uploading and are handed back
 * as they are. The RxZipBitmap overloads shrink local images with Luban. The list, bean and
 * ImageItem overloads each turn their input into a path array and pass it to the matching
 * String-array method.
 */
package com.dorlarex.mvp.model;

import android.net.Uri;
import android.text.TextUtils;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.app.Constant;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.contract.activity.CommonContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.api.service.CommonService;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.OSSBean;
import com.dorlarex.mvp.presenter.imp.BreakUploadCallback;
import com.dorlarex.mvp.presenter.imp.BreakUploadImp;
import com.dorlarex.utils.TextUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class CommonModel extends BaseModel implements CommonContract.CommonModel {
    private boolean isConsent = false;

    @Inject
    public CommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches the OSS id and key that uploadFile(String) stores in Constant when the saved
     * credentials are stale.
     */
    public Observable<BaseResponse<OSSBean>> getOssIdAndKey() {
        return mRepositoryManager.obtainRetrofitService(ProjectService.class).getOssIdAndKeyFlow();
    }

    public Observable<UploadFileBean> uploadFile(String url) {
        // refresh the OSS credentials when they are older than one hour
        if (System.currentTimeMillis() - 1000 * 60 * 60 > Constant.OSS_LAST_UPDATE) {
            // The upload is chained inside flatMap, so it starts only after the new id, key and
            // timestamp are stored; the Constant fields are static, so calls within the next hour
            // skip the refresh.
            return getOssIdAndKey().flatMap(response -> {
                Constant.OSS_LAST_UPDATE = System.currentTimeMillis();
                Constant.OSS_ACCESS_KEY_ID = response.getData().getId();
                Constant.OSS_ACCESS_KEY_SECRET = response.getData().getKey();
                return upload(url, null);
            });
        }
        return upload(url, null);
    }

    /**
     * Unlike the String overload, this skips the credential-age check and uploads at once.
     */
    public Observable<UploadFileBean> uploadFile(Uri uri) {
        return upload(null, uri);
    }

    /**
     * Exactly one of url and uri is expected to be non-null; url is used when both are given.
     */
    private Observable<UploadFileBean> upload(String url, Uri uri) {
        // One uploader per upload: its callback is a single field, so uploads running together must not share it.
        BreakUploadImp imp = new BreakUploadImp();
        // Work starts only on subscription; the callback turns the uploader's single result into
        // one item followed by completion, or into an error.
        return Observable.create(new ObservableOnSubscribe<UploadFileBean>() {
            @Override
            public void subscribe(ObservableEmitter<UploadFileBean> emitter) throws Exception {
                imp.setCallback(new BreakUploadCallback() {
                    @Override
                    public void onStart(String path) {

                    }

                    @Override
                    public void onSuccess(String url) {
                        UploadFileBean uploadFileBean = new UploadFileBean();
                        uploadFileBean.setUrl(url);
                        // The uploaded url doubles as the thumbnail url; no separate thumbnail is
                        // produced here.
                        uploadFileBean.setUrlThumb(url);
                        emitter.onNext(uploadFileBean);
                        emitter.onComplete();
                    }

                    @Override
                    public void onProgress(long current, long total) {

                    }

                    @Override
                    public void onFailure(String msg) {
                        // The msg passed by the uploader is not carried into the error, so
                        // subscribers see only this fixed text.
                        emitter.onError(new Throwable("upload onFailure"));
                    }
                });
                if (url != null) {
                    imp.upload(url);
                } else {
                    imp.upload(uri);
                }
            }
        });
    }

    @Override
    public Observable<BaseResponse<List<UploadFileBean>>> uploadImages(String... urls) {
        // A null array yields a response holding an empty list, while an empty array reaches the
        // else branch below and yields one blank bean.
        if (urls == null) {
            List<UploadFileBean> fileBeans = new ArrayList<>();
            BaseResponse<List<UploadFileBean>> response = new BaseResponse<>();
            response.setData(fileBeans);
            return Observable.just(response);
        }
        // losingList holds upload Observables for local paths in input order; map records each
        // network url under its input index so it can be put back at that position after the
        // uploads.
        List<Observable<UploadFileBean>> losingList = new ArrayList<>();
        Map<Integer, String> map = new HashMap<>();
        for (int i = 0; i < urls.length; i++) {
            // The scan stops at the first null or empty entry, so nothing after it is uploaded or
            // returned; e.g. {"a.jpg", "", "b.jpg"} uploads only a.jpg.
            if (urls[i] == null || urls[i].equals("")) {
                break;
            }
            if (isNetUrl(urls[i])) {
                map.put(i, urls[i]);
            } else {
                losingList.add(uploadFile(urls[i]));
            }
        }
        if (losingList.size() > 0) {
            // concat subscribes to the uploads one after another, so the collected list keeps
            // their input order before it is wrapped in a response marked Api.RequestSuccess.
            return Observable.just(Observable.concat(losingList).toList().map(new Function<List<UploadFileBean>, BaseResponse<List<UploadFileBean>>>() {
                @Override
                public BaseResponse<List<UploadFileBean>> apply(List<UploadFileBean> uploadFileBeans) throws Exception {
                    BaseResponse<List<UploadFileBean>> response = new BaseResponse<>();
                    response.setCode(Api.RequestSuccess);
                    response.setData(uploadFileBeans);
                    return response;
                }
            }).toObservable()).flatMap(new Function<Observable<BaseResponse<List<UploadFileBean>>>, ObservableSource<BaseResponse<List<UploadFileBean>>>>() {
                @Override
                public ObservableSource<BaseResponse<List<UploadFileBean>>> apply(Observable<BaseResponse<List<UploadFileBean>>> baseResponseObservable) throws Exception {
                    return baseResponseObservable.map(baseResponse -> {
                        if (baseResponse.getCode() != Api.RequestSuccess) {
                            throw new RuntimeException(baseResponse.getMsg());
                        }
                        List<UploadFileBean> list = baseResponse.getData();
                        for (Map.Entry<Integer, String> entry : map.entrySet()) {
                            UploadFileBean uploadFileBean = new UploadFileBean();
                            uploadFileBean.setUrl(entry.getValue());
                            list.add(entry.getKey(), uploadFileBean);
                        }
                        baseResponse.setData(list);
                        return baseResponse;
                    });
                }
            });
        } else {
            BaseResponse<List<UploadFileBean>> response = new BaseResponse<>();
            List<UploadFileBean> list = new ArrayList<>();
            // With only network urls nothing is uploaded; the result is just those urls, in the
            // order the map yields them.
            for (Map.Entry<Integer, String> entry : map.entrySet()) {
                UploadFileBean uploadFileBean = new UploadFileBean();
                uploadFileBean.setUrl(entry.getValue());
                list.add(uploadFileBean);
            }
            // No usable entry, as with an empty array or a first entry that is null or empty,
            // still yields one blank UploadFileBean rather than an empty list.
            if (list.size() == 0) {
                list.add(new UploadFileBean());
                response.setData(list);
                return Observable.just(response);
            }
            response.setData(list);
            return Observable.just(response).map(new Function<BaseResponse<List<UploadFileBean>>, BaseResponse<List<UploadFileBean>>>() {
                @Override
                public BaseResponse<List<UploadFileBean>> apply(BaseResponse<List<UploadFileBean>> response) throws Exception {
                    return response;
                }
            });
        }
    }

    /**
     * @param url
     * @return true是网络图片，false则是本地图片
     */
    private boolean isNetUrl(String url) {
        return url != null && (url.toLowerCase().startsWith("http") || url.toLowerCase().startsWith("rtsp") || url.toLowerCase().startsWith("mms"));
    }

    @Override
    public Observable<BaseResponse<List<UploadFileBean>>> uploadImages(UploadFileBean... url) {
        // A bean whose getUrl is null or empty ends the scan in uploadImages(String...) at that
        // position; the same holds for the list and ImageItem overloads below.
        String[] urls = new String[url.length];
        for (int i = 0; i < url.length; i++) {
            urls[i] = url[i].getUrl();
        }
        return uploadImages(urls);
    }

    @Override
    public Observable<BaseResponse<List<UploadFileBean>>> uploadImages(List<UploadFileBean> url) {
        // The list must be non-null here; its size is read straight away.
        String[] urls = new String[url.size()];
        for (int i = 0; i < url.size(); i++) {
            urls[i] = url.get(i).getUrl();
        }
        return uploadImages(urls);
    }

    @Override
    public Observable<BaseResponse<List<UploadFileBean>>> uploadImagesWithImageItem(List<ImageItem> url) {
        String[] urls = new String[url.size()];
        for (int i = 0; i < url.size(); i++) {
            urls[i] = url.get(i).path;
        }
        return uploadImages(urls);
    }

    private String guessMimeType(String path) {
        // The type is looked up from the path's name through the platform's file-name map.
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(path);
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream"; // 无法判断，则使用此默认值
        }
        return contentTypeFor;
    }

    /**
     * Uploads all paths at once through concatArrayEager, so results arrive in input order. A null
     * or empty list emits empty data at once.
     */
    @Override
    public Observable<BaseResponse<List<UploadFileBean>>> uploadSignImageWithString(List<String> url_list) {
        // list and response_out belong to this one call; the flatMap below fills list item by item
        // and emits response_out once.
        List<UploadFileBean> list = new ArrayList<>();
        BaseResponse<List<UploadFileBean>> response_out = new BaseResponse<>();
        if (url_list == null) {
            response_out.setData(list);
            return Observable.just(response_out);
        }
        Observable<BaseResponse<UploadFileBean>>[] observables = new Observable[url_list.size()];
        for (int i = 0; i < url_list.size(); i++) {
            observables[i] = uploadSignFile(url_list.get(i));
        }
        if (observables.length == 0) {
            response_out.setData(list);
            return Observable.just(response_out);
        }
        return Observable.concatArrayEager(observables).flatMap(new Function<BaseResponse<UploadFileBean>, ObservableSource<BaseResponse<List<UploadFileBean>>>>() {
            @Override
            public ObservableSource<BaseResponse<List<UploadFileBean>>> apply(BaseResponse<UploadFileBean> response) throws Exception {
                list.add(response.getData());
                // An item is emitted only when the count reaches the input size; null or empty
                // paths still count, because uploadSignFile answers them with a blank bean.
                if (list.size() == url_list.size()) {
                    response_out.setData(list);
                    return Observable.just(response_out);
                }
                return Observable.empty();
            }
        }).onErrorResumeNext((Function<Throwable, ObservableSource<BaseResponse<List<UploadFileBean>>>>) e ->
                // Uploads that fail together arrive as one CompositeException; its first error
                // keeps the server's msg.
                Observable.error(e instanceof CompositeException ? ((CompositeException) e).getExceptions().get(0) : e));
    }

    @Override
    public Observable<BaseResponse<UploadFileBean>> uploadSignFile(String url) {
        BaseResponse<UploadFileBean> response = new BaseResponse<>();
        // An empty path gives a blank bean without any request, which keeps its position filled
        // for uploadSignImageWithString.
        if (TextUtils.isEmpty(url)) {
            response.setData(new UploadFileBean());
            return Observable.just(response);
        }
        // A network url is returned unchanged without a request.
        if (isNetUrl(url)) {
            response.setData(new UploadFileBean(url));
            return Observable.just(response).map(baseResponse -> baseResponse);
        }
        File file = new File(url);
        DataHelper.getDirSize(file);
        // The MIME type comes from the file name and falls back to application/octet-stream.
        RequestBody requestBody = RequestBody.create(MediaType.parse(guessMimeType(file.getPath())),
                file);

        // The form field is named "files" and carries the local file name.
        MultipartBody.Part MultipartBody_Part =
                MultipartBody.Part.createFormData("files", file.getName(), requestBody);
        Observable<BaseResponse<UploadFileBean>> response_observable =
                Observable.just(mRepositoryManager.obtainRetrofitService(CommonService.class).uploadFile(MultipartBody_Part)).flatMap(new Function<Observable<BaseResponse<List<UploadFileBean>>>, ObservableSource<BaseResponse<UploadFileBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<UploadFileBean>> apply(Observable<BaseResponse<List<UploadFileBean>>> baseResponseObservable) throws Exception {
                        return baseResponseObservable.map(new Function<BaseResponse<List<UploadFileBean>>, BaseResponse<UploadFileBean>>() {
                            @Override
                            public BaseResponse<UploadFileBean> apply(BaseResponse<List<UploadFileBean>> baseResponse) throws Exception {
                                // A non-success code becomes an error carrying the server msg,
                                // which is the error uploadSignImageWithString passes on.
                                if (baseResponse.getCode() != Api.RequestSuccess) {
                                    throw new RuntimeException(baseResponse.getMsg());
                                }
                                BaseResponse<UploadFileBean> output_response = new BaseResponse<>();
                                // Only the first entry of the returned list is used.
                                output_response.setData(baseResponse.getData().get(0));
                                return output_response;
                            }
                        });
                    }
                });
        return response_observable;
    }

    @Override
    public Observable<List<String>> RxZipBitmap(String... bitmap) {
        // 500 is a size in kilobytes, because the next overload compares file.length() / 1024
        // against it.
        return RxZipBitmap(500, bitmap);
    }

    @Override
    public Observable<List<String>> RxZipBitmap(int maxZippedFileSze, String... path) {
        // The scan runs inside map when the Observable is subscribed, so file checks and
        // compression happen on whichever scheduler the subscriber chooses.
        return Observable.just(path).map(strings -> {
            List<String> list = new ArrayList<>();
            for (String amPath_add : path) {
                // Empty entries and local paths whose file does not exist are dropped, so the
                // result can be shorter than the input and indexes may not line up.
                if (TextUtil.isEmpty(amPath_add)) {
                    continue;
                }
                if (isNetUrl(amPath_add)) {
                    list.add(amPath_add);
                } else {
                    File file = new File(amPath_add);
                    if (file.exists()) {
                        // Size is counted in whole kilobytes: with the 500 default, an 800 KB file
                        // is compressed and a 300 KB one is kept, and a file just over 500 KB
                        // rounds down to 500 and is kept.
                        long size = file.length() / 1024;
                        if (size > maxZippedFileSze) {
                            // The path of the File that Luban returns replaces the original path
                            // in the result.
                            String zippedPath = Luban.with(mRepositoryManager.getContext()).load(amPath_add).get(amPath_add).getAbsolutePath();
                            list.add(zippedPath);
                        } else {
                            list.add(amPath_add);
                        }
                    }
                }
            }
            return list;
        });
    }

    public Observable<List<String>> RxZipBitmap(boolean compressNullPath, String... path) {
        return Observable.just(path).map(strings -> {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < path.length; i++) {
                // Unlike the int overload, there is no size or existence check here; every
                // non-empty local path goes to Luban with ignoreBy(500).
                if (isNetUrl(path[i])) {
                    list.add(path[i]);
                } else {
                    String zippedPath;
                    if (!TextUtil.isEmpty(path[i])) {
                        zippedPath = Luban.with(mRepositoryManager.getContext()).load(path[i]).ignoreBy(500).get(path[i]).getAbsolutePath();
                        list.add(zippedPath);
                    } else {
                        // With compressNullPath true an empty entry becomes "", keeping the result
                        // aligned with the input; with false it is dropped.
                        if (compressNullPath) {
                            list.add("");
                        }
                    }

                }
            }
            return list;
        });
    }

    @Override
    public Observable<List<String>> RxZipBitmap(Uri... uri) {
        return Observable.just(uri).map(uris -> {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < uri.length; i++) {
                // Null uris are skipped; every other uri is compressed and the first file of
                // Luban's result is used.
                if (uri[i] != null) {
                    File file = Luban.with(mRepositoryManager.getContext()).load(uri[i]).get().get(0);
                    list.add(file.getAbsolutePath());
                }
            }
            return list;
        });
    }

    @Override
    public Observable<List<String>> RxZipBitmap(List<UploadFileBean> url) {
        // A null list gives an Observable that completes without emitting a list, whereas
        // uploadImages(String...) with a null array emits a response.
        if (url == null) {
            return Observable.empty();
        }
        String[] urls = new String[url.size()];
        for (int i = 0; i < url.size(); i++) {
            urls[i] = url.get(i).getUrl();
        }
        return RxZipBitmap(urls);
    }

    @Override
    public Observable<List<String>> RxZipBitmapWithImageItem(List<ImageItem> url) {
        if (url == null) {
            return Observable.empty();
        }
        // Reads each ImageItem's path field and goes through the default 500 KB threshold.
        String[] urls = new String[url.size()];
        for (int i = 0; i < url.size(); i++) {
            urls[i] = url.get(i).path;
        }
        return RxZipBitmap(urls);
    }
}
