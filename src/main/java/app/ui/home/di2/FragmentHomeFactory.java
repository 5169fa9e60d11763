/*
 * Dagger Factory returning the FragmentHome held by a FragmentHomeModule, reached through get() or
 * the static proxy, with no caching here.
 */
package app.ui.home.di2;

import cn.landanor.mobile.ui.home.FragmentHome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentHomeFactory implements Factory<FragmentHome> {
    private final FragmentHomeModule module;

    public FragmentHomeFactory(FragmentHomeModule module) {
        this.module = module;
    }

    public static FragmentHomeFactory create(FragmentHomeModule module) {
        return new FragmentHomeFactory(module);
    }

    /**
     * A null from provideFragmentHome makes checkNotNull throw a NullPointerException with the
     * given message.
     */
    public static FragmentHome proxyProvideFragmentHome(FragmentHomeModule instance) {
        return Preconditions.checkNotNull(instance.provideFragmentHome(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FragmentHome get() {
        return proxyProvideFragmentHome(this.module);
    }
}
