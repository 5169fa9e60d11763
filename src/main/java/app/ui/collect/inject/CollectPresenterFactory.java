/*
 * Supplies a CollectPresenter by delegating to CollectActivityModule.provideCollectPresenter. Both
 * get() and the static proxy use the module's stored activity and app component and reject a null
 * result.
 */
package app.ui.collect.inject;

import app.ui.collect.presenter.CollectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectPresenterFactory implements Factory<CollectPresenter> {
    private final CollectActivityModule module;

    public CollectPresenterFactory(CollectActivityModule module) {
        this.module = module;
    }

    public static CollectPresenterFactory create(CollectActivityModule module) {
        return new CollectPresenterFactory(module);
    }

    public static CollectPresenter proxyProvideCollectPresenter(CollectActivityModule instance) {
        // The module builds a new presenter on every call, so two calls here give two presenters
        // unless a caching provider wraps this factory; a null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideCollectPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CollectPresenter get() {
        return proxyProvideCollectPresenter(module);
    }
}
