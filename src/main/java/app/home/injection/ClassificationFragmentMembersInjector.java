/*
 * Dagger members injector that fills the presenter field of a ClassificationFragment with a
 * ClassifyDataLoader. injectMembers asks the provider for a value on every call and passes it to
 * the static injectPresenter, which other code can also call directly to set the field.
 */
package app.home.injection;

import cn.landanor.mobile.ui.home.ClassificationFragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import app.home.classify.ClassifyDataLoader;

import javax.inject.Provider;

public final class ClassificationFragmentMembersInjector implements MembersInjector<ClassificationFragment> {
  private final Provider<ClassifyDataLoader> presenterProvider;

  public ClassificationFragmentMembersInjector(Provider<ClassifyDataLoader> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ClassificationFragment> create(
      Provider<ClassifyDataLoader> presenterProvider) {
    return new ClassificationFragmentMembersInjector(presenterProvider);
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.ClassificationFragment.presenter")
  public static void injectPresenter(ClassificationFragment instance,
      ClassifyDataLoader presenter) {
    // Writes the field directly, so that field must be visible from this package.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(ClassificationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
