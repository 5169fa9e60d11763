/*
 * Assigns a JdPresenter to JdActivity's presenter field, either through injectMembers, which pulls
 * a presenter from the stored provider on each call, or through the static injectPresenter that
 * DaggerJdComponent calls directly with its own presenter.
 */
package jd.injection;

import cn.landanor.mobile.ui.home.jd.JdActivity;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jd.presenter.JdPresenter;

/**
* Activity的@Inject修饰的变量时，需要创建这个类的实现，会在里面实现@Inject修饰的变量的赋值.
*
* 依赖注入的入口逻辑
*/
public final class JdActivityMembersInjector implements MembersInjector<JdActivity> {
  private final Provider<JdPresenter> presenterProvider;

  public JdActivityMembersInjector(Provider<JdPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JdActivity> create(Provider<JdPresenter> presenterProvider) {
    return new JdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JdActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("cn.landanor.mobile.ui.home.jd.JdActivity.presenter")
  public static void injectPresenter(JdActivity instance, JdPresenter presenter) {
    // Writes the field directly, so the activity's presenter field has to stay visible to this
    // package.
    instance.presenter = presenter;
  }
}
