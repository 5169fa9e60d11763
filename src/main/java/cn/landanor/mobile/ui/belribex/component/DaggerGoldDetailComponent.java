/*
 * Connects a GoldDetailActivity to its presenter. The Builder holds a GoldDetailModule and an
 * AppComponent, and build() checks that both were given. The private constructor calls
 * initialize(), which stores one provider for the module's presenter, and inject() and
 * getPresenter() both read from it.
 */
package cn.landanor.mobile.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.GoldDetailActivity;
import cn.landanor.mobile.ui.belribex.GoldDetailActivity_MembersInjector;
import cn.landanor.mobile.ui.belribex.module.GoldDetailModule;
import cn.landanor.mobile.ui.belribex.module.GoldDetailModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.belribex.presenter.GoldDetailPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoldDetailComponent implements GoldDetailComponent {
  /**
   * Set once by initialize(); every later call reads this field.
   */
  private Provider<GoldDetailPresenter> providePresenterProvider;

  private DaggerGoldDetailComponent(GoldDetailModule goldDetailModuleParam,
      AppComponent appComponentParam) {
    initialize(goldDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final GoldDetailModule goldDetailModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck makes the presenter a single instance for each component, shared by inject() and
    // getPresenter().
    this.providePresenterProvider =
        DoubleCheck.provider(GoldDetailModule_ProvidePresenterFactory.create(goldDetailModuleParam));
  }

  @Override
  public GoldDetailActivity inject(GoldDetailActivity goldDetailActivity) {
    // Returns the same activity it was given, with its mPresenter field filled.
    return injectGoldDetailActivity(goldDetailActivity);
  }

  @Override
  public GoldDetailPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  private GoldDetailActivity injectGoldDetailActivity(GoldDetailActivity instance) {
    // The activity's field is mPresenter, so the injector method here is injectMPresenter rather
    // than injectPresenter.
    GoldDetailActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoldDetailModule goldDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goldDetailModule(GoldDetailModule goldDetailModule) {
      // checkNotNull throws on null, so a null module never reaches build().
      this.goldDetailModule = Preconditions.checkNotNull(goldDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException unless both setters ran; setting only appComponent(...)
     * gives a message naming GoldDetailModule.
     */
    public GoldDetailComponent build() {
      if (goldDetailModule == null) {
        throw new IllegalStateException(GoldDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoldDetailComponent(goldDetailModule, appComponent);
    }
  }
}
