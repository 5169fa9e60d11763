/*
 * Provides GoldDetailActivity's presenter. GoldDetailBuilder collects a GoldDetailModule and an
 * AppComponent, build verifies both were supplied, and initialize wraps GoldDetailPresenterFactory
 * in DoubleCheck. After construction, getPresenter and inject draw from that single provider, so
 * one component yields one presenter, made lazily on the first request.
 */
package app.mobile.main.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldDetailActivity;
import cn.landanor.mobile.ui.belribex.component.GoldDetailComponent;

import app.belribex.activity11.GoldDetailPresenter;
import ui.belribex.di.GoldDetailModule;
import ui.belribex.di.GoldDetailPresenterFactory;

import app.mobile.main.ui.belribex.GoldDetailMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoldDetailComponentImpl implements GoldDetailComponent {
  private Provider<GoldDetailPresenter> presenterProvider;

  private GoldDetailComponentImpl(GoldDetailModule goldDetailModule,
      AppComponent appComponentParam) {

    initialize(goldDetailModule, appComponentParam);

  }

  public static GoldDetailBuilder builder() {
    return new GoldDetailBuilder();
  }

  private void initialize(final GoldDetailModule goldDetailModule,
      final AppComponent appComponentParam) {
    // DoubleCheck creates the presenter on the first get and caches it, with locking so racing
    // callers see one instance.
    this.presenterProvider = DoubleCheck.provider(GoldDetailPresenterFactory.create(goldDetailModule));
  }

  @Override
  public GoldDetailPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public GoldDetailActivity inject(GoldDetailActivity activity) {
    injectActivity(activity);
    return activity;
  }

  private GoldDetailActivity injectActivity(GoldDetailActivity instance) {
    // Uses this component's cached provider rather than an injector instance, so repeated inject
    // calls set the same presenter each time.
    GoldDetailMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class GoldDetailBuilder {
    private GoldDetailModule goldDetailModule;

    private AppComponent appComponent;

    private GoldDetailBuilder() {
    }

    public GoldDetailBuilder goldDetailModule(GoldDetailModule goldDetailModule) {
      // A null argument throws NullPointerException immediately; otherwise the last module set is
      // kept.
      this.goldDetailModule = Preconditions.checkNotNull(goldDetailModule);
      return this;
    }

    public GoldDetailBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoldDetailComponent build() {
      // Throws IllegalStateException naming the missing class when a setter was not called, so no
      // half-configured component is built.
      Preconditions.checkBuilderRequirement(goldDetailModule, GoldDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GoldDetailComponentImpl(goldDetailModule, appComponent);
    }
  }
}
