/*
 * Exposes AppealModule.providePresenter through the Factory interface. get() delegates to the
 * static providePresenter, which calls the module and throws a NullPointerException with the given
 * message on a null result. Each call builds a new presenter unless a caching wrapper such as
 * DoubleCheck sits in front.
 */
package cn.landanor.mobile.ui.login.module;

import cn.landanor.mobile.ui.login.presenter.AppealPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealModule_ProvidePresenterFactory implements Factory<AppealPresenter> {
    private final AppealModule module;

    public AppealModule_ProvidePresenterFactory(AppealModule module) {

        this.module = module;
    }

    @Override
    public AppealPresenter get() {
        return providePresenter(module);
    }

    public static AppealModule_ProvidePresenterFactory create(AppealModule module) {

        return new AppealModule_ProvidePresenterFactory(module);
    }

    public static AppealPresenter providePresenter(AppealModule instance) {

        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
