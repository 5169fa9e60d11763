/*
 * Dagger Factory producing a MallPresenter through MallActivityModule.provideMallPresenter.
 */
package app.ui.home.di2;

import app.home.classify.MallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallPresenterFactory implements Factory<MallPresenter> {
    private final MallActivityModule module;

    public MallPresenterFactory(MallActivityModule module) {
        this.module = module;
    }

    public static MallPresenterFactory create(MallActivityModule module) {
        return new MallPresenterFactory(module);
    }

    /**
     * Each invocation asks the module for a newly constructed MallPresenter and nothing is kept
     * here; a null result makes checkNotNull throw a NullPointerException.
     */
    public static MallPresenter proxyProvideMallPresenter(MallActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideMallPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * get() has the same effect as calling the static proxy with this factory's module.
     */
    @Override
    public MallPresenter get() {
        return proxyProvideMallPresenter(this.module);
    }

}
