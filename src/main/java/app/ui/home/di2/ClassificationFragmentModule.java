/*
 * Dagger module binding a ClassificationFragment and a ClassifyDataLoader, both derived from the
 * fragment given to the constructor.
 */
package app.ui.home.di2;

import app.home.classify.ClassifyDataLoader;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ClassificationFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassificationFragmentModule {
    private ClassificationFragment fragment;
    private AppComponent appComponent;

    public ClassificationFragmentModule(ClassificationFragment fragment) {
        this.fragment = fragment;
        // appComponent is read once here, so it must be set on the fragment before the module is
        // built; later changes to that field do not reach the loader.
        this.appComponent = fragment.appComponent;
    }

    @Provides
    @ActivityScope
    public ClassificationFragment provideClassificationFragment() {
        return this.fragment;
    }

    @Provides
    @ActivityScope
    public ClassifyDataLoader provideClassificationPresenter() {
        return new ClassifyDataLoader(this.fragment, this.appComponent);
    }
}
