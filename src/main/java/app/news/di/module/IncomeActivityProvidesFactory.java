/*
 * Adapts IncomeModule.provideActivity to Dagger's Factory interface, returning the activity the
 * module holds. get delegates to the static provideActivity, which throws a NullPointerException
 * with the given message when the module has a null activity.
 */
package app.news.di.module;

import cn.landanor.mobile.ui.news.IncomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeActivityProvidesFactory implements Factory<IncomeActivity> {
    private final IncomeModule module;

    public IncomeActivityProvidesFactory(IncomeModule incomeModule) {
        this.module = incomeModule;
    }

    public static IncomeActivityProvidesFactory create(IncomeModule incomeModule) {
        return new IncomeActivityProvidesFactory(incomeModule);
    }

    public static IncomeActivity provideActivity(IncomeModule instance) {
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IncomeActivity get() {
        return provideActivity(this.module);
    }
}
