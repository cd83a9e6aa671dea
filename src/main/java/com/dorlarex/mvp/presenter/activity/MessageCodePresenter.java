/*
 * Drives a message-code screen with two flows, selected by AUTH_FLAG and SIGN_CONTRACT. getCode
 * asks the model to send a code, and submitCode checks the code the view holds; each dispatches on
 * the type to a request method. Every request subscribes through an ErrorHandleSubscriber bound to
 * the injected RxErrorHandler. Results go back to the view as messages, a phone number or
 * progressComplete. The presenter also owns a countdown tied to a TextView.
 */
package com.dorlarex.mvp.presenter.activity;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.mvp.contract.activity.MessageCodeContract;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.PhoneNumberBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.utils.DrawableUtils;
import com.dorlarex.utils.TimeCount;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MessageCodePresenter extends NormalPresenter<MessageCodeContract.Model, MessageCodeContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * This stays null until initTimeCount runs, and timeStart depends on it being set.
     */
    private TimeCount timeCount;

    /**
     * These are the type codes getCode and submitCode accept. Any other value makes both methods
     * do nothing.
     */
    public static final int AUTH_FLAG = 1;
    public static final int SIGN_CONTRACT = 2;

    @Inject
    public MessageCodePresenter(MessageCodeContract.Model model, MessageCodeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 根据颜色id构建Drawable
     *
     * @param color 颜色id
     */
    public Drawable setBackgroundDrawable(int color) {
        // The color resource id is resolved against the view's activity and passed as both color
        // arguments. The 4 and the 1 go through unchanged.
        return DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mRootView.getActivity(), color),
                ContextCompat.getColor(mRootView.getActivity(), color), 4, 1);
    }

    public void initTimeCount(TextView mGetMessageCode){
        // A total of 60000 ms with a 1000 ms step gives sixty one-second ticks on the given
        // TextView.
        timeCount = new TimeCount(60000, 1000,mGetMessageCode);
    }

    public void timeStart(){
        // This throws NullPointerException if initTimeCount was never called.
        timeCount.start();
    }

    private String getProjectId() {
        return DataHelper.getStringSF(mRootView.getActivity(),"PROJECT_ID");
    }

    /**
     * 提交验证码
     * @param type AUTH_FLAG 或 SIGN_CONTRACT
     */
    public void submitCode(int type) {
        // For example, submitCode(2) calls postCheckCodeSignContract, which sends the project id
        // along with the code, while submitCode(1) sends the code alone.
        switch (type){
            case AUTH_FLAG:
                checkCodePersonRealname();
                break;
            case SIGN_CONTRACT:
                postCheckCodeSignContract();
                break;
        }
    }

    /**
     * 按类型请求发送验证码
     * @param type AUTH_FLAG 或 SIGN_CONTRACT
     */
    public void getCode(int type) {
        switch (type){
            case AUTH_FLAG:
                reCodePersonRealname();
                break;
            case SIGN_CONTRACT:
                getCodeContractSign();
                break;
        }
    }

    /**
     * 重新获取验证码
     */
    public void reCodePersonRealname(){
        // A success response shows the sent message; a failure shows the server message. The
        // returned phone data is not read.
        normalObserSet(mModel.postReCodePersonRealname())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PhoneNumberBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PhoneNumberBean> phoneNumberBeanBaseResponse) {
                        if (phoneNumberBeanBaseResponse.isSuccess()){
                            mRootView.showMessage("验证码已发送");
                        }else {
                            mRootView.showMessage(phoneNumberBeanBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error handler reports the throwable first. The extra log line keeps
                        // the stack trace under TAG.
                        super.onError(e);
                        Log.e(TAG, "onError: ", e);
                    }
                });
    }

    /**
     *验证验证码
     */
    public void checkCodePersonRealname(){
        // The code is read from the view at call time, so it must be filled in before submitCode
        // runs.
        normalObserSet(mModel.postCheckCodePersonRealname(mRootView.getMsgCode()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only a success response advances the view. A rejected code leaves the
                        // screen where it is and shows the server message.
                        if (baseResponse.isSuccess()){
                            mRootView.progressComplete();
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "onError: ", e);
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getCodeContractSign(){
        normalObserSet(mModel.getCodeSignContract(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Map>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Map> mapBaseResponse) {
                        // Only a success response is handled. The map's phone value goes to the
                        // view, and a missing key becomes the text null through String.valueOf.
                        if (mapBaseResponse.isSuccess()){
                            Map map = mapBaseResponse.getData();
                            mRootView.setPhone(String.valueOf(map.get("phone")));
                            mRootView.showMessage("验证码已发送");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e(TAG, "onError: ", e);
                    }
                });
    }

    /**
     * 验证验证码
     */
    public void postCheckCodeSignContract(){
        // Sends the project id and the view's current code. With no onError override, failures go
        // only to the RxErrorHandler.
        normalObserSet(mModel.postCheckCodeSignContract(getProjectId() , mRootView.getMsgCode()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()){
                            mRootView.progressComplete();
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }
}
