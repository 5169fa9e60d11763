/*
 * Wires the save screen: the Builder collects a SaveModule and an AppComponent, and build() checks
 * that both were set. The component then turns the module's presenter factory into a provider.
 * inject and presenter() both read that one provider, so the fragment and any other caller share
 * one SavePresenter per component.
 */
package cn.landanor.mobile.ui.save.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.save.FragmentSave;
import cn.landanor.mobile.ui.save.FragmentSave_MembersInjector;
import cn.landanor.mobile.ui.save.module.SaveModule;
import cn.landanor.mobile.ui.save.module.SaveModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.save.presenter.SavePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSaveComponent implements SaveComponent {
  private Provider<SavePresenter> providePresenterProvider;

  private DaggerSaveComponent(SaveModule saveModuleParam, AppComponent appComponentParam) {

    initialize(saveModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final SaveModule saveModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck.provider caches its first result, so the module's providePresenter runs once per
    // component even though inject and presenter() each call get().
    this.providePresenterProvider =
        DoubleCheck.provider(SaveModule_ProvidePresenterFactory.create(saveModuleParam));
  }

  @Override
  public FragmentSave inject(FragmentSave fragmentSave) {
    return injectFragmentSave(fragmentSave);
  }

  @Override
  public SavePresenter presenter() {
    return providePresenterProvider.get();
  }

  private FragmentSave injectFragmentSave(FragmentSave instance) {
    FragmentSave_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SaveModule saveModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder saveModule(SaveModule saveModule) {
      // A null argument fails here with a NullPointerException, before build() is reached.
      this.saveModule = Preconditions.checkNotNull(saveModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SaveComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was never called.
      Preconditions.checkBuilderRequirement(saveModule, SaveModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSaveComponent(saveModule, appComponent);
    }
  }
}
