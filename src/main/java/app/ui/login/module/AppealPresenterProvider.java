/*
 * Factory that obtains an AppealPresenter from AppealModule and rejects a null result. get adds no
 * caching, so each call yields a new presenter unless a DoubleCheck wrapper sits in front, as in
 * DaggerAppealComponent.
 */
package app.ui.login.module;

import dagger.internal.Factory;

import app.login.presenter.AppealPresenter;

import dagger.internal.Preconditions;

public final class AppealPresenterProvider implements Factory<AppealPresenter> {
    private final AppealModule module;

    public AppealPresenterProvider(AppealModule module) {
        this.module = module;
    }

    public static AppealPresenterProvider create(AppealModule module) {
        return new AppealPresenterProvider(module);
    }

    /**
     * Returns the AppealPresenter created by the module, failing if it is null.
     *
     * @param module the module
     */
    public static AppealPresenter provideAppealPresenter(AppealModule module) {
        return Preconditions.checkNotNull(module.provideAppealPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Routes through the static method so both entry points share the same null check.
     */
    @Override
    public AppealPresenter get() {
        return provideAppealPresenter(module);
    }
}
