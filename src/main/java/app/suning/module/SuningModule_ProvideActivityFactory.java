/*
 * A Dagger factory that returns the module's activity on each get(). It goes through the static
 * provideActivity, which throws with the given message if the module returns null. Nothing is
 * cached here; any scoping comes from whatever wraps this factory.
 */
package app.suning.module;

import cn.landanor.mobile.ui.home.suning.SuningActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class SuningModule_ProvideActivityFactory implements Factory<SuningActivity> {
    private final SuningModule module;

    public SuningModule_ProvideActivityFactory(SuningModule suningModule) {
        this.module = suningModule;
    }

    public static SuningModule_ProvideActivityFactory create(SuningModule suningModule) {
        return new SuningModule_ProvideActivityFactory(suningModule);
    }

    public static SuningActivity provideActivity(SuningModule suningModule) {
        return Preconditions.checkNotNull(suningModule.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SuningActivity get() {
        return provideActivity(this.module);
    }
}
