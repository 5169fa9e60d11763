/*
 * Dagger component, tied to ActivityScope and built on top of AppComponent, that uses
 * ClassificationFragmentModule to inject a ClassificationFragment and also exposes a
 * ClassifyDataLoader from the same graph.
 */
package cn.landanor.mobile.ui.home.component;

import app.ui.home.di2.ClassificationFragmentModule;
import app.home.classify.ClassifyDataLoader;

import cn.landanor.mobile.ui.ActivityScope;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.ClassificationFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ClassificationFragmentModule.class, dependencies = AppComponent.class)
public interface ClassificationFragmentComponent {
    ClassificationFragment inject(ClassificationFragment fragment);
    ClassifyDataLoader classifyDataLoader();
}
