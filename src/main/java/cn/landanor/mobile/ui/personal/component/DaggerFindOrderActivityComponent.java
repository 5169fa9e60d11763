/*
 * Gives FindOrderActivity its FindOrderActivityPresenter. The Builder takes a
 * FindOrderActivityModul and an AppComponent, rejecting null in each setter and rejecting a
 * missing value in build(). The constructor turns the module's generated factory into one
 * DoubleCheck provider. That provider feeds both the injection of the activity's mPresenter field
 * and the personalProfitFindOrderActivityPresenter() accessor, so a single component instance
 * hands out one shared presenter.
 */
package cn.landanor.mobile.ui.personal.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FindOrderActivity;
import cn.landanor.mobile.ui.personal.FindOrderActivity_MembersInjector;
import cn.landanor.mobile.ui.personal.module.FindOrderActivityModul;
import cn.landanor.mobile.ui.personal.module.FindOrderActivityModul_ProvideFindOrderActivityPresenterFactory;
import cn.landanor.mobile.ui.personal.presenter.FindOrderActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFindOrderActivityComponent implements FindOrderActivityComponent {
  /**
   * Per-component memoized provider, assigned once in initialize() and not changed afterwards.
   */
  private Provider<FindOrderActivityPresenter> provideFindOrderActivityPresenterProvider;

  private DaggerFindOrderActivityComponent(FindOrderActivityModul findOrderActivityModulParam,
      AppComponent appComponentParam) {
    initialize(findOrderActivityModulParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FindOrderActivityModul findOrderActivityModulParam,
      final AppComponent appComponentParam) {
    // The factory runs on the first get() only; DoubleCheck guards creation so concurrent first
    // calls still produce a single stored instance.
    this.provideFindOrderActivityPresenterProvider = DoubleCheck.provider(FindOrderActivityModul_ProvideFindOrderActivityPresenterFactory.create(findOrderActivityModulParam));
  }

  @Override
  public FindOrderActivity inject(FindOrderActivity activity) {
    // Fills the activity's presenter and returns that same activity object.
    return injectFindOrderActivity(activity);
  }

  @Override
  public FindOrderActivityPresenter personalProfitFindOrderActivityPresenter() {
    return provideFindOrderActivityPresenterProvider.get();
  }

  /**
   * This injector method targets the mPresenter member, unlike the presenter member used by
   * sibling activities; it draws from the cached provider.
   */
  private FindOrderActivity injectFindOrderActivity(FindOrderActivity instance) {
    FindOrderActivity_MembersInjector.injectMPresenter(instance, provideFindOrderActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FindOrderActivityModul findOrderActivityModul;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder findOrderActivityModul(FindOrderActivityModul findOrderActivityModul) {
      // A null module throws NullPointerException here rather than at build().
      this.findOrderActivityModul = Preconditions.checkNotNull(findOrderActivityModul);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FindOrderActivityComponent build() {
      // Throws IllegalStateException for whichever of the two values was never set; repeated
      // setter calls keep the most recent value.
      Preconditions.checkBuilderRequirement(findOrderActivityModul, FindOrderActivityModul.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindOrderActivityComponent(findOrderActivityModul, appComponent);
    }
  }
}
