/*
 * Builds the object graph for a TaoBaoActivity. The builder collects a TaoBaoActivityModule and an
 * AppComponent, and build() throws unless both were set. The constructor then wraps the module's
 * presenter factory in a DoubleCheck, so presenter() and inject() hand out one TaoBaoPresenter for
 * the component's lifetime.
 */
package app.taobao.component;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;
import cn.landanor.mobile.ui.home.taobao.component.TaoBaoComponent;

import app.taobao.TaoBaoActivity_MembersInjector;
import app.taobao.module.TaoBaoActivityModule;
import app.taobao.module.TaoBaoActivityModule_ProvidePresenterFactory;
import app.taobao.presenter.TaoBaoPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTaoBaoComponent implements TaoBaoComponent {
    private Provider<TaoBaoPresenter> providePresenterProvider;

    public static TaoBaoComponentBuilder builder() {
        return new TaoBaoComponentBuilder();
    }

    private DaggerTaoBaoComponent(TaoBaoActivityModule taoBaoActivityModule, AppComponent appComponent) {
        initialize(taoBaoActivityModule, appComponent);
    }

    private void initialize(final TaoBaoActivityModule taoBaoActivityModule, final AppComponent appComponent) {
        // DoubleCheck caches the first get(), so the module's presenter factory runs at most once
        // per component. Without it, each call would construct a new TaoBaoPresenter.
        this.providePresenterProvider = DoubleCheck.provider(TaoBaoActivityModule_ProvidePresenterFactory.create(taoBaoActivityModule));
    }

    @Override
    public TaoBaoPresenter presenter() {
        return this.providePresenterProvider.get();
    }

    @Override
    public TaoBaoActivity inject(TaoBaoActivity taoBaoActivity) {
        return injectActivity(taoBaoActivity);
    }

    private TaoBaoActivity injectActivity(TaoBaoActivity taoBaoActivity) {
        // Reads the same cached provider as presenter(), so the injected field and presenter()
        // return the same instance.
        TaoBaoActivity_MembersInjector.injectPresenter(taoBaoActivity, this.providePresenterProvider.get());
        return taoBaoActivity;
    }

    public static final class TaoBaoComponentBuilder {
        private AppComponent appComponent;
        /**
         * Filled only by the taoBaoActivityModule setter and passed unchanged to the component
         * constructor.
         */
        private TaoBaoActivityModule taoBaoModule;

        private TaoBaoComponentBuilder() {
        }

        public TaoBaoComponentBuilder taoBaoActivityModule(TaoBaoActivityModule taoBaoActivityModule) {
            // checkNotNull throws as soon as a null module is passed, so the failure surfaces at
            // this setter rather than later in build().
            this.taoBaoModule = Preconditions.checkNotNull(taoBaoActivityModule);
            return this;
        }

        public TaoBaoComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public TaoBaoComponent build() {
            // Throws if a setter was never called. The module is checked first, so when both are
            // missing the module is the one reported.
            Preconditions.checkBuilderRequirement(this.taoBaoModule, TaoBaoActivityModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerTaoBaoComponent(this.taoBaoModule, this.appComponent);
        }
    }
}
