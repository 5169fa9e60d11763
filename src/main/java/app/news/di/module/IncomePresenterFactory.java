/*
 * Adapts IncomeModule.providePresenter to Dagger's Factory interface. get calls the static
 * providePresenter, which asks the module and throws rather than return null. There is no caching
 * here, so each get builds a new presenter.
 */
package app.news.di.module;

import app.news.presenter.IncomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomePresenterFactory implements Factory<IncomePresenter> {
    private final IncomeModule module;

    public IncomePresenterFactory(IncomeModule incomeModule) {
        this.module = incomeModule;
    }

    public static IncomePresenterFactory create(IncomeModule incomeModule) {
        return new IncomePresenterFactory(incomeModule);
    }

    public static IncomePresenter providePresenter(IncomeModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IncomePresenter get() {
        return providePresenter(this.module);
    }
}
