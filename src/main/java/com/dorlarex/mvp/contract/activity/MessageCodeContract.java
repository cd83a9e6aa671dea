/*
 * The view supplies the entered code, shows a phone number and is told when progress completes.
 * The model emits an untyped Map for a url, checks codes for two flows, and re-requests a code,
 * emitting a PhoneNumberBean.
 */
package com.dorlarex.mvp.contract.activity;

import com.example.core_framwork.model.IModel;
import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.PhoneNumberBean;

import io.reactivex.Observable;

import java.util.Map;

public interface MessageCodeContract {

    interface View extends IView {
        String getMsgCode();

        /**
         * 完成进度
         */
        void progressComplete();

        void setPhone(String phone);
    }


    interface Model extends IModel {
        /**
         * 请求验证码
         *
         * @param url
         * @return
         */
        Observable<BaseResponse<Map>> getCodeSignContract(String url);

        /**
         * 数据接口 模型
         *
         * @param code
         * @return
         */
        Observable<BaseResponse> postCheckCodePersonRealname(String code);

        /**
         * Pairs with getCodeSignContract: both take the same url, and this one adds the code.
         */
        Observable<BaseResponse> postCheckCodeSignContract(String url, String code);

        /**
         * 重新获取验证码
         *
         * @return
         */
        Observable<BaseResponse<PhoneNumberBean>> postReCodePersonRealname();
    }
}
