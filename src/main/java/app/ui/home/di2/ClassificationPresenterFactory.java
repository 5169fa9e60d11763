/*
 * Dagger Factory that produces a ClassifyDataLoader by calling provideClassificationPresenter on
 * its ClassificationFragmentModule.
 */
package app.ui.home.di2;

import app.home.classify.ClassifyDataLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassificationPresenterFactory implements Factory<ClassifyDataLoader> {
    private final ClassificationFragmentModule module;

    public ClassificationPresenterFactory(ClassificationFragmentModule module) {
        this.module = module;
    }

    public static ClassificationPresenterFactory create(ClassificationFragmentModule module) {
        return new ClassificationPresenterFactory(module);
    }

    /**
     * Every call builds a fresh loader through the module; checkNotNull turns a null result into a
     * NullPointerException with this message.
     */
    public static ClassifyDataLoader proxyProvideClassificationPresenter(ClassificationFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideClassificationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * get() only delegates to the static proxy, so both paths behave alike.
     */
    @Override
    public ClassifyDataLoader get() {
        return proxyProvideClassificationPresenter(this.module);
    }
}
