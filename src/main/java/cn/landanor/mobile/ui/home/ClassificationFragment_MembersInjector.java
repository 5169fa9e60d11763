package cn.landanor.mobile.ui.home;

import cn.landanor.mobile.ui.home.presenter.ClassificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationFragment_MembersInjector implements MembersInjector<ClassificationFragment> {
    private final Provider<ClassificationPresenter> presenterProvider;

    public ClassificationFragment_MembersInjector(Provider<ClassificationPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ClassificationFragment> create(Provider<ClassificationPresenter> presenterProvider) {
        return new ClassificationFragment_MembersInjector(presenterProvider);
    }

    /**
     * Pulls a value from the provider on every call, so injecting again replaces presenter with
     * whatever the provider returns next.
     */
    @Override
    public void injectMembers(ClassificationFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly; presenter must stay non-private and visible from this package.
     */
    public static void injectPresenter(ClassificationFragment instance,
            ClassificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
