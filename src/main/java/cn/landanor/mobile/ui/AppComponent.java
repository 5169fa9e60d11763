/*
 * Singleton Dagger component built from AppModule and SystemApiServiceModule, exposing the
 * Application and the SystemApiService; BaseFragment passes it to subclasses through
 * setupActivityComponent.
 */
package cn.landanor.mobile.ui;

import android.app.Application;

import cn.landanor.mobile.remotedata.systemapi.SystemApiService;
import cn.landanor.mobile.remotedata.systemapi.SystemApiServiceModule;

import dagger.Component;

import app.di.AppModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, SystemApiServiceModule.class})
public interface AppComponent {
    Application getApplication();

    SystemApiService getSystemApiService();
}
