/*
 * Adapts FragmentNewsModule.provideFragment to Dagger's Factory interface, handing back the
 * fragment the module was built with. get goes through the static provideFragment, which turns a
 * null fragment into a NullPointerException carrying the given message.
 */
package app.news.di.module;

import cn.landanor.mobile.ui.news.FragmentNews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentNewsProvidesFactory implements Factory<FragmentNews> {
    private final FragmentNewsModule module;

    public FragmentNewsProvidesFactory(FragmentNewsModule fragmentNewsModule) {
        this.module = fragmentNewsModule;
    }

    public static FragmentNewsProvidesFactory create(FragmentNewsModule fragmentNewsModule) {
        return new FragmentNewsProvidesFactory(fragmentNewsModule);
    }

    public static FragmentNews provideFragment(FragmentNewsModule instance) {
        return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FragmentNews get() {
        return provideFragment(this.module);
    }
}
