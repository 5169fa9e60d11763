/*
 * Wraps MyTeamActivityModule.provideMyTeamActivity as a Factory. Each get() returns the activity
 * held by the bound module, passed through a null check that throws NullPointerException with a
 * fixed message. Because the module returns the same stored activity each time, repeated get()
 * calls yield one object.
 */
package cn.landanor.mobile.ui.personal.team.module;

import cn.landanor.mobile.ui.personal.team.MyTeamActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyTeamActivityModule_ProvideMyTeamActivityFactory
    implements Factory<MyTeamActivity> {
  private final MyTeamActivityModule module;

  public MyTeamActivityModule_ProvideMyTeamActivityFactory(MyTeamActivityModule module) {
    this.module = module;
  }

  @Override
  public MyTeamActivity get() {
    return provideMyTeamActivity(module);
  }

  public static MyTeamActivityModule_ProvideMyTeamActivityFactory create(
      MyTeamActivityModule module) {
    return new MyTeamActivityModule_ProvideMyTeamActivityFactory(module);
  }

  /**
   * Static form that works without a factory instance and gives the same result as get().
   */
  public static MyTeamActivity provideMyTeamActivity(MyTeamActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyTeamActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
