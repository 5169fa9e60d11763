/*
 * Adapts MyTeamModule.provideActivity to a Dagger Factory. get() returns the module's stored
 * activity through the static proxy.
 */
package ui.team.di;

import cn.landanor.mobile.ui.personal.team.MyTeamActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MyTeamActivityFactory implements Factory<MyTeamActivity> {
  private final MyTeamModule module;

  public MyTeamActivityFactory(MyTeamModule module) {
    this.module = module;
  }

  @Override
  public MyTeamActivity get() {
    return proxyProvideActivity(module);
  }

  public static MyTeamActivityFactory create(MyTeamModule module) {
    return new MyTeamActivityFactory(module);
  }

  public static MyTeamActivity proxyProvideActivity(MyTeamModule instance) {
    // A null activity from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
