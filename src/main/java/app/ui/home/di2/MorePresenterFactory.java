/*
 * Dagger Factory producing a ClassifyPresenter via MoreActivityModule.provideMorePresenter.
 */
package app.ui.home.di2;

import app.home.classify.ClassifyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MorePresenterFactory implements Factory<ClassifyPresenter> {
    private final MoreActivityModule module;

    public MorePresenterFactory(MoreActivityModule module) {
        this.module = module;
    }

    public static MorePresenterFactory create(MoreActivityModule module) {
        return new MorePresenterFactory(module);
    }

    /**
     * The module constructs a new ClassifyPresenter per call and this factory caches nothing, so
     * two get() calls give two objects; a null result makes checkNotNull throw a
     * NullPointerException.
     */
    public static ClassifyPresenter proxyProvideMorePresenter(MoreActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideMorePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ClassifyPresenter get() {
        return proxyProvideMorePresenter(this.module);
    }

}
