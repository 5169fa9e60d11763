/*
 * Builds the object graph for the news fragment. Builder collects a FragmentNewsModule and an
 * AppComponent, and build() checks that both were set before calling the private constructor.
 * initialize then wires one memoized presenter provider. inject and getPresenter both read that
 * provider, so the fragment and any caller of getPresenter get the same FragmentNewsPresenter for
 * the life of this component.
 */
package cn.landanor.mobile.ui.news.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.FragmentNews;
import cn.landanor.mobile.ui.news.FragmentNews_MembersInjector;
import app.news.di.module.FragmentNewsModule;
import app.news.di.module.FragmentNewsPresenterFactory;
import app.news.presenter.FragmentNewsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentNewsComponent implements FragmentNewsComponent {
  /**
   * Set once in initialize; the constructor is private and only build() calls it, so the field is
   * never read before it is assigned.
   */
  private Provider<FragmentNewsPresenter> providePresenterProvider;

  private DaggerFragmentNewsComponent(FragmentNewsModule fragmentNewsModuleParam,
      AppComponent appComponentParam) {
    initialize(fragmentNewsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FragmentNewsModule fragmentNewsModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck makes the first get() create the presenter and every later get(), from any
    // thread, return that same instance.
    this.providePresenterProvider =
        DoubleCheck.provider(
            FragmentNewsPresenterFactory.create(fragmentNewsModuleParam));
  }

  @Override
  public FragmentNews inject(FragmentNews fragment) {
    return injectFragmentNews(fragment);
  }

  public FragmentNewsPresenter presenter() {
    return providePresenterProvider.get();
  }

  @Override
  public FragmentNewsPresenter getPresenter() {
    return presenter();
  }

  private FragmentNews injectFragmentNews(FragmentNews instance) {
    // Calls the static injector directly with the cached presenter instead of going through a
    // MembersInjector object.
    FragmentNews_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FragmentNewsModule fragmentNewsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fragmentNewsModule(FragmentNewsModule fragmentNewsModule) {
      // A null argument throws NullPointerException here, at the setter, rather than later.
      this.fragmentNewsModule = Preconditions.checkNotNull(fragmentNewsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentNewsComponent build() {
      // Throws IllegalStateException if a setter was never called, so both setters must run before
      // build().
      Preconditions.checkBuilderRequirement(fragmentNewsModule, FragmentNewsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentNewsComponent(fragmentNewsModule, appComponent);
    }
  }
}
