/*
 * Wraps ClassificationFragmentModule as a Dagger Factory that hands out the fragment the module
 * was built with; get() and the static proxy both end in the module's provides method, and nothing
 * is cached here.
 */
package app.ui.home.di2;

import cn.landanor.mobile.ui.home.ClassificationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassificationFragmentFactory implements Factory<ClassificationFragment> {
    private final ClassificationFragmentModule module;

    public ClassificationFragmentFactory(ClassificationFragmentModule module) {
        this.module = module;
    }

    public static ClassificationFragmentFactory create(ClassificationFragmentModule module) {
        return new ClassificationFragmentFactory(module);
    }

    /**
     * checkNotNull throws a NullPointerException with this message when the module returns null.
     */
    public static ClassificationFragment proxyProvideClassificationFragment(ClassificationFragmentModule instance) {
        return Preconditions.checkNotNull(instance.provideClassificationFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ClassificationFragment get() {
        return proxyProvideClassificationFragment(this.module);
    }
}
