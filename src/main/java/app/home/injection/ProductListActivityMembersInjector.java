/*
 * Dagger members injector for ProductListActivity: when injectMembers runs, it pulls a
 * ProductSearchPresenter from its provider and stores it in the activity's presenter field through
 * the static injectPresenter.
 */
package app.home.injection;

import cn.landanor.mobile.ui.home.ProductListActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.home.classify.ProductSearchPresenter;

import javax.inject.Provider;

public final class ProductListActivityMembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<ProductSearchPresenter> presenterProvider;

  /**
   * The provider is only stored here and is queried during injection, not at construction.
   */
  public ProductListActivityMembersInjector(Provider<ProductSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductListActivity> create(
      Provider<ProductSearchPresenter> presenterProvider) {
    return new ProductListActivityMembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.ProductListActivity.presenter")
  public static void injectPresenter(ProductListActivity instance,
      ProductSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ProductListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
