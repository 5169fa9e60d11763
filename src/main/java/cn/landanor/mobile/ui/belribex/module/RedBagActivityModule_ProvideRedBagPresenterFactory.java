/*
 * A Dagger factory that supplies the RedBagActivity returned by
 * RedBagActivityModule.provideRedBagPresenter(). create binds a new factory to one module
 * instance, and each get call forwards to the static provideRedBagPresenter with that module.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.belribex.RedBagActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedBagActivityModule_ProvideRedBagPresenterFactory
  implements Factory<RedBagActivity>
{
  private final RedBagActivityModule module;
  
  public RedBagActivityModule_ProvideRedBagPresenterFactory(RedBagActivityModule module)
  {
    this.module = module;
  }
  
  public static RedBagActivityModule_ProvideRedBagPresenterFactory create(RedBagActivityModule module)
  {
    return new RedBagActivityModule_ProvideRedBagPresenterFactory(module);
  }
  
  public static RedBagActivity provideRedBagPresenter(RedBagActivityModule module)
  {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so callers never receive a null activity.
    return Preconditions.checkNotNull(module.provideRedBagPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
  
  @Override
  public RedBagActivity get()
  {
    return provideRedBagPresenter(this.module);
  }
}
