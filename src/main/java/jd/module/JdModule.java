/*
 * Supplies the JD activity and a JdPresenter built from that activity and the app component it
 * held when the module was created.
 */
package jd.module;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.jd.JdActivity;

import dagger.Module;
import dagger.Provides;

import jd.presenter.JdPresenter;

/**
 * 实例化类中的各个参数
 */


@Module
public class JdModule {

	private JdActivity activity;
	private AppComponent appComponent;

	public JdModule(JdActivity activity) {
		this.activity = activity;
		// Read once here, so the activity's appComponent must be set before the module is
		// constructed.
		appComponent = activity.appComponent;
	}

	@Provides
    @ActivityScope
	public JdActivity provideActivity(){
		return activity;
	}

	@Provides
	@ActivityScope
	public JdPresenter provideJdPresenter(){
		return new JdPresenter(activity,appComponent);
	}
}
