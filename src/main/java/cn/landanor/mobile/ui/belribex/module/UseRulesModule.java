/*
 * A Dagger module built around one UseRulesActivity. It supplies that activity and a
 * UseRulesPresenter that is wired to it, with both bindings scoped to the activity's lifetime.
 */
package cn.landanor.mobile.ui.belribex.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.UseRulesActivity;
import cn.landanor.mobile.ui.belribex.presenter.UseRulesPresenter;

import dagger.Provides;

@dagger.Module
public class UseRulesModule {
    private UseRulesActivity activity;
    private AppComponent appComponent;

    public UseRulesModule(UseRulesActivity activity){
        this.activity = activity;
        // The activity's appComponent is read once, here, so any presenter this module builds uses
        // the value the field held when the module was constructed.
        this.appComponent = activity.appComponent;
    }

    @Provides @ActivityScope UseRulesActivity provideUseRules(){
        return activity;
    }
    @Provides @ActivityScope UseRulesPresenter providePersonalUseRules(){
        // Because of @ActivityScope, Dagger calls this at most once per component, and every
        // injection point in that scope shares the same presenter.
        return new UseRulesPresenter(activity, appComponent);
    }
}
