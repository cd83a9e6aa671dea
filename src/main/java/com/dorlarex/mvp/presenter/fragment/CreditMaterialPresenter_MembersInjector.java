/*
 * Sets the field-injected dependencies of a CreditMaterialPresenter that is already constructed.
 * injectMembers takes one value from each provider and passes it to the static setters. The
 * factory also calls those setters directly after it builds a presenter, so both paths assign the
 * fields the same way.
 */
package com.dorlarex.mvp.presenter.fragment;

import com.example.core_framwork.view.base.IView;
import com.dorlarex.mvp.model.CommonModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditMaterialPresenter_MembersInjector<V extends IView> implements MembersInjector<CreditMaterialPresenter<V>> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<CommonModel> mCommonModelProvider;

  public CreditMaterialPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mCommonModelProvider = mCommonModelProvider;
  }

  public static <V extends IView> MembersInjector<CreditMaterialPresenter<V>> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<CommonModel> mCommonModelProvider) {
    return new CreditMaterialPresenter_MembersInjector<V>(mErrorHandlerProvider, mCommonModelProvider);
  }

  // Each call asks both providers for a value. Whether that value is new or shared depends on how
  // the component scopes the bindings.
  @Override
  public void injectMembers(CreditMaterialPresenter<V> instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMCommonModel(instance, mCommonModelProvider.get());
  }

  // Writes the package-visible field directly, which only works because this class is in the
  // presenter's package.
  public static <V extends IView> void injectMErrorHandler(CreditMaterialPresenter<V> instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static <V extends IView> void injectMCommonModel(CreditMaterialPresenter<V> instance,
      CommonModel mCommonModel) {
    instance.mCommonModel = mCommonModel;
  }
}
