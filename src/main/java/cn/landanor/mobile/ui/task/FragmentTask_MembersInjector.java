/*
 * Sets the mPresenter field of a FragmentTask for Dagger. injectMembers pulls one presenter per
 * call from the provider given to the constructor or to create. It hands that presenter to the
 * static injectMPresenter, which assigns the field.
 */
package cn.landanor.mobile.ui.task;

import cn.landanor.mobile.ui.task.presenter.TaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentTask_MembersInjector implements MembersInjector<FragmentTask> {
  private final Provider<TaskPresenter> mPresenterProvider;

  public FragmentTask_MembersInjector(Provider<TaskPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FragmentTask> create(
      Provider<TaskPresenter> mPresenterProvider) {
    return new FragmentTask_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FragmentTask instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FragmentTask instance, TaskPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
