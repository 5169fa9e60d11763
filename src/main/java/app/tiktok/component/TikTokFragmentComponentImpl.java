/*
 * Builds the object graph for TikTokFragment. The nested builder takes a TikTokFragmentModule and
 * an AppComponent, and build() refuses to run until both are present. initialize wraps the
 * module's presenter factory in DoubleCheck, so getTikTokComponent and inject return one
 * TikTokFragmentPresenter per component. That presenter is created on the first of those calls,
 * not at build time.
 */
package app.tiktok.component;

import app.tiktok.injector.TikTokFragmentMembersInjector;
import app.tiktok.module.TikTokFragmentModule;
import app.tiktok.module.TikTokFragmentPresenterFactory;
import app.tiktok.presenter.TikTokFragmentPresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;
import cn.landanor.mobile.ui.tiktok.fragment.component.TikTokFragmentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TikTokFragmentComponentImpl implements TikTokFragmentComponent {
  /**
   * Shared by the getter and the injection path; assigned once in initialize and never replaced.
   */
  private Provider<TikTokFragmentPresenter> presenterProvider;

  private TikTokFragmentComponentImpl(TikTokFragmentModule tikTokFragmentModuleParam,
      AppComponent appComponentParam) {

    initialize(tikTokFragmentModuleParam, appComponentParam);
  }

  public static TikTokFragmentComponentBuilder builder() {
    return new TikTokFragmentComponentBuilder();
  }

  private void initialize(final TikTokFragmentModule tikTokFragmentModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first presenter, so providePresenter on the module is called once per
    // component even if get() is called many times.
    this.presenterProvider = DoubleCheck.provider(TikTokFragmentPresenterFactory.create(tikTokFragmentModuleParam));
  }

  @Override
  public TikTokFragmentPresenter getTikTokComponent() {
    return presenterProvider.get();
  }

  @Override
  public TikTokFragment inject(TikTokFragment tikTokFragment) {
    return injectTikTokFragment(tikTokFragment);
  }

  private TikTokFragment injectTikTokFragment(TikTokFragment instance) {
    // Hands the cached presenter to the static field setter and returns the fragment unchanged
    // otherwise.
    TikTokFragmentMembersInjector.injectTikTokFragmentPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class TikTokFragmentComponentBuilder {
    private TikTokFragmentModule tikTokFragmentModule;

    private AppComponent appComponent;

    private TikTokFragmentComponentBuilder() {
    }

    public TikTokFragmentComponentBuilder setModule(TikTokFragmentModule module) {
      // Fails fast with NullPointerException on a null module instead of at build time.
      this.tikTokFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    public TikTokFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TikTokFragmentComponent build() {
      // Each unset input makes build() throw IllegalStateException naming that class, so a
      // half-configured component is never constructed.
      Preconditions.checkBuilderRequirement(tikTokFragmentModule, TikTokFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TikTokFragmentComponentImpl(tikTokFragmentModule, appComponent);
    }
  }
}
