/*
 * Builds the injector for FragmentSave around one shared HomeVideoPresenter. The Builder takes a
 * FragmentModule and an AppComponent, both required. build() passes them to initialize, which
 * wraps the module's presenter factory so it is created once. Both inject and getPresenter read
 * that same provider, so the fragment and any caller get the same presenter for the life of this
 * component.
 */
package ui.save.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.save.FragmentSave;
import cn.landanor.mobile.ui.save.component.SaveComponent;
import app.ui.fragment.module.FragmentModule;
import app.ui.fragment.module.ProvidePresenterFactory;
import app.ui.fragment.presenter.HomeVideoPresenter;
import ui.save.inject.FragmentSaveMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaveComponentImpl implements SaveComponent {
  private Provider<HomeVideoPresenter> presenterProvider;

  private SaveComponentImpl(FragmentModule saveModuleParam, AppComponent appComponent) {

    initialize(saveModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FragmentModule saveModuleParam,
      final AppComponent appComponent) {
    // DoubleCheck memoizes the factory: the first get() runs ProvidePresenterFactory and later
    // calls return that cached instance.
    this.presenterProvider = DoubleCheck.provider(ProvidePresenterFactory.create(saveModuleParam));
  }

  @Override
  public FragmentSave inject(FragmentSave fragmentSave) {
    return injectFragmentImpl(fragmentSave);
  }

  @Override
  public HomeVideoPresenter getPresenter() {
    return presenterProvider.get();
  }

  private FragmentSave injectFragmentImpl(FragmentSave instance) {
    // This goes through the cached provider, so the presenter put into the fragment is the same
    // object getPresenter returns.
    FragmentSaveMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FragmentModule saveModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setSaveModule(FragmentModule saveModule) {
      // A null module is rejected here with a NullPointerException, not later in build().
      this.saveModule = Preconditions.checkNotNull(saveModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws if its setter was never called, so both setters must run
     * before build().
     */
    public SaveComponent build() {
      Preconditions.checkBuilderRequirement(saveModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SaveComponentImpl(saveModule, appComponent);
    }
  }
}
