/*
 * Dagger component for ShareActivity that combines ShareModule with AppComponent's bindings under
 * ActivityScope. It supplies SharePresenter and injects the activity's members.
 */
package cn.landanor.mobile.ui.commodity.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.commodity.ShareActivity;

import dagger.Component;

import app.commodity.di.ShareModule;
import app.commodity.detail.presenter.SharePresenter;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ShareModule.class)
public interface ShareComponent {

    SharePresenter getPresenter();

    ShareActivity inject(ShareActivity activity);

}
