/*
 * Carries the network calls for face video recording: listing a project's face videos, fetching
 * the OSS id and key, uploading a recorded video's URLs, reading the recording rule, submitting,
 * and deleting a video. For most calls the static Api.isFlow flag, read on every call, picks
 * between a flow endpoint and a plain one on ProjectService. The flow upload and flow delete carry
 * a token header from Api.TOKEN, and so does every submit. The flow upload also adds task and user
 * ids from shared preferences.
 */
package com.dorlarex.mvp.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.integration.IRepositoryManager;
import com.example.core_framwork.model.BaseModel;
import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.FaceRecordContract;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.api.service.ProjectService;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.project.FaceVideoBean;
import com.dorlarex.mvp.model.entity.project.OSSBean;
import com.dorlarex.mvp.model.entity.project.UploadVideoBean;
import com.dorlarex.mvp.model.entity.project.VideoRuleModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * All lasting state lives in the repository manager from the parent class; every method builds new
 * parameter and header maps per call, so calls share no request data.
 */
public class FaceRecordModel extends BaseModel implements FaceRecordContract.Model {

    @Inject
    public FaceRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs on the ON_PAUSE event only when this model is registered as a lifecycle observer, and
     * it does nothing but write a debug log line.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause(){
        Timber.d("Release Resource");
    }

    @Override
    public Observable<BaseResponse<List<FaceVideoBean>>> getFaceVideoList(String projectId) {
        Map<String,Object> map=new HashMap<>();
        map.put("projectId",projectId);
        // Api.isFlow is read at call time, so changing it redirects later calls; here true selects
        // getFaceVideoListFlow, and false falls through to getFaceVideoList, both with the same
        // projectId map.
        if(Api.isFlow){
            // The service method is called immediately; just and flatMap then unwrap its stream,
            // and the inner map hands each response on unchanged, so the caller sees the service's
            // own items and errors.
            return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).getFaceVideoListFlow(map))
                    .flatMap(new Function<Observable<BaseResponse<List<FaceVideoBean>>>, ObservableSource<BaseResponse<List<FaceVideoBean>>>>() {
                        @Override
                        public ObservableSource<BaseResponse<List<FaceVideoBean>>> apply(Observable<BaseResponse<List<FaceVideoBean>>> observable) throws Exception {
                            return observable.map(new Function<BaseResponse<List<FaceVideoBean>>, BaseResponse<List<FaceVideoBean>>>() {
                                @Override
                                public BaseResponse<List<FaceVideoBean>> apply(BaseResponse<List<FaceVideoBean>> response) throws Exception {
                                    return response;
                                }
                            });
                        }
                    });
        }
        // Reached only when isFlow is false; same projectId map, plain endpoint, same identity
        // wrapping.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).getFaceVideoList(map))
                .flatMap(new Function<Observable<BaseResponse<List<FaceVideoBean>>>, ObservableSource<BaseResponse<List<FaceVideoBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<FaceVideoBean>>> apply(Observable<BaseResponse<List<FaceVideoBean>>> observable) throws Exception {
                        return observable.map(new Function<BaseResponse<List<FaceVideoBean>>, BaseResponse<List<FaceVideoBean>>>() {
                            @Override
                            public BaseResponse<List<FaceVideoBean>> apply(BaseResponse<List<FaceVideoBean>> response) throws Exception {
                                return response;
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<BaseResponse<OSSBean>> getOssIdAndKey() {
        // No parameters are sent; only the isFlow flag chooses between getOssIdAndKeyFlow and
        // getOssIdAndKey.
        if(Api.isFlow){
            return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).getOssIdAndKeyFlow())
                    .flatMap(new Function<Observable<BaseResponse<OSSBean>>, ObservableSource<BaseResponse<OSSBean>>>() {
                        @Override
                        public ObservableSource<BaseResponse<OSSBean>> apply(Observable<BaseResponse<OSSBean>> observable) throws Exception {
                            return observable.map(new Function<BaseResponse<OSSBean>, BaseResponse<OSSBean>>() {
                                @Override
                                public BaseResponse<OSSBean> apply(BaseResponse<OSSBean> response) throws Exception {
                                    return response;
                                }
                            });
                        }
                    });
        }
        // Plain endpoint, used when isFlow is false.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).getOssIdAndKey())
                .flatMap(new Function<Observable<BaseResponse<OSSBean>>, ObservableSource<BaseResponse<OSSBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<OSSBean>> apply(Observable<BaseResponse<OSSBean>> observable) throws Exception {
                        return observable.map(new Function<BaseResponse<OSSBean>, BaseResponse<OSSBean>>() {
                            @Override
                            public BaseResponse<OSSBean> apply(BaseResponse<OSSBean> response) throws Exception {
                                return response;
                            }
                        });
                    }
                });
    }

    @Override
    public Observable<BaseResponse> postSurveyData(UploadVideoBean bean) {
        // map holds the form values and header the extra request headers; header stays empty
        // unless isFlow is true, and it is only passed to the flow endpoint.
        HashMap<String,Object> map=new HashMap<>();
        HashMap<String,String> header = new HashMap<>();
        // The bean's project id, video URL and surface plot URL are sent in both modes.
        map.put("projectId", bean.getProjectId());
        map.put("faceViedioUrl",bean.getUrl());
        map.put("surfacePlotUrl",bean.getSurfacePlotUrl());
        if(Api.isFlow){
            // The task and user ids are read on each call from string preferences under "TASK_ID"
            // and "USER_ID", through the activity AppManager reports as current.
            String taskId= DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(), "TASK_ID");
            String userId = DataHelper.getStringSF(AppManager.getAppManager().getCurrentActivity(),"USER_ID");
            map.put("taskId",taskId);
            map.put("userId",userId);
            header.put("token",Api.TOKEN);
        }
        // The flag is checked a second time to pick the endpoint: postFaceVideoFlow gets the
        // header and the enlarged map, while postFaceVideo gets only the three bean values.
        if(Api.isFlow){
            return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).postFaceVideoFlow(header,map))
                    .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                        @Override
                        public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                            return observable.map(new Function<BaseResponse, BaseResponse>() {
                                @Override
                                public BaseResponse apply(BaseResponse response) throws Exception {
                                    return response;
                                }
                            });
                        }
                    });
        }
        // Non-flow upload: the header map built above is empty on this path and is not sent.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).postFaceVideo(map))
                .flatMap(new Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>() {
                    @Override
                    public ObservableSource<BaseResponse> apply(Observable<BaseResponse> observable) throws Exception {
                        return observable.map(new Function<BaseResponse, BaseResponse>() {
                            @Override
                            public BaseResponse apply(BaseResponse response) throws Exception {
                                return response;
                            }
                        });
                    }
                });
    }

    /**
     * The rule id is passed straight to getFaceRuleFlow or getFaceRule, as chosen by Api.isFlow,
     * with no map and no header.
     */
    @Override
    public Observable<BaseResponse<VideoRuleModel>> getFaceVideoRule(String id) {
        if(Api.isFlow){
            return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).getFaceRuleFlow(id))
                    .flatMap(new Function<Observable<BaseResponse<VideoRuleModel>>, ObservableSource<BaseResponse<VideoRuleModel>>>() {
                        @Override
                        public ObservableSource<BaseResponse<VideoRuleModel>> apply(Observable<BaseResponse<VideoRuleModel>> observable) throws Exception {
                            return observable.map(new Function<BaseResponse<VideoRuleModel>, BaseResponse<VideoRuleModel>>() {
                                @Override
                                public BaseResponse<VideoRuleModel> apply(BaseResponse<VideoRuleModel> response) throws Exception {
                                    return response;
                                }
                            });
                        }
                    });
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(ProjectService.class).getFaceRule(id))
                .flatMap(new Function<Observable<BaseResponse<VideoRuleModel>>, ObservableSource<BaseResponse<VideoRuleModel>>>() {
                    @Override
                    public ObservableSource<BaseResponse<VideoRuleModel>> apply(Observable<BaseResponse<VideoRuleModel>> observable) throws Exception {
                        return observable.map(new Function<BaseResponse<VideoRuleModel>, BaseResponse<VideoRuleModel>>() {
                            @Override
                            public BaseResponse<VideoRuleModel> apply(BaseResponse<VideoRuleModel> response) throws Exception {
                                return response;
                            }
                        });
                    }
                });
    }

    /**
     * Unlike the other calls there is no isFlow branch: the token header is always added, the id
     * is passed as a separate argument, and the service stream is returned without wrapping.
     */
    @Override
    public Observable<BaseResponse> submit(String id) {
        HashMap<String,String> header = new HashMap<>();
        // Api.TOKEN is read when submit runs, so a token changed later is picked up by the next
        // call.
        header.put("token",Api.TOKEN);
        return mRepositoryManager.obtainRetrofitService(ProjectService.class).submit(header,id);
    }

    /**
     * The header with the token is built in both modes but sent only by delVideoFlow; delVideo
     * receives just the projectId and faceSignId map.
     */
    @Override
    public Observable<BaseResponse> delVideo(String projectId, String faceSignId) {
        HashMap<String,Object> map=new HashMap<>();
        HashMap<String,String> header = new HashMap<>();
        map.put("projectId", projectId);
        map.put("faceSignId",faceSignId);
        header.put("token",Api.TOKEN);
        if(Api.isFlow){
            return mRepositoryManager.obtainRetrofitService(ProjectService.class).delVideoFlow(header,map);
        }
        // Both branches return the service stream directly, without the just and flatMap wrapping
        // used above.
        return mRepositoryManager.obtainRetrofitService(ProjectService.class).delVideo(map);
    }
}
