/*
 * Lets a Dagger component get a FindOrderPresenter from a FindOrderModule: create wraps the
 * module, get passes it to the static providePresenter, and that method calls the module and
 * checks its answer.
 */
package app.ui.personal.di;

import app.personal.wallet.FindOrderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FindOrderPresenter. Each direct get() builds a new presenter through the module and
 * rejects a null result with NullPointerException.
 */
public final class FindOrderPresenterFactory implements Factory<FindOrderPresenter> {
  /**
   * Every get asks this same module, which holds the one FindOrderActivity.
   */
  private final FindOrderModule module;

  public FindOrderPresenterFactory(FindOrderModule module) {
    this.module = module;
  }

  @Override
  public FindOrderPresenter get() {
    return providePresenter(module);
  }

  public static FindOrderPresenterFactory create(FindOrderModule module) {
    return new FindOrderPresenterFactory(module);
  }

  public static FindOrderPresenter providePresenter(FindOrderModule instance) {
    return Preconditions.checkNotNull(instance.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
