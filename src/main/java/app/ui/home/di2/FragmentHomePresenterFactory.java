/*
 * Dagger Factory that yields a HomePresenter by delegating to
 * FragmentHomeModule.provideFragmentHomePresenter.
 */
package app.ui.home.di2;

import app.home.classify.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentHomePresenterFactory implements Factory<HomePresenter> {
    private final FragmentHomeModule module;

    public FragmentHomePresenterFactory(FragmentHomeModule module) {
        this.module = module;
    }

    public static FragmentHomePresenterFactory create(FragmentHomeModule module) {
        return new FragmentHomePresenterFactory(module);
    }

    /**
     * The module builds a new HomePresenter on each call, and this factory stores none, so
     * repeated get() calls return distinct objects; checkNotNull rejects a null result with a
     * NullPointerException.
     */
    public static HomePresenter proxyProvideFragmentHomePresenter(FragmentHomeModule instance) {
        return Preconditions.checkNotNull(instance.provideFragmentHomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HomePresenter get() {
        return proxyProvideFragmentHomePresenter(this.module);
    }

}
