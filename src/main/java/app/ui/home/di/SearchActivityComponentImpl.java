/*
 * Provides SearchActivity with a SearchPresenter. The builder accepts a SearchActivityModule
 * through searchActivityModule() and an AppComponent through appComponent(), and build() verifies
 * that both are present. The private constructor's initialize call turns SearchPresenterFactory
 * into a DoubleCheck provider held in one field. searchPresenter() and inject(SearchActivity) both
 * pull from that field, so an injected activity receives the same presenter that other code looks
 * up on this component.
 */
package app.ui.home.di;

import app.home.classify.SearchPresenter;
import app.home.injection.SearchActivityMembersInjector;
import app.ui.home.di2.SearchActivityModule;
import app.ui.home.di2.SearchPresenterFactory;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.ui.home.component.SearchActivityComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityComponentImpl implements SearchActivityComponent {
  private Provider<SearchPresenter> presenter;

  private SearchActivityComponentImpl(SearchActivityModule module,
                                      AppComponent appComponent) {

    // initialize has to run during construction, because each public method calls presenter.get()
    // and would throw NullPointerException on an unset field.
    initialize(module, appComponent);
  }

  public static SearchActivityComponentBuilder builder() {
    return new SearchActivityComponentBuilder();
  }

  private void initialize(final SearchActivityModule module, final AppComponent appComponent){
    // One presenter instance is cached for the lifetime of this component
    this.presenter = DoubleCheck.provider(SearchPresenterFactory.create(module));
  }

  @Override
  public SearchPresenter searchPresenter() {
    return presenter.get();
  }

  @Override
  public SearchActivity inject(SearchActivity activity) {
    return injectActivity(activity);
  }

  private SearchActivity injectActivity(SearchActivity instance) {
    // Sets the activity's presenter member and returns that activity, and a second activity
    // injected later receives the same presenter.
    SearchActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class SearchActivityComponentBuilder {
    private SearchActivityModule module;

    private AppComponent appComponent;

    private SearchActivityComponentBuilder() {
    }

    public SearchActivityComponentBuilder searchActivityModule(SearchActivityModule module) {
      // A null module throws NullPointerException immediately, and a later call replaces an
      // earlier one.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public SearchActivityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SearchActivityComponent build() {
      Preconditions.checkBuilderRequirement(module, SearchActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SearchActivityComponentImpl(module, appComponent);
    }
  }
}
