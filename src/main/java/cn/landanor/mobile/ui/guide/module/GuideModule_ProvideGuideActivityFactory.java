/*
 * Adapts GuideModule.provideGuideActivity to a provider. get() delegates to the static helper,
 * which calls the module and throws NullPointerException with the given message if the result is
 * null. Nothing is cached, so each get() calls the module again.
 */
package cn.landanor.mobile.ui.guide.module;

import cn.landanor.mobile.ui.guide.GuideActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuideModule_ProvideGuideActivityFactory implements Factory<GuideActivity> {
    private final GuideModule module;

    public GuideModule_ProvideGuideActivityFactory(GuideModule module) {
        this.module = module;
    }

    @Override
    public GuideActivity get() {
        return provideGuideActivity(module);
    }

    public static GuideModule_ProvideGuideActivityFactory create(GuideModule module) {
        return new GuideModule_ProvideGuideActivityFactory(module);
    }

    public static GuideActivity provideGuideActivity(GuideModule instance) {
        return Preconditions.checkNotNull(instance.provideGuideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
