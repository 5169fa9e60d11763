/*
 * Builds the object graph for CateFragment. The nested builder collects a CateFragmentModule and
 * an AppComponent, and build() checks that both were set before it constructs the component.
 * initialize wraps the module's presenter factory in DoubleCheck, which keeps the first result. So
 * getCateComponent and inject share one CateFragmentPresenter per component instance, created
 * lazily by whichever of them is called first.
 */
package app.tiktok.component;

import app.tiktok.injector.CateFragmentMembersInjector;
import app.tiktok.module.CateFragmentModule;
import app.tiktok.module.CateFragmentPresenterFactory;
import app.tiktok.presenter.CateFragmentPresenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.CateFragment;
import cn.landanor.mobile.ui.tiktok.fragment.component.CateFragmentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CateFragmentComponentImpl implements CateFragmentComponent {
  /**
   * Filled once in initialize and read by both the getter and the injector path, so the two always
   * agree on the presenter instance.
   */
  private Provider<CateFragmentPresenter> presenterProvider;

  private CateFragmentComponentImpl(CateFragmentModule cateFragmentModuleParam,
      AppComponent appComponentParam) {

    initialize(cateFragmentModuleParam, appComponentParam);
  }

  public static CateFragmentComponentBuilder builder() {
    return new CateFragmentComponentBuilder();
  }

  private void initialize(final CateFragmentModule cateFragmentModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck memoizes, so the module's providePresenter runs only once per component; using
    // the bare factory would create a new presenter on every get().
    this.presenterProvider = DoubleCheck.provider(CateFragmentPresenterFactory.create(cateFragmentModuleParam));
  }

  @Override
  public CateFragmentPresenter getCateComponent() {
    return presenterProvider.get();
  }

  @Override
  public CateFragment inject(CateFragment cateFragment) {
    return injectCateFragment(cateFragment);
  }

  private CateFragment injectCateFragment(CateFragment instance) {
    // Writes the cached presenter into the fragment's field and returns the same fragment
    // instance, so inject can be used inline.
    CateFragmentMembersInjector.injectCateFragmentPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class CateFragmentComponentBuilder {
    private CateFragmentModule cateFragmentModule;

    private AppComponent appComponent;

    private CateFragmentComponentBuilder() {
    }

    public CateFragmentComponentBuilder setModule(CateFragmentModule module) {
      // Rejects null here with a NullPointerException rather than leaving it for build() to find.
      this.cateFragmentModule = Preconditions.checkNotNull(module);
      return this;
    }

    public CateFragmentComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CateFragmentComponent build() {
      // A missing input makes build() throw IllegalStateException naming the unset class, before
      // any component or presenter is created.
      Preconditions.checkBuilderRequirement(cateFragmentModule, CateFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CateFragmentComponentImpl(cateFragmentModule, appComponent);
    }
  }
}
