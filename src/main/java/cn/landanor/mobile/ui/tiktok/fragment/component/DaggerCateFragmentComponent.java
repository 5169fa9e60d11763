/*
 * Builds the object graph that supplies a CateFragment's presenter. A Builder collects a
 * CateFragmentModule and an AppComponent, and build() refuses to run unless both are set. The
 * constructor then wraps the module's presenter factory in a single cached provider. inject writes
 * that presenter into the fragment through CateFragment_MembersInjector, and getCateComponent
 * returns it directly, so build() must complete before either call.
 */
package cn.landanor.mobile.ui.tiktok.fragment.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;
import cn.landanor.mobile.ui.tiktok.fragment.CateFragment_MembersInjector;
import app.tiktok.module.CateFragmentModule;
import app.tiktok.module.CateFragmentPresenterFactory;
import app.tiktok.presenter.CateFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one presenter per component instance; inject and getCateComponent() both hand out that
 * same object.
 */
public final class DaggerCateFragmentComponent implements CateFragmentComponent {
  /**
   * Assigned only in initialize and read by both inject and getCateComponent, so every caller of
   * one component shares one presenter.
   */
  private Provider<CateFragmentPresenter> providePresenterProvider;

  private DaggerCateFragmentComponent(CateFragmentModule cateFragmentModuleParam,
      AppComponent appComponentParam) {
    initialize(cateFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final CateFragmentModule cateFragmentModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so providePresenter runs at most once per component;
    // without it every inject or getCateComponent() call would build a fresh presenter.
    this.providePresenterProvider = DoubleCheck.provider(CateFragmentPresenterFactory.create(cateFragmentModuleParam));
  }

  @Override
  public CateFragment inject(CateFragment cateFragment) {
    return injectCateFragment(cateFragment);
  }

  @Override
  public CateFragmentPresenter getCateComponent() {
    // If inject has not run yet, the first call here creates the presenter, and later calls return
    // that same instance.
    return providePresenterProvider.get();
  }

  private CateFragment injectCateFragment(CateFragment instance) {
    // Injecting the same or another fragment again hands out the cached presenter rather than a
    // new one.
    CateFragment_MembersInjector.injectCateFragmentPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CateFragmentModule cateFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder cateFragmentModule(CateFragmentModule cateFragmentModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails here rather than
      // later in build().
      this.cateFragmentModule = Preconditions.checkNotNull(cateFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CateFragmentComponent build() {
      // Each check throws IllegalStateException naming the class when its setter was never called,
      // so both setters must run before build().
      Preconditions.checkBuilderRequirement(cateFragmentModule, CateFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCateFragmentComponent(cateFragmentModule, appComponent);
    }
  }
}
