/*
 * Adapts FragmentNewsModule.providePresenter to Dagger's Factory interface. get goes through the
 * static providePresenter, which calls the module and throws if it returns null. Nothing is cached
 * here, so each get yields whatever the module builds, which is a new presenter every time.
 */
package app.news.di.module;

import app.news.presenter.FragmentNewsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentNewsPresenterFactory implements Factory<FragmentNewsPresenter> {
    private final FragmentNewsModule module;

    public FragmentNewsPresenterFactory(FragmentNewsModule fragmentNewsModule) {
        this.module = fragmentNewsModule;
    }

    public static FragmentNewsPresenterFactory create(FragmentNewsModule fragmentNewsModule) {
        return new FragmentNewsPresenterFactory(fragmentNewsModule);
    }

    public static FragmentNewsPresenter providePresenter(FragmentNewsModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FragmentNewsPresenter get() {
        return providePresenter(this.module);
    }
}
