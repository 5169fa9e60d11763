/*
 * Connects a FragmentNews to its presenter. The builder collects a FragmentNewsModule and an
 * AppComponent, build refuses to continue if either is missing, and the private constructor turns
 * the module into a presenter provider wrapped by DoubleCheck. Because of that wrapper the
 * module's providePresenter runs at most once per component, so getPresenter and inject both hand
 * out the same presenter.
 */
package app.news.di.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.FragmentNews;
import cn.landanor.mobile.ui.news.component.FragmentNewsComponent;

import app.news.di.FragmentNewsMembersInjector;
import app.news.di.module.FragmentNewsModule;
import app.news.di.module.FragmentNewsPresenterFactory;
import app.news.presenter.FragmentNewsPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentNewsComponentImpl implements FragmentNewsComponent {
    private Provider<FragmentNewsPresenter> presenterProvider;

    public static final class FragmentNewsComponentBuilder {
        private AppComponent appComponent;
        private FragmentNewsModule fragmentNewsModule;

        private FragmentNewsComponentBuilder() {
        }

        public FragmentNewsComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public FragmentNewsComponent build() {
            // Both setters must be called before build; checkBuilderRequirement throws naming the
            // missing class, and each setter already rejects null through checkNotNull.
            Preconditions.checkBuilderRequirement(this.fragmentNewsModule, FragmentNewsModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new FragmentNewsComponentImpl(this.fragmentNewsModule, this.appComponent);
        }

        public FragmentNewsComponentBuilder fragmentNewsModule(FragmentNewsModule fragmentNewsModule) {
            this.fragmentNewsModule = Preconditions.checkNotNull(fragmentNewsModule);
            return this;
        }
    }

    public static FragmentNewsComponentBuilder builder() {
        return new FragmentNewsComponentBuilder();
    }

    private void initialize(final FragmentNewsModule fragmentNewsModule, final AppComponent appComponent) {
        // DoubleCheck keeps the first presenter built; without it each get would construct a new
        // FragmentNewsPresenter, and the fragment and getPresenter callers would hold different
        // instances.
        this.presenterProvider = DoubleCheck.provider(FragmentNewsPresenterFactory.create(fragmentNewsModule));
    }

    private FragmentNews injectFragmentFields(FragmentNews fragmentNews) {
        FragmentNewsMembersInjector.injectPresenter(fragmentNews, this.presenterProvider.get());
        return fragmentNews;
    }

    @Override
    public FragmentNewsPresenter getPresenter() {
        return this.presenterProvider.get();
    }

    @Override
    public FragmentNews inject(FragmentNews fragmentNews) {
        // Returns the fragment it was given, with its presenter field now set.
        return injectFragmentFields(fragmentNews);
    }

    private FragmentNewsComponentImpl(FragmentNewsModule fragmentNewsModule, AppComponent appComponent) {
        initialize(fragmentNewsModule, appComponent);
    }
}
