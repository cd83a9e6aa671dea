/*
 * Lets JavaScript close the current native screen or open a native screen chosen by the
 * ActivityName string in a ReadableMap. onOpenNativeScreen first sets the static
 * IS_RN_CALLED_NATIVE flag and resets Api's static values. Each switch branch then copies values
 * from the map into shared preferences through DataHelper, into static fields of Api or
 * ProjectProgressActivity, or into Intent extras, and starts the target activity through
 * CoreUtils. Those preferences and static fields are state shared with the opened screens, so each
 * branch writes them before its startActivity call. The InterviewHai branch also binds
 * UploadService and keeps that connection in the uploadConnection field.
 */
package com.dorlarex.react;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.example.core_framwork.integration.AppManager;
import com.example.core_framwork.utils.CoreUtils;
import com.example.core_framwork.utils.DataHelper;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.dorlarex.mvp.model.api.Api;
import com.dorlarex.mvp.model.entity.UserInfoBean;
import com.dorlarex.mvp.model.entity.project.ProjectProgressBean;
import com.dorlarex.mvp.ui.activity.auth.PersonAuthActivity;
import com.dorlarex.mvp.ui.activity.auth.PersonInfoActivity;
import com.dorlarex.mvp.ui.activity.circle.CircleMainActivity;
import com.dorlarex.mvp.ui.activity.flow.VideoAlbumFlowActivity;
import com.dorlarex.mvp.ui.activity.flow.VideoCameraFlowActivity;
import com.dorlarex.mvp.ui.activity.guangliang.GuangLiangMemberActivity;
import com.dorlarex.mvp.ui.activity.location.BDLocationActivity;
import com.dorlarex.mvp.ui.activity.location.NewBDLocationActivity;
import com.dorlarex.mvp.ui.activity.project.BuildCheckMaterialActivity;
import com.dorlarex.mvp.ui.activity.project.CheckStatusFromRNActivity;
import com.dorlarex.mvp.ui.activity.project.ManualFaceSignActivity;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.mvp.ui.activity.project.SurveyActivity;
import com.dorlarex.mvp.ui.activity.projectx.ProjectXProgressActivity;
import com.dorlarex.mvp.ui.activity.scraps.VideoListActivity;
import com.dorlarex.mvp.ui.activity.video.VideoPlayActivity;
import com.dorlarex.mvp.ui.service.UploadService;
import com.dorlarex.utils.TextUtil;

public class NativeRouterManager extends ReactContextBaseJavaModule {

    /**
     * Public and static, so any code in the process can see it. onOpenNativeScreen sets it to true
     * on every call, and nothing in this class sets it back to false.
     */
    public static boolean IS_RN_CALLED_NATIVE = false;

    /**
     * Connection for the UploadService binding made in the InterviewHai branch. It is kept so a
     * later InterviewHai call can unbind the old binding before making a new one, which leaves at
     * most one binding from this module.
     */
    private ServiceConnection uploadConnection;

    public NativeRouterManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * JavaScript reaches this module as NativeModules.NativeRouterManager.
     */
    @Override
    public String getName() {
        return "NativeRouterManager";
    }
    //路由管理

    @ReactMethod
    public void goBack() {

        // Closes the activity that AppManager reports as current. AppManager keeps its own record
        // of that activity, separate from the React context's getCurrentActivity().
        AppManager.getAppManager().getCurrentActivity().finish();
    }

    /**
     * Each branch reads only the keys it needs, with getString, getInt or getDouble chosen per
     * key. The type of each value JavaScript sends has to match the getter used for its key.
     */
    @ReactMethod
    public void onOpenNativeScreen(ReadableMap readableMap) {
        // Set before anything else, so the flag is true even when the name matches no case or a
        // branch throws.
        IS_RN_CALLED_NATIVE = true;
        //################从rn跳转需要初始化值##################################
        Api.initValue();
        // Every call starts in non-flow mode after Api.initValue. Only the openFlowAuthActivity
        // and InterviewHai branches set it back to true and then call Api.initFlowValue.
        Api.isFlow = false;
        //#####################################################

        String shouldNavigationTitle = readableMap.getString("ActivityName");

        // A switch on a String calls hashCode, so a missing ActivityName (null) throws
        // NullPointerException before any branch runs. A name that matches no case only leaves the
        // resets above in place.
        switch (shouldNavigationTitle) {
            case "openAuthActivity":
                // Stores the user info JSON string under userInfo in shared preferences, where the
                // opened screen can read it. Many of the branches below repeat this step.
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));
                CoreUtils.startActivity(getCurrentActivity(), PersonAuthActivity.class);
                break;
            case "openFlowAuthActivity":
                // In flow mode the user info arrives as separate token and phone values, not as a
                // JSON string. They are wrapped in a UserInfoBean, serialised with Gson and stored
                // under the same userInfo key the other branches use.
                Api.isFlow = true;
                Api.initFlowValue();
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setToken(readableMap.getString("token"));
                userInfoBean.setPhone(readableMap.getString("phone"));
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", new Gson().toJson(userInfoBean));
                CoreUtils.startActivity(PersonInfoActivity.class);
                break;
            case "DynamicCircleList":
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));
                CoreUtils.startActivity(getCurrentActivity(), CircleMainActivity.class);
                break;
            case "ProjectFinanceDetail":
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));
                // JavaScript numbers arrive as doubles. The (int) cast drops any fraction before
                // the value becomes text, so an id of 42.0 is stored as "42" rather than "42.0".
                DataHelper.setStringSF(getCurrentActivity(), "PROJECT_ID", String.valueOf((int) (readableMap.getDouble("id"))));
                DataHelper.setStringSF(getCurrentActivity(), "FINANCE_TYPE", String.valueOf((int) (readableMap.getDouble("financeType"))));
                DataHelper.setStringSF(getCurrentActivity(), "customerId", String.valueOf((int) (readableMap.getDouble("customerId"))));

                // engineId and menuIndex reach the activity as String extras, with menuIndex
                // passed under the name progress.
                Intent mInent = new Intent()
                        .setClass(getCurrentActivity(), ProjectProgressActivity.class)
                        .putExtra("engineId", String.valueOf((int) (readableMap.getDouble("engineId"))))
                        .putExtra("progress", String.valueOf((int) (readableMap.getDouble("menuIndex"))));
                CoreUtils.startActivity(mInent);
                break;
            case "BaseSaasActivity":
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));
                // Here projectId is read with getInt, so PROJECT_ID holds the integer's decimal
                // text: 7 is stored as "7".
                DataHelper.setStringSF(getCurrentActivity(), "PROJECT_ID", String.valueOf(readableMap.getInt("projectId")));
                // companyId and companyManagerUserId are put as int extras, so the receiving
                // screen has to read them as ints, not strings.
                mInent = new Intent(getCurrentActivity(), ProjectXProgressActivity.class)
                        .putExtra("companyId", readableMap.getInt("companyId"))
                        .putExtra("companyManagerUserId", readableMap.getInt("companyManagerUserId"));
                CoreUtils.startActivity(mInent);
                break;
            case "GLCenterActivity":
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));
                // customerId becomes a String extra while the two company values stay ints. The
                // receiving screen must read each extra with the matching type.
                mInent = new Intent(getCurrentActivity(), GuangLiangMemberActivity.class)
                        .putExtra("companyId", readableMap.getInt("companyId"))
                        .putExtra("companyManagerUserId", readableMap.getInt("companyManagerUserId"))
                        .putExtra("customerId", String.valueOf(readableMap.getInt("customerId")))
                        .putExtra("customerName", readableMap.getString("customerName"))
                        .putExtra("customerPhone", readableMap.getString("customerPhone"));
                CoreUtils.startActivity(mInent);
                break;
            case "TestPay":
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));
                // Only the user info is handed over; the payment screen receives no extras.
                Intent mIntent = new Intent().setClass(getCurrentActivity(), CollectPayActivity.class);
                CoreUtils.startActivity(mIntent);
                break;

            case "BaiduMapActivity" :
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));

                // The type extra selects the mode of the location screen. The location branches
                // differ by type (location, select or compare), by target activity and by the keys
                // they pass. latitude and longitude are read with getString, so JavaScript must
                // send them as strings.
                CoreUtils.startActivity(new Intent()
                        .putExtra("type","location")
                        .putExtra("address",readableMap.getString("address"))
                        .putExtra("latitude",readableMap.getString("latitude"))
                        .putExtra("longitude",readableMap.getString("longitude"))
                        .setClass(getCurrentActivity(), BDLocationActivity.class));

                break;
            case "SelectAddressActivity":
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));
                // Select mode on BDLocationActivity also passes completeAddress, which
                // BaiduMapGetCoordinate does not send.
                CoreUtils.startActivity( new Intent()
                        .putExtra("type","select")
                        .putExtra("address", readableMap.getString("address"))
                        .putExtra("completeAddress", readableMap.getString("completeAddress"))
                        .putExtra("latitude",readableMap.getString("latitude"))
                        .putExtra("longitude",readableMap.getString("longitude"))
                        .setClass(getCurrentActivity(), BDLocationActivity.class));
                break;
            case "OnCompareDistance":
                // Compare mode sends only maxDistance as an int plus the address, and stores no
                // userInfo.
                CoreUtils.startActivity(new Intent
                        (getCurrentActivity(),BDLocationActivity.class)
                        .putExtra("type","compare")
                        .putExtra("maxDistance",readableMap.getInt("maxDistance"))
                        .putExtra("address",readableMap.getString("address"))
                );
                break;

            case "BaiduMapNavigation":
                // Same extras as BaiduMapActivity, but it opens NewBDLocationActivity and leaves
                // the stored userInfo untouched.
                CoreUtils.startActivity(
                        new Intent()
                                .putExtra("type","location")
                                .putExtra("address",readableMap.getString("address"))
                                .putExtra("latitude",readableMap.getString("latitude"))
                                .putExtra("longitude",readableMap.getString("longitude"))
                                .setClass(getCurrentActivity(), NewBDLocationActivity.class));

                break;
            case "BaiduMapGetCoordinate":
                CoreUtils.startActivity( new Intent()
                        .putExtra("type","select")
                        .putExtra("address", readableMap.getString("address"))
                        .putExtra("latitude",readableMap.getString("latitude"))
                        .putExtra("longitude",readableMap.getString("longitude"))
                        .setClass(getCurrentActivity(), NewBDLocationActivity.class));
                break;
            case "VideoListActivity":
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));
                CoreUtils.startActivity(VideoListActivity.class);
                break;

            case "ConstructionImage":
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));
                // Unlike ProjectFinanceDetail and ExplorationData, this branch reads the project
                // id as a string and stores it unchanged.
                DataHelper.setStringSF(getCurrentActivity(), "PROJECT_ID", readableMap.getString("projectId"));
                // isManager is true only when projectFlag equals 1; 0 or any other value counts as
                // false.
                boolean isManager =readableMap.getInt("projectFlag") == 1;
                // Routing by projectCodes. Empty codes with isManager false open
                // BuildCheckMaterialActivity in input mode. "101100" splits on isManager. "101110"
                // opens BuildCheckMaterialActivity with input off. "101120" opens
                // CheckStatusFromRNActivity at list position 2. Any other code, or empty codes
                // with isManager true, starts nothing.
                if ((TextUtil.isEmpty(readableMap.getString("projectCodes")) && !isManager)) {
                    // isInput is a static flag set just before the screen starts, so the opened
                    // screen sees the value chosen here.
                    ProjectProgressActivity.isInput = true;
                    CoreUtils.startActivity(new Intent()
                            .putExtra("projectId", readableMap.getString("projectId"))
                            .setClass(getCurrentActivity(), BuildCheckMaterialActivity.class));
                } else {
                    if ("101100".equals(readableMap.getString("projectCodes"))) {
                        if (isManager) {
                            ProjectProgressActivity.isInput = false;
                            // The manager path also passes engineId, using the same
                            // double-to-int-to-text conversion as ProjectFinanceDetail.
                            CoreUtils.startActivity(new Intent()
                                    .putExtra("projectId", readableMap.getString("projectId"))
                                    .putExtra("isManager", true)
                                    .putExtra("engineId", String.valueOf((int) (readableMap.getDouble("engineId"))))
                                    .setClass(getCurrentActivity(), BuildCheckMaterialActivity.class));
                        } else {
                            // Unlike the other ConstructionImage paths, this one does not set
                            // isInput, so the flag keeps whatever value it already had.
                            CoreUtils.startActivity(
                                    new Intent().setClass(getCurrentActivity(), CheckStatusFromRNActivity.class)
                                            .putExtra("listPosition", 1)
                                            .putExtra("projectId", readableMap.getString("projectId"))
                                            .putExtra("progressCode", readableMap.getString("projectCodes")));
                        }
                    } else if ("101110".equals(readableMap.getString("projectCodes"))) {
                        ProjectProgressActivity.isInput = false;
                        CoreUtils.startActivity(new Intent()
                                .putExtra("projectId", readableMap.getString("projectId"))
                                .setClass(getCurrentActivity(), BuildCheckMaterialActivity.class));
                    } else if ("101120".equals(readableMap.getString("projectCodes"))) {
                        // Non-managers get isInput true and managers get false. For example,
                        // projectFlag 1 gives isManager true and therefore isInput false.
                        ProjectProgressActivity.isInput = !isManager;
                        CoreUtils.startActivity(
                                new Intent().setClass(getCurrentActivity(), CheckStatusFromRNActivity.class)
                                        .putExtra("listPosition", 2)
                                        .putExtra("isManager", isManager)
                                        .putExtra("projectId", readableMap.getString("projectId"))
                                        .putExtra("progressCode", readableMap.getString("projectCodes"))
                        );
                    }
                }
                break;

            case "onOpenVideoPlay":
                // Video opened from this route always has hiddenToolbar set to true.
                mInent = new Intent().setClass(getCurrentActivity(), VideoPlayActivity.class)
                        .putExtra("playPath", readableMap.getString("videoUrl"))
                        .putExtra("hiddenToolbar", true);
                CoreUtils.startActivity(mInent);
                break;

            case "InterviewHai":
                //################从rn跳转需要初始化值##################################
                Api.isFlow = true;//判断来自RN流程
                Api.initFlowValue();
                //#####################################################
                try {
                    // All reads and the service binding share one try block. A missing key or any
                    // other exception skips the remaining steps and shows a toast, but steps
                    // already done stay done, such as Api.TOKEN or the saved PROJECT_ID. OrderNo
                    // is stored as PROJECT_ID.
                    String projectId = readableMap.getString("OrderNo");
                    // The token goes into the static Api.TOKEN field, not into preferences.
                    Api.TOKEN= readableMap.getString("token");//TOKEN
                    String taskId = readableMap.getString("taskId");//任务id
                    String personId = readableMap.getString("userId");//工单人id
                    DataHelper.setStringSF(getCurrentActivity(), "PROJECT_ID", projectId);
                    DataHelper.setStringSF(getCurrentActivity(), "TASK_ID", taskId);
                    DataHelper.setStringSF(getCurrentActivity(), "USER_ID", personId);
                    Log.e("0000000",taskId+personId);
                    // Only ownerName is set on the bean before it is saved under STATION_INFO;
                    // ownerName is also passed as an extra.
                    ProjectProgressBean projectProgressBean = new ProjectProgressBean();
                    String ownerName = readableMap.getString("ownerName");//姓名
                    projectProgressBean.setOwnerName(ownerName);
                    DataHelper.saveDeviceData(getCurrentActivity(), "STATION_INFO", projectProgressBean);//保存本地
                    mInent = new Intent().setClass(getCurrentActivity(), ManualFaceSignActivity.class)
                            .putExtra("ownerName", ownerName);
                    CoreUtils.startActivity(mInent);

                    // Unbinding the previous connection first means repeated InterviewHai calls
                    // replace the binding instead of piling up new ones.
                    if (uploadConnection != null) {
                        getReactApplicationContext().unbindService(uploadConnection);
                    }
                    // Both callbacks are empty: nothing here talks to the service. With
                    // BIND_AUTO_CREATE, the binding by itself creates UploadService and keeps it
                    // alive while bound.
                    uploadConnection = new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder service) {
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                        }
                    };
                    // Binds through the React application context rather than the current
                    // activity, so closing that activity does not end the binding. It lasts until
                    // the next InterviewHai call unbinds it.
                    getReactApplicationContext().bindService(new Intent(getReactApplicationContext(), UploadService.class), uploadConnection, Context.BIND_AUTO_CREATE);
                } catch (Exception e) {
                    Toast.makeText(getCurrentActivity(), "参数错误", Toast.LENGTH_LONG).show();
                }

                break;

            //踏勘
            case "ExplorationData":
                DataHelper.setStringSF(getCurrentActivity(), "userInfo", readableMap.getString("userInfo"));
                // The id arrives as a double and is stored as integer text, as in
                // ProjectFinanceDetail.
                DataHelper.setStringSF(getCurrentActivity(), "PROJECT_ID", String.valueOf((int) (readableMap.getDouble("id"))));
                ProjectProgressActivity.isInput = false;
                // isInput is cleared above, and the screen receives ExplorationData set to true.
                Intent mIntentSurvey = new Intent()
                        .putExtra("", -1).putExtra("ExplorationData", true)
                        .setClass(getCurrentActivity(), SurveyActivity.class);
                CoreUtils.startActivity(mIntentSurvey);
                break;


            // ratios, minRecord and maxRecord are passed on as strings. The camera and album
            // branches send the same extras to different activities.
            case "openNativeCamera":
            /*摄像头*/
                CoreUtils.startActivity(
                        new Intent(getCurrentActivity(), VideoCameraFlowActivity.class)
                                .putExtra("ratios", readableMap.getString("ratios"))
                                .putExtra("minRecord",readableMap.getString("minRecord"))
                                .putExtra("maxRecord",readableMap.getString("maxRecord")));
                break;
            case "openPhotoAlbumVideo":
                /*相册*/
                CoreUtils.startActivity(
                        new Intent(getCurrentActivity(), VideoAlbumFlowActivity.class)
                                .putExtra("ratios", readableMap.getString("ratios"))
                                .putExtra("minRecord",readableMap.getString("minRecord"))
                                .putExtra("maxRecord",readableMap.getString("maxRecord")));
                break;
        }
    }
}
