/*
 * Builds the guide screen's object graph from a GuideModule and an AppComponent and hands out its
 * presenter. The builder demands both inputs, and the constructor wires one caching presenter
 * provider. Both inject and presenter() read from that provider, so an activity and any caller of
 * presenter() get the same instance for the life of the component.
 */
package cn.landanor.mobile.ui.guide.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.guide.GuideActivity;
import cn.landanor.mobile.ui.guide.GuideActivity_MembersInjector;
import cn.landanor.mobile.ui.guide.module.GuideModule;
import cn.landanor.mobile.ui.guide.module.GuideModule_ProvidePresenterFactory;
import cn.landanor.mobile.ui.guide.presenter.GuidePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGuideComponent implements GuideComponent {
    private Provider<GuidePresenter> providePresenterProvider;

    private DaggerGuideComponent(GuideModule guideModuleParam, AppComponent appComponentParam) {
        initialize(guideModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final GuideModule guideModuleParam, final AppComponent appComponentParam) {
        // DoubleCheck wraps the module factory so GuideModule.providePresenter runs at most once,
        // and later get() calls return the cached instance, which matches the ActivityScope on
        // that method.
        this.providePresenterProvider = DoubleCheck.provider(GuideModule_ProvidePresenterFactory.create(guideModuleParam));
    }

    @Override
    public GuideActivity inject(GuideActivity activity) {
        return injectGuideActivity(activity);
    }

    @Override
    public GuidePresenter presenter() {
        return providePresenterProvider.get();
    }

    private GuideActivity injectGuideActivity(GuideActivity instance) {
        // Assigns through the injector's static helper, so no MembersInjector object is created.
        GuideActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private GuideModule guideModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder guideModule(GuideModule guideModule) {
            // A null argument fails at once with NullPointerException, so build() only has to
            // catch values that were never set.
            this.guideModule = Preconditions.checkNotNull(guideModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GuideComponent build() {
            // Throws IllegalStateException naming the module class if guideModule(...) was never
            // called; the next line does the same for appComponent.
            Preconditions.checkBuilderRequirement(guideModule, GuideModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerGuideComponent(guideModule, appComponent);
        }
    }
}
