/*
 * Builds the request calls for circle messages: a paged listing, one message by id, the unread
 * state, deleting, publishing text or links, and praise and comment actions. Each public method
 * packs its arguments into a String-keyed map and obtains a service from mRepositoryManager, which
 * it inherits from BaseModel. It returns an Observable that re-emits that service's response
 * unchanged. Listing, publishing and deleting go through CircleService, while praise and comment
 * calls go through CircleEventService. The class keeps no request state of its own, so the methods
 * can be called in any order.
 */
package com.dorlarex.mvp.model;

import android.text.TextUtils;

import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.dorlarex.mvp.contract.activity.TanWinCircleContract;
import com.dorlarex.mvp.model.api.service.CircleEventService;
import com.dorlarex.mvp.model.api.service.CircleService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.circle.CircleItemBean;
import com.dorlarex.mvp.model.entity.circle.CircleUnreadBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class TanWinCircleModel extends BaseModel implements TanWinCircleContract.Model {
    /**
     * The repository manager goes to BaseModel, and every request method below reads it back as
     * the inherited mRepositoryManager to obtain its service.
     */
    @Inject
    public TanWinCircleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Sends the page number under the key "pageNo", so pageNo 2 gives the map {pageNo=2}. The
     * range of pageNo is not checked here.
     */
    @Override
    public Observable<BaseResponse<CircleItemBean>> getCircleItem(int pageNo) {
        Map<String,Object> parmaMap = new HashMap<>();
        parmaMap.put("pageNo",pageNo);
        // Observable.just evaluates its argument at once, so the service method runs as soon as
        // getCircleItem is called. The flatMap subscribes to that service Observable only when the
        // caller subscribes, and the inner map returns each response as it came. The caller
        // therefore sees exactly the service's emissions and errors, and the methods below repeat
        // the same wrapping.
        return  Observable.just(mRepositoryManager.obtainRetrofitService(CircleService.class)
                .getCircleItem(parmaMap)).flatMap(new Function<Observable<BaseResponse<CircleItemBean>>,
                ObservableSource<BaseResponse<CircleItemBean>>>() {
            @Override
            public ObservableSource<BaseResponse<CircleItemBean>> apply(Observable<BaseResponse<CircleItemBean>> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse<CircleItemBean>, BaseResponse<CircleItemBean>>() {
                    @Override
                    public BaseResponse<CircleItemBean> apply(BaseResponse<CircleItemBean> response) throws Exception {
                        return response;
                    }
                });
            }
        });
    }

    /**
     * The id is sent under "messageId", with the same pass-through wrapping as getCircleItem.
     */
    @Override
    public Observable<BaseResponse<CircleItemBean.RowsBean>> getCircleDetail(String id) {
        Map<String,Object> parmaMap = new HashMap<>();
        parmaMap.put("messageId",id);
        return  Observable.just(mRepositoryManager.obtainRetrofitService(CircleService.class)
                .getCircleDetail(parmaMap)).flatMap(new Function<Observable<BaseResponse<CircleItemBean.RowsBean>>,
                ObservableSource<BaseResponse<CircleItemBean.RowsBean>>>() {
            @Override
            public ObservableSource<BaseResponse<CircleItemBean.RowsBean>> apply(Observable<BaseResponse<CircleItemBean.RowsBean>> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse<CircleItemBean.RowsBean>, BaseResponse<CircleItemBean.RowsBean>>() {
                    @Override
                    public BaseResponse<CircleItemBean.RowsBean> apply(BaseResponse<CircleItemBean.RowsBean> response) throws Exception {
                        return response;
                    }
                });
            }
        });
    }

    @Override
    public Observable<BaseResponse<CircleUnreadBean>> getDisreadCircleItem() {
        // The map stays empty, so the service is called with no parameters.
        HashMap<String, Object> parmaMap = new HashMap<>();
        return  Observable.just(mRepositoryManager.obtainRetrofitService(CircleService.class)
                .getDisreadCircleItem(parmaMap)).flatMap(new Function<Observable<BaseResponse<CircleUnreadBean>>,
                ObservableSource<BaseResponse<CircleUnreadBean>>>() {
            @Override
            public ObservableSource<BaseResponse<CircleUnreadBean>> apply(Observable<BaseResponse<CircleUnreadBean>> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse<CircleUnreadBean>, BaseResponse<CircleUnreadBean>>() {
                    @Override
                    public BaseResponse<CircleUnreadBean> apply(BaseResponse<CircleUnreadBean> responseData) throws Exception {
                        return responseData;
                    }
                });
            }
        });
    }

    /**
     * Also sends an empty map. The raw BaseResponse type means callers get no typed payload, only
     * the response object itself.
     */
    @Override
    public Observable<BaseResponse> updateReadStatus() {
        HashMap<String, Object> parmaMap = new HashMap<>();
        return  Observable.just(mRepositoryManager.obtainRetrofitService(CircleService.class)
                .updateReadStatus(parmaMap)).flatMap(new Function<Observable<BaseResponse>,
                ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) throws Exception {
                        return response;
                    }
                });
            }
        });
    }

    /**
     * Sends the single key "messageId". The result is the raw service response, with no check of
     * its content here.
     */
    @Override
    public Observable<BaseResponse> deleteMessage(String messageId) {
        Map<String,Object> parmaMap = new HashMap<>();
        parmaMap.put("messageId",messageId);
        return  Observable.just(mRepositoryManager.obtainRetrofitService(CircleService.class)
                .deleteMessage(parmaMap)).flatMap(new Function<Observable<BaseResponse>,
                ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) throws Exception {
                        return response;
                    }
                });
            }
        });
    }

    /**
     * Fills all nine keys that the shared sender passes on. The unused location, link, activity
     * and coordinate keys are set to empty strings, so the request always carries the same set of
     * fields. The type argument is stored under "fileType".
     */
    @Override
    public Observable<BaseResponse<CircleItemBean.RowsBean>> publishMessage(String content, String pictures, int type) {
        // The map is declared raw, so values of any type can be put in, and it reaches the
        // Map<String, Object> parameter of the private sender through an unchecked conversion.
        Map map = new HashMap<>();
        map.put("content",content);
        map.put("fileType",type);
        map.put("pictures",pictures);
        map.put("location","");
        map.put("linkUrl","");
        map.put("activityId","");
        map.put("activityOrderId","");
        map.put("lng","");
        map.put("lat","");
        return  publishMessage(map);
    }

    /**
     * Uses the same nine keys as publishMessage, but here "pictures" is empty and linkUrl,
     * activityId and activityOrderId carry the caller's values. Both paths end in the one private
     * sender.
     */
    @Override
    public Observable<BaseResponse<CircleItemBean.RowsBean>> shareLink(String content, String linkUrl, String activityId, String activityOrderId, int type) {
        Map map = new HashMap<>();
        map.put("content",content);
        map.put("fileType",type);
        map.put("pictures","");
        map.put("location","");
        map.put("linkUrl",linkUrl);
        map.put("activityId",activityId);
        map.put("activityOrderId",activityOrderId);
        map.put("lng","");
        map.put("lat","");
        return   publishMessage(map);
    }

    /**
     * Shared sender for publishMessage and shareLink.
     */
    private Observable<BaseResponse<CircleItemBean.RowsBean>> publishMessage(Map<String, Object> map){
        // Sends the map exactly as given, so its keys are decided entirely by publishMessage and
        // shareLink. The result passes through the same identity map as the other calls.
        return  Observable.just(mRepositoryManager.obtainRetrofitService(CircleService.class)
                .publishMessage(map)).flatMap(new Function<Observable<BaseResponse<CircleItemBean.RowsBean>>,
                ObservableSource<BaseResponse<CircleItemBean.RowsBean>>>() {
            @Override
            public ObservableSource<BaseResponse<CircleItemBean.RowsBean>> apply(Observable<BaseResponse<CircleItemBean.RowsBean>> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse<CircleItemBean.RowsBean>, BaseResponse<CircleItemBean.RowsBean>>() {
                    @Override
                    public BaseResponse<CircleItemBean.RowsBean> apply(BaseResponse<CircleItemBean.RowsBean> response) throws Exception {
                        return response;
                    }
                });
            }
        });
    }


    /**
     * Unlike the calls above, this one goes through CircleEventService, with the id sent as
     * "messageId".
     */
    @Override
    public Observable<BaseResponse> postPraise(String id) {
        Map<String,Object> parmaMap = new HashMap<>();
        parmaMap.put("messageId",id);
        return  Observable.just(mRepositoryManager.obtainRetrofitService(CircleEventService.class)
                .postPraise(parmaMap)).flatMap(new Function<Observable<BaseResponse>,
                ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) throws Exception {
                        return response;
                    }
                });
            }
        });
    }

    /**
     * Sends the same single "messageId" key as postPraise; only the service method called differs.
     */
    @Override
    public Observable<BaseResponse> postCancelPraise(String id) {
        Map<String,Object> parmaMap = new HashMap<>();
        parmaMap.put("messageId",id);
        return  Observable.just(mRepositoryManager.obtainRetrofitService(CircleEventService.class)
                .postCancelPraise(parmaMap)).flatMap(new Function<Observable<BaseResponse>,
                ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) throws Exception {
                        return response;
                    }
                });
            }
        });
    }

    /**
     * content and messageId are always put, even when null, because HashMap accepts null values.
     * commendId is added only when TextUtils.isEmpty reports it as non-empty. For example,
     * commendId "" or null gives {content, messageId}, while "c1" gives all three keys.
     */
    @Override
    public Observable<BaseResponse> postComment(String content, String commendId, String messageId) {
        Map<String,Object> parmaMap = new HashMap<>();
        parmaMap.put("content",content);
        // The if has no braces, so it guards only the next put. The messageId put below it runs in
        // both cases.
        if (!TextUtils.isEmpty(commendId))
        parmaMap.put("commendId",commendId);
        parmaMap.put("messageId",messageId);
        return  Observable.just(mRepositoryManager.obtainRetrofitService(CircleEventService.class)
                .postComment(parmaMap)).flatMap(new Function<Observable<BaseResponse>,
                ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) throws Exception {
                        return response;
                    }
                });
            }
        });
    }

    /**
     * Sends only "commendId" and no messageId, through CircleEventService.
     */
    @Override
    public Observable<BaseResponse> postDeleteComment(String commendId) {
        Map<String,Object> parmaMap = new HashMap<>();
        parmaMap.put("commendId",commendId);
        return  Observable.just(mRepositoryManager.obtainRetrofitService(CircleEventService.class)
                .postDeleteComment(parmaMap)).flatMap(new Function<Observable<BaseResponse>,
                ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(Observable<BaseResponse> httpResult) throws Exception {
                return httpResult.map(new Function<BaseResponse, BaseResponse>() {
                    @Override
                    public BaseResponse apply(BaseResponse response) throws Exception {
                        return response;
                    }
                });
            }
        });
    }



}
