/*
 * Exposes AppealModule.provideAppeal through the Factory interface. get() and the static
 * provideAppeal both call the module method and throw a NullPointerException with the given
 * message if it returns null. Nothing here caches the result, so each get() asks the module again.
 */
package cn.landanor.mobile.ui.login.module;

import cn.landanor.mobile.ui.login.AppealActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppealModule_ProvideAppealFactory implements Factory<AppealActivity> {
    private final AppealModule module;

    public AppealModule_ProvideAppealFactory(AppealModule module) {

        this.module = module;
    }

    @Override
    public AppealActivity get() {
        return provideAppeal(module);
    }

    public static AppealModule_ProvideAppealFactory create(AppealModule module) {

        return new AppealModule_ProvideAppealFactory(module);
    }

    public static AppealActivity provideAppeal(AppealModule instance) {

        return Preconditions.checkNotNull(instance.provideAppeal(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
