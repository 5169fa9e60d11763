/*
 * Supplies the TaoBao screen and its presenter to the dependency graph, both taken from the
 * activity given to the constructor and both marked with the activity scope.
 */
package app.taobao.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.taobao.TaoBaoActivity;

import app.taobao.presenter.TaoBaoPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class TaoBaoActivityModule {

    private TaoBaoActivity activity;
    private AppComponent appComponent;


    /**
     * appComponent is read from the activity here, so that field must already be set when the
     * module is built.
     */
    public TaoBaoActivityModule(TaoBaoActivity activity) {
        this.activity = activity;
        this.appComponent = activity.appComponent;
    }

    @Provides
    @ActivityScope
    public TaoBaoActivity provideActivity(){
        return activity;
    }

    @Provides
    @ActivityScope
    public TaoBaoPresenter providePresenter(){
        return new TaoBaoPresenter(activity,appComponent);
    }

}
