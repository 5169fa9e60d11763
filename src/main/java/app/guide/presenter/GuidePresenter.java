/*
 * Presenter for the guide screen that only keeps the activity and app component it is given, and
 * adds no behaviour beyond what BasePresenter supplies.
 */
package app.guide.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.guide.GuideActivity;

import cn.landanor.mobile.ui.BasePresenter;

public class GuidePresenter extends BasePresenter {

    private GuideActivity activity;
    private AppComponent appComponent;

    public GuidePresenter(GuideActivity activity,AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

}
