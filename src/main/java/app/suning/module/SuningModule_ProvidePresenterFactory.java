/*
 * A Dagger factory that calls the module's providePresenter on each get() and rejects a null
 * result with a NullPointerException carrying the given message.
 */
package app.suning.module;

import app.suning.presenter.SuningPresenter;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SuningModule_ProvidePresenterFactory implements Factory<SuningPresenter> {
    private final SuningModule module;

    public SuningModule_ProvidePresenterFactory(SuningModule suningModule) {
        this.module = suningModule;
    }

    public static SuningModule_ProvidePresenterFactory create(SuningModule suningModule) {
        return new SuningModule_ProvidePresenterFactory(suningModule);
    }

    public static SuningPresenter providePresenter(SuningModule suningModule) {
        return Preconditions.checkNotNull(suningModule.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SuningPresenter get() {
        // Each call builds a new SuningPresenter through the module. DaggerSuningComponent wraps
        // this factory in DoubleCheck so that only one is kept.
        return providePresenter(this.module);
    }
}
