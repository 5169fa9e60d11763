/*
 * Dagger component under ActivityScope that merges TikTokFragmentModule with bindings exported by
 * AppComponent; it provides a TikTokFragmentPresenter and fills a TikTokFragment's injectable
 * members, returning that same fragment instance.
 */
package cn.landanor.mobile.ui.tiktok.fragment.component;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.tiktok.fragment.TikTokFragment;

import dagger.Component;

import app.tiktok.module.TikTokFragmentModule;
import app.tiktok.presenter.TikTokFragmentPresenter;

@ActivityScope
@Component(modules = {TikTokFragmentModule.class}, dependencies = {AppComponent.class})
public interface TikTokFragmentComponent {

    TikTokFragmentPresenter getTikTokComponent();

    TikTokFragment inject(TikTokFragment tikTokFragment);
}
