/*
 * Exposes SearchActivityModule.provideSearchActivityActivity as a Factory<SearchActivity>, usable
 * through an instance or statically.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.home.SearchActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchActivityModule_ProvideSearchActivityActivityFactory
        implements Factory<SearchActivity>
{

    private final SearchActivityModule module;


    public SearchActivityModule_ProvideSearchActivityActivityFactory(SearchActivityModule module) {
        this.module = module;
    }


    @Override
    public SearchActivity get() {
        // Returns the activity the module was built with, the same object on every call.
        return provideSearchActivityActivity(module);
    }


    public static SearchActivityModule_ProvideSearchActivityActivityFactory create(SearchActivityModule module) {
        // Gives the same result as the public constructor.
        return new SearchActivityModule_ProvideSearchActivityActivityFactory(module);
    }


    public static SearchActivity provideSearchActivityActivity(SearchActivityModule instance) {
        // A null activity in the module ends here in a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideSearchActivityActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
