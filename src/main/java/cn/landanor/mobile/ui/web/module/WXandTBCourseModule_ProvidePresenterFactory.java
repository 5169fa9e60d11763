/*
 * Factory over WXandTBCourseModule.providePresenter: get() and the static providePresenter both
 * call the module and reject a null result with the message shown, so a module that returns null
 * fails here rather than further on.
 */
package cn.landanor.mobile.ui.web.module;

import cn.landanor.mobile.ui.web.presenter.WXandTBCoursePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WXandTBCourseModule_ProvidePresenterFactory implements Factory<WXandTBCoursePresenter> {
  private final WXandTBCourseModule module;

  public WXandTBCourseModule_ProvidePresenterFactory(WXandTBCourseModule module) {
    this.module = module;
  }

  @Override
  public WXandTBCoursePresenter get() {
    return providePresenter(module);
  }

  /**
   * Each call makes a new factory; caching is done by whatever wraps it.
   */
  public static WXandTBCourseModule_ProvidePresenterFactory create(WXandTBCourseModule module) {
    return new WXandTBCourseModule_ProvidePresenterFactory(module);
  }

  public static WXandTBCoursePresenter providePresenter(WXandTBCourseModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
