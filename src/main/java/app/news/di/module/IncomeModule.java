/*
 * Supplies the income activity itself and a presenter for it, taking the AppComponent from the
 * activity's appComponent field at construction.
 */
package app.news.di.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.news.IncomeActivity;

import app.news.presenter.IncomePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class IncomeModule {
    private IncomeActivity activity;
    private AppComponent appComponent;

    public IncomeModule(IncomeActivity activity) {
        this.activity = activity;
        // Read only here, so the activity's appComponent must be set before the module is created.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public IncomeActivity provideActivity() {
        return this.activity;
    }

    @Provides
    @ActivityScope
    public IncomePresenter providePresenter() {
        // Each call builds a new presenter; IncomeComponentImpl's DoubleCheck wrapper keeps it to
        // one.
        return new IncomePresenter(this.activity, this.appComponent);
    }
}
