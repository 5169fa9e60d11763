/*
 * Dagger factory that returns the activity held by a UniversaWebModule. Each get calls
 * provideActivity afresh and throws NullPointerException with the given message if the result is
 * null.
 */
package app.web.universa.module;

import cn.landanor.mobile.ui.web.UniversaWebActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UniversaWebActivityFactory implements Factory<UniversaWebActivity> {

    private final UniversaWebModule module;

    public UniversaWebActivityFactory(UniversaWebModule module) {
        this.module = module;
    }

    public static UniversaWebActivityFactory create(UniversaWebModule module) {
        return new UniversaWebActivityFactory(module);
    }

    public static UniversaWebActivity checkedActivity(UniversaWebModule instance) {
        // No caching happens here; any reuse comes from whatever wraps this factory.
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UniversaWebActivity get() {
        return checkedActivity(module);
    }
}
