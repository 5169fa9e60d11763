/*
 * Supplies a dependency graph with a ClassificationFragment and a ClassificationPresenter built
 * from that fragment and the AppComponent it carried when the module was created.
 */
package cn.landanor.mobile.ui.home.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ClassificationFragment;
import cn.landanor.mobile.ui.home.presenter.ClassificationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassificationFragmentModule {

    private ClassificationFragment fragment;
    private AppComponent appComponent;


    public ClassificationFragmentModule(ClassificationFragment fragment) {
        this.fragment = fragment;
        // The component is read once here, so the fragment's appComponent must already be set; a
        // later change to that field is not seen by providePresenter.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    ClassificationFragment provideClassificationFragment() {
        return fragment;
    }

    @Provides
    @ActivityScope
    ClassificationPresenter providePresenter() {
        return new ClassificationPresenter(fragment, appComponent);
    }
}
