/*
 * Builds the object graph that supplies a TikTokFragment's presenter. A Builder gathers a
 * TikTokFragmentModule and an AppComponent, and build() checks that both are present. The
 * constructor wraps the module's presenter factory in one cached provider. inject stores that
 * presenter in the fragment through TikTokFragment_MembersInjector, and getTikTokComponent returns
 * the same object, so the component must be built before either call.
 */
package cn.landanor.mobile.ui.tiktok.fragment.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment_MembersInjector;
import app.tiktok.module.TikTokFragmentModule;
import app.tiktok.module.TikTokFragmentPresenterFactory;
import app.tiktok.presenter.TikTokFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one presenter per component instance; inject and getTikTokComponent() both hand out that
 * same object.
 */
public final class DaggerTikTokFragmentComponent implements TikTokFragmentComponent {
  /**
   * Assigned only in initialize, and shared by inject and getTikTokComponent so both return the
   * identical presenter.
   */
  private Provider<TikTokFragmentPresenter> providePresenterProvider;

  private DaggerTikTokFragmentComponent(TikTokFragmentModule tikTokFragmentModuleParam,
      AppComponent appComponentParam) {
    initialize(tikTokFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TikTokFragmentModule tikTokFragmentModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so providePresenter runs at most once per component;
    // without it every inject or getTikTokComponent() call would build a fresh presenter.
    this.providePresenterProvider = DoubleCheck.provider(TikTokFragmentPresenterFactory.create(tikTokFragmentModuleParam));
  }

  @Override
  public TikTokFragment inject(TikTokFragment tiktokFragment) {
    return injectTikTokFragment(tiktokFragment);
  }

  @Override
  public TikTokFragmentPresenter getTikTokComponent() {
    // If inject has not run yet, the first call here creates the presenter, and every later call
    // returns that cached instance.
    return providePresenterProvider.get();
  }

  private TikTokFragment injectTikTokFragment(TikTokFragment instance) {
    // Repeated injection reuses the cached presenter, so several fragments injected by one
    // component end up sharing it.
    TikTokFragment_MembersInjector.injectTikTokFragmentPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TikTokFragmentModule tikTokFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tikTokFragmentModule(TikTokFragmentModule tikTokFragmentModule) {
      // checkNotNull throws NullPointerException immediately for a null module instead of
      // deferring the failure to build().
      this.tikTokFragmentModule = Preconditions.checkNotNull(tikTokFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TikTokFragmentComponent build() {
      // Throws IllegalStateException naming the class when the matching setter was skipped, so
      // both setters are required before build().
      Preconditions.checkBuilderRequirement(tikTokFragmentModule, TikTokFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTikTokFragmentComponent(tikTokFragmentModule, appComponent);
    }
  }
}
