/*
 * A Dagger module for the order search result screen. It provides the activity it holds and a new
 * OrderDetailPresenter built from that activity and its AppComponent.
 */
package app.personal.order.module;

import app.order.presenter.OrderDetailPresenter;
import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.personal.order.OrderSearchResultActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderSearchResultActivityModule {
    private OrderSearchResultActivity activity;
    private AppComponent appComponent;

    public OrderSearchResultActivityModule(OrderSearchResultActivity activity) {
        this.activity = activity;
        // The activity's appComponent must already be set here, because it is read only once, at
        // construction.
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public OrderDetailPresenter providePresenter() {
        return new OrderDetailPresenter(activity, appComponent);
    }

    @Provides
    @ActivityScope
    public OrderSearchResultActivity provideActivity() {
        return activity;
    }
}
