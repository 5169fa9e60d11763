/*
 * Adapts GuideModule.providePresenter to a provider. get() goes through the static helper, which
 * rejects a null result with NullPointerException. Because the module builds a new presenter per
 * call, every get() here yields a fresh one unless a caller caches it.
 */
package cn.landanor.mobile.ui.guide.module;

import cn.landanor.mobile.ui.guide.presenter.GuidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvidePresenterFactory implements Factory<GuidePresenter> {
    private final GuideModule module;

    public GuideModule_ProvidePresenterFactory(GuideModule module) {
        this.module = module;
    }

    @Override
    public GuidePresenter get() {
        return providePresenter(module);
    }

    public static GuideModule_ProvidePresenterFactory create(GuideModule module) {
        return new GuideModule_ProvidePresenterFactory(module);
    }

    public static GuidePresenter providePresenter(GuideModule instance) {
        return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
