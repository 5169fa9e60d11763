/*
 * Hands out the one Application given to its constructor under two types, Application and Context,
 * so both requests resolve to the same object.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Application-wide bindings: the application itself and its context.
 */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    public Context provideContext() {
        // Returns the application rather than an activity, so anything injected with this Context
        // can be held for the whole life of the app.
        return application;
    }
}
