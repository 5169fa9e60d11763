/*
 * Adapts MyTeamModule.providePresenter to a Dagger Factory. The static proxy calls the module on
 * each get().
 */
package ui.team.di;

import ui.team.presenter.MyTeamPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MyTeamPresenterFactory implements Factory<MyTeamPresenter> {
  private final MyTeamModule module;

  public MyTeamPresenterFactory(MyTeamModule module) {
    this.module = module;
  }

  @Override
  public MyTeamPresenter get() {
    return proxyProvidePresenter(module);
  }

  public static MyTeamPresenterFactory create(MyTeamModule module) {
    return new MyTeamPresenterFactory(module);
  }

  public static MyTeamPresenter proxyProvidePresenter(MyTeamModule instance) {
    // A null return from providePresenter is converted to a NullPointerException here.
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
