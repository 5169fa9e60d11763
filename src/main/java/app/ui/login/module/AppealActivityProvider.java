/*
 * Factory for AppealModule's activity binding: get delegates to the static method, which asks the
 * module for its activity and throws NullPointerException with a fixed message if the module
 * yields null.
 */
package app.ui.login.module;

import cn.landanor.mobile.ui.login.AppealActivity;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AppealActivityProvider implements Factory<AppealActivity> {
    private final AppealModule module;

    public AppealActivityProvider(AppealModule module) {
        this.module = module;
    }

    public static AppealActivityProvider create(AppealModule module) {
        return new AppealActivityProvider(module);
    }

    /**
     * Returns the module's activity, failing if it is null.
     *
     * @param instance the module
     */
    public static AppealActivity provideAppealActivity(AppealModule instance) {
        return Preconditions.checkNotNull(instance.provideAppealActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Adds no caching; each call asks the module again, which returns the activity it stored when
     * constructed.
     */
    @Override
    public AppealActivity get() {
        return provideAppealActivity(module);
    }
}
