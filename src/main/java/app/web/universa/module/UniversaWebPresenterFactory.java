/*
 * Dagger factory whose get calls provideWebPresenter each time and rejects null with
 * NullPointerException. DaggerUniversaWebComponent wraps it in DoubleCheck, so there the module
 * method runs once per component.
 */
package app.web.universa.module;

import app.web.universa.presenter.UniversaWebPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UniversaWebPresenterFactory implements Factory<UniversaWebPresenter> {

    private final UniversaWebModule module;

    public UniversaWebPresenterFactory(UniversaWebModule module) {
        this.module = module;
    }

    public static UniversaWebPresenterFactory create(UniversaWebModule module) {
        return new UniversaWebPresenterFactory(module);
    }

    public static UniversaWebPresenter checkedPresenter(UniversaWebModule instance) {
        return Preconditions.checkNotNull(instance.provideWebPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UniversaWebPresenter get() {
        return checkedPresenter(module);
    }
}
