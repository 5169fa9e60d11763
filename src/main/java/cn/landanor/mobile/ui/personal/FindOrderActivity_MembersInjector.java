/*
 * Fills FindOrderActivity's mPresenter field from a Provider of FindOrderActivityPresenter. Each
 * injectMembers call takes one instance from the provider and passes it to the static
 * injectMPresenter, which writes the field.
 */
package cn.landanor.mobile.ui.personal;

import cn.landanor.mobile.ui.personal.presenter.FindOrderActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindOrderActivity_MembersInjector
  implements MembersInjector<FindOrderActivity> {
  private final Provider<FindOrderActivityPresenter> mPresenterProvider;
  
  public FindOrderActivity_MembersInjector(
      Provider<FindOrderActivityPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FindOrderActivity> create(
      Provider<FindOrderActivityPresenter> mPresenterProvider) {
    return new FindOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FindOrderActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());    
  }

  public static void injectMPresenter(
      FindOrderActivity instance, FindOrderActivityPresenter mPresenter) {
    // The field must be visible from this package for this assignment to compile.
    instance.mPresenter = mPresenter;        
  }
}
