/*
 * Adapts the module's fragment-returning method to Dagger's Factory interface. It offers an
 * instance get() and a static method that checks the result for null.
 */
package cn.landanor.mobile.ui.news.module;

import cn.landanor.mobile.ui.news.FragmentNews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentNewsModule_ProvideFragmentWechatMomentsFactory implements Factory<FragmentNews> {
  private final FragmentNewsModule module;

  public FragmentNewsModule_ProvideFragmentWechatMomentsFactory(FragmentNewsModule module) {
    this.module = module;
  }

  @Override
  public FragmentNews get() {
    // Delegates to the static method so that both paths share one null check.
    return provideFragmentWechatMoments(module);
  }

  public static FragmentNewsModule_ProvideFragmentWechatMomentsFactory create(
      FragmentNewsModule module) {
    return new FragmentNewsModule_ProvideFragmentWechatMomentsFactory(module);
  }

  public static FragmentNews provideFragmentWechatMoments(FragmentNewsModule instance) {
    // Throws NullPointerException with this message if the module returns null, for example when
    // it was constructed with a null fragment.
    return Preconditions.checkNotNull(instance.provideFragmentWechatMoments(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
