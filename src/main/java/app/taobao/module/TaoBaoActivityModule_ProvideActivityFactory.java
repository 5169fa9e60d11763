/*
 * Adapts TaoBaoActivityModule.provideActivity to Dagger's Factory interface. get() delegates to
 * the static provideActivity, which calls the module and throws with a fixed message if it returns
 * null. create() binds a new factory to one module instance.
 */
package app.taobao.module;

import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaoBaoActivityModule_ProvideActivityFactory
        implements Factory<TaoBaoActivity> {
    private final TaoBaoActivityModule module;

    public TaoBaoActivityModule_ProvideActivityFactory(TaoBaoActivityModule module) {

        this.module = module;
    }

    @Override
    public TaoBaoActivity get() {
        return provideActivity(module);
    }

    public static TaoBaoActivityModule_ProvideActivityFactory create(TaoBaoActivityModule module) {
        return new TaoBaoActivityModule_ProvideActivityFactory(module);
    }

    public static TaoBaoActivity provideActivity(TaoBaoActivityModule instance) {
        return Preconditions.checkNotNull(instance.provideActivity(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
