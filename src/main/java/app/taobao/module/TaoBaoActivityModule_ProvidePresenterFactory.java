/*
 * Adapts TaoBaoActivityModule.providePresenter to Dagger's Factory interface, with get()
 * delegating to the static providePresenter and its null check. Each get() yields a new
 * TaoBaoPresenter, because the module constructs one on every call, so any reuse has to come from
 * a caching wrapper around this factory.
 */
package app.taobao.module;

import app.taobao.presenter.TaoBaoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaoBaoActivityModule_ProvidePresenterFactory
        implements Factory<TaoBaoPresenter> {
    private final TaoBaoActivityModule module;

    public TaoBaoActivityModule_ProvidePresenterFactory(TaoBaoActivityModule module) {

        this.module = module;
    }

    @Override
    public TaoBaoPresenter get() {
        return providePresenter(module);
    }

    public static TaoBaoActivityModule_ProvidePresenterFactory create(TaoBaoActivityModule module) {
        return new TaoBaoActivityModule_ProvidePresenterFactory(module);
    }

    public static TaoBaoPresenter providePresenter(TaoBaoActivityModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
