/*
 * Sets a ClassificationFragment's presenter field, typed ClassifyDataLoader, from a provider.
 * injectMembers asks the provider once per call, so whether fragments share a loader depends on
 * the provider passed in. The static injectPresenter assigns a loader the caller already holds.
 */
package cn.landanor.mobile.ui.home;

import app.home.classify.ClassifyDataLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationFragment_MembersInjector implements MembersInjector<ClassificationFragment> {
    private final Provider<ClassifyDataLoader> presenterProvider;

    public ClassificationFragment_MembersInjector(Provider<ClassifyDataLoader> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ClassificationFragment> create(Provider<ClassifyDataLoader> presenterProvider) {
        return new ClassificationFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ClassificationFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(ClassificationFragment instance,
            ClassifyDataLoader presenter) {
        instance.presenter = presenter;
    }
}
