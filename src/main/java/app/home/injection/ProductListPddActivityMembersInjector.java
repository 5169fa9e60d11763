/*
 * Fills the presenter field of a ProductListPddActivity with a ProductListPddPresenter. The
 * injector stores a provider, and each injectMembers call queries it once before passing the
 * result to the static injectPresenter.
 */
package app.home.injection;

import cn.landanor.mobile.ui.home.ProductListPddActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.home.classify.ProductListPddPresenter;

import javax.inject.Provider;

public final class ProductListPddActivityMembersInjector implements MembersInjector<ProductListPddActivity> {
  private final Provider<ProductListPddPresenter> presenterProvider;

  public ProductListPddActivityMembersInjector(
      Provider<ProductListPddPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductListPddActivity> create(
      Provider<ProductListPddPresenter> presenterProvider) {
    return new ProductListPddActivityMembersInjector(presenterProvider);
  }

  /**
   * The static setter lets a caller that already holds a presenter assign it without going through
   * a provider.
   */
  @InjectedFieldSignature("cn.landanor.mobile.ui.home.ProductListPddActivity.presenter")
  public static void injectPresenter(ProductListPddActivity instance,
      ProductListPddPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ProductListPddActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
