/*
 * Builds the dependency graph for ClassificationFragment. A Builder collects the module and the
 * app component, build() creates the component, and initialize wraps the module's presenter
 * factory in a caching provider. Both inject(), which writes a ClassifyDataLoader into the
 * fragment, and classifyDataLoader() draw from that provider. The required order is builder(),
 * both setters, then build(), and only then inject().
 */
package cn.landanor.mobile.ui.home.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ClassificationFragment;
import cn.landanor.mobile.ui.home.ClassificationFragment_MembersInjector;
import app.ui.home.di2.ClassificationFragmentModule;
import app.ui.home.di2.ClassificationPresenterFactory;
import app.home.classify.ClassifyDataLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassificationFragmentComponent implements ClassificationFragmentComponent {
  /**
   * Set once by initialize during construction and read by every accessor, so it is non-null once
   * build() has returned.
   */
  private Provider<ClassifyDataLoader> providePresenterProvider;

  private DaggerClassificationFragmentComponent(
      ClassificationFragmentModule classificationFragmentModuleParam,
      AppComponent appComponent) {
    initialize(classificationFragmentModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ClassificationFragmentModule classificationFragmentModuleParam,
      final AppComponent appComponent) {
    // DoubleCheck caches the first presenter. inject() and classifyDataLoader() therefore hand out the same
    // instance for the life of this component.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ClassificationPresenterFactory.create(
                classificationFragmentModuleParam));
  }

  @Override
  public ClassificationFragment inject(ClassificationFragment fragment) {
    return injectClassificationFragment(fragment);
  }

  @Override
  public ClassifyDataLoader classifyDataLoader() {
    return providePresenterProvider.get();
  }

  private ClassificationFragment injectClassificationFragment(ClassificationFragment instance) {
    // The fragment receives the cached presenter, not a fresh one, so state kept there is shared
    // with classifyDataLoader() callers.
    ClassificationFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    /**
     * Stays null until classificationFragmentModule() is called; build() checks it.
     */
    private ClassificationFragmentModule classificationFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder classificationFragmentModule(
        ClassificationFragmentModule classificationFragmentModule) {
      // A null argument fails here with a NullPointerException rather than later in build().
      this.classificationFragmentModule = Preconditions.checkNotNull(classificationFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check as the module setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClassificationFragmentComponent build() {
      // Leaving either requirement unset makes build() throw IllegalStateException naming the
      // missing class, so a half-built component is never returned.
      Preconditions.checkBuilderRequirement(classificationFragmentModule, ClassificationFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerClassificationFragmentComponent(classificationFragmentModule, appComponent);
    }
  }
}
