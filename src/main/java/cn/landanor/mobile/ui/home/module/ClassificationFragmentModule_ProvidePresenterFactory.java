/*
 * Adapts ClassificationFragmentModule.providePresenter to a Factory<ClassificationPresenter>, with
 * a static helper that callers can use without a factory instance.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.presenter.ClassificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassificationFragmentModule_ProvidePresenterFactory
        implements Factory<ClassificationPresenter>
{

    private final ClassificationFragmentModule module;


    public ClassificationFragmentModule_ProvidePresenterFactory(ClassificationFragmentModule module) {
        this.module = module;
    }


    @Override
    public ClassificationPresenter get() {
        // Nothing is cached here, and the module builds a new presenter on each call, so three
        // get() calls yield three distinct ClassificationPresenter objects.
        return providePresenter(module);
    }

    public static ClassificationFragmentModule_ProvidePresenterFactory create(ClassificationFragmentModule module) {
        return new ClassificationFragmentModule_ProvidePresenterFactory(module);
    }

    public static ClassificationPresenter providePresenter(ClassificationFragmentModule instance) {
        // A null result fails fast with a NullPointerException.
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
