/*
 * Wraps MyTeamActivityModule.providePersonalFragmentPresenter as a Factory of
 * MyTeamActivityPresenter. It keeps no state beyond the module, so each get() calls the module
 * again and receives a newly built presenter. A caller that needs one shared presenter must cache
 * it itself, for example with DoubleCheck. A null from the module becomes a NullPointerException.
 */
package cn.landanor.mobile.ui.personal.team.module;

import cn.landanor.mobile.ui.personal.team.presenter.MyTeamActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTeamActivityModule_ProvidePersonalFragmentPresenterFactory
    implements Factory<MyTeamActivityPresenter> {
  private final MyTeamActivityModule module;

  public MyTeamActivityModule_ProvidePersonalFragmentPresenterFactory(
      MyTeamActivityModule module) {
    this.module = module;
  }

  @Override
  public MyTeamActivityPresenter get() {
    return providePersonalFragmentPresenter(module);
  }

  public static MyTeamActivityModule_ProvidePersonalFragmentPresenterFactory create(
      MyTeamActivityModule module) {
    return new MyTeamActivityModule_ProvidePersonalFragmentPresenterFactory(module);
  }

  /**
   * Static, so the module method can be reached with the null check but without creating a
   * factory.
   */
  public static MyTeamActivityPresenter providePersonalFragmentPresenter(
      MyTeamActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.providePersonalFragmentPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
