/*
 * Supplies the classification fragment with a ClassifyDataLoader. The nested builder gathers a
 * ClassificationFragmentModule and an AppComponent, and build() refuses to proceed if either is
 * absent. The private constructor then calls initialize, which wraps the module's presenter
 * factory in a DoubleCheck provider. classifyDataLoader() and inject() both read that one provider
 * field, so the loader handed to callers and the one placed in a fragment are the same object.
 * Each built component owns its own provider, so two components yield two presenters.
 */
package app.ui.home.di;

import app.home.classify.ClassifyDataLoader;
import app.home.injection.ClassificationFragmentMembersInjector;
import app.ui.home.di2.ClassificationFragmentModule;
import app.ui.home.di2.ClassificationPresenterFactory;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ClassificationFragment;
import cn.landanor.mobile.ui.home.component.ClassificationFragmentComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassificationFragmentComponentImpl implements ClassificationFragmentComponent {
  private Provider<ClassifyDataLoader> presenter;

  /**
   * Private, so the only way in is builder().module(...).appComponent(...).build(), which has
   * already checked that both arguments are non-null.
   */
  private ClassificationFragmentComponentImpl(ClassificationFragmentModule module,
                                              AppComponent appComponent) {

    initialize(module, appComponent);
  }

  public static ClassificationFragmentComponentBuilder builder() {
    return new ClassificationFragmentComponentBuilder();
  }

  private void initialize(final ClassificationFragmentModule module, final AppComponent appComponent){
    // One presenter instance is cached for the lifetime of this component
    this.presenter = DoubleCheck.provider(ClassificationPresenterFactory.create(module));
  }

  @Override
  public ClassifyDataLoader classifyDataLoader() {
    return presenter.get();
  }

  @Override
  public ClassificationFragment inject(ClassificationFragment fragment) {
    return injectFragment(fragment);
  }

  private ClassificationFragment injectFragment(ClassificationFragment instance) {
    // The first get(), here or in classifyDataLoader(), creates the presenter from the module, and
    // injecting a second fragment later reuses it.
    ClassificationFragmentMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class ClassificationFragmentComponentBuilder {
    private ClassificationFragmentModule module;

    private AppComponent appComponent;

    private ClassificationFragmentComponentBuilder() {
    }

    public ClassificationFragmentComponentBuilder module(ClassificationFragmentModule module) {
      // A null module throws NullPointerException here rather than at build(), and calling
      // module() twice keeps only the last value.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public ClassificationFragmentComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ClassificationFragmentComponent build() {
      Preconditions.checkBuilderRequirement(module, ClassificationFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ClassificationFragmentComponentImpl(module, appComponent);
    }
  }
}
