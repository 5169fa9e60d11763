/*
 * Wraps one ShareActivity and the AppComponent read from it, providing the activity and a new
 * SharePresenter on each call to provideSharePresenter.
 */
package app.commodity.di;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.ShareActivity;
import app.commodity.detail.presenter.SharePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ShareModule {
    private ShareActivity activity;
    private AppComponent appComponent;

    public ShareModule(ShareActivity mShareActivity) {
        activity = mShareActivity;
        // Dereferences the activity, so passing null fails here rather than later in a provider
        // method.
        appComponent = activity.appComponent;
    }

    @ActivityScope
    @Provides
    public SharePresenter provideSharePresenter() {
        return new SharePresenter(activity, appComponent);
    }

    @ActivityScope
    @Provides
    public ShareActivity provideActivity() {
        return activity;
    }
}
