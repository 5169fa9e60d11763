/*
 * Supplies the FindOrderActivity Dagger graph with the screen and a FindOrderPresenter, both tied
 * to the one activity passed in; the presenter gets the app component the constructor captured.
 */
package app.ui.personal.di;

import app.personal.wallet.FindOrderPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.FindOrderActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module for FindOrderActivity. The app component is copied from the screen when the module is built,
 * so the screen's field must already be set by then.
 */
@Module
public class FindOrderModule {
    private FindOrderActivity activity;
    private AppComponent appComponent;

    public FindOrderModule(FindOrderActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public FindOrderActivity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityScope
    public FindOrderPresenter providePresenter() {
        return new FindOrderPresenter(activity, appComponent);
    }
}
