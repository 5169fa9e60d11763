/*
 * Dagger module built by hand around one ProfitActivity. The methods named provideFragmentPersonal
 * and providePersonalFragmentPresenter supply that activity and a ProfitActivityPresenter built
 * from it and its appComponent.
 */
package cn.landanor.mobile.ui.personal.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.ProfitActivity;
import cn.landanor.mobile.ui.personal.presenter.ProfitActivityPresenter;

import dagger.Provides;

@dagger.Module
public class ProfitActivityModule {

    private ProfitActivity activity;
    private AppComponent appComponent;

    public ProfitActivityModule(ProfitActivity activity) {
        this.activity = activity;
        // The component is captured at construction, so the activity's appComponent must be set
        // before this module is built.
        appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    ProfitActivity provideFragmentPersonal() {
        return activity;
    }

    @Provides
    @ActivityScope
    ProfitActivityPresenter providePersonalFragmentPresenter() {
        return new ProfitActivityPresenter(activity, appComponent);
    }

}
