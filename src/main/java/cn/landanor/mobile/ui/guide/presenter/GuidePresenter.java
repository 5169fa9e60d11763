/*
 * Holds the guide activity and the app component passed at construction in private fields with no
 * accessors, on top of what BasePresenter supplies.
 */
package cn.landanor.mobile.ui.guide.presenter;

import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.guide.GuideActivity;

public class GuidePresenter extends BasePresenter{

    private GuideActivity activity;
    private AppComponent appComponent;

    public GuidePresenter(GuideActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }
}
