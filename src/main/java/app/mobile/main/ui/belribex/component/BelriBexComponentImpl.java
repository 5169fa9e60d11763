/*
 * Wires the FragmentBelriBex screen. BelriBexBuilder gathers a FragmentBelriBexModule and an
 * AppComponent, and build stops unless both were set. The private constructor then runs
 * initialize, which wraps the module's presenter factory in DoubleCheck. getPresenter and inject
 * both read that one provider, so the fragment's field and every getPresenter caller share a
 * single presenter for each component instance.
 */
package app.mobile.main.ui.belribex.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.FragmentBelriBex;
import cn.landanor.mobile.ui.belribex.component.BelriBexComponent;

import app.belribex.activity11.BelriBexTaskPresenter;
import ui.belribex.di.FragmentBelriBexModule;
import ui.belribex.di.FragmentBelriBexPresenterFactory;

import app.mobile.main.ui.belribex.FragmentBelriBexMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component for the FragmentBelriBex screen; holds one lazily created presenter built from
 * FragmentBelriBexModule.
 */
public final class BelriBexComponentImpl implements BelriBexComponent {
  private Provider<BelriBexTaskPresenter> presenterProvider;

  private BelriBexComponentImpl(FragmentBelriBexModule belriBexModule,
      AppComponent appComponentParam) {

    initialize(belriBexModule, appComponentParam);

  }

  public static BelriBexBuilder builder() {
    return new BelriBexBuilder();
  }

  private void initialize(final FragmentBelriBexModule belriBexModule,
      final AppComponent appComponentParam) {
    // DoubleCheck runs the factory at most once, on the first get, and returns the cached result
    // after that. It locks, so concurrent callers still receive the same object.
    this.presenterProvider = DoubleCheck.provider(FragmentBelriBexPresenterFactory.create(belriBexModule));
  }

  @Override
  public BelriBexTaskPresenter getPresenter() {
    return presenterProvider.get();
  }

  @Override
  public FragmentBelriBex inject(FragmentBelriBex fragmentBelriBex) {
    injectActivity(fragmentBelriBex);
    return fragmentBelriBex;
  }

  private FragmentBelriBex injectActivity(FragmentBelriBex instance) {
    // Uses the cached provider, not a new members injector, so injecting and calling getPresenter
    // yield the same presenter in either order.
    FragmentBelriBexMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class BelriBexBuilder {
    private FragmentBelriBexModule belriBexModule;

    private AppComponent appComponent;

    private BelriBexBuilder() {
    }

    public BelriBexBuilder belriBexModule(FragmentBelriBexModule belriBexModule) {
      // checkNotNull throws NullPointerException at this point for a null module, so the error
      // points at the setter call rather than at build.
      this.belriBexModule = Preconditions.checkNotNull(belriBexModule);
      return this;
    }

    public BelriBexBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BelriBexComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when its setter was
      // never called.
      Preconditions.checkBuilderRequirement(belriBexModule, FragmentBelriBexModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BelriBexComponentImpl(belriBexModule, appComponent);
    }
  }
}
