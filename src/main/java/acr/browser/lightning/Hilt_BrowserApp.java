/*
 * Hands a component manager a factory that builds the app-wide component with this application as
 * its context. r() returns the manager's r() result, and onCreate injects this application through
 * that result.
 */
package acr.browser.lightning;

import injection.BrowserAppGeneratedInjector;

import android.app.Application;

import dagger.hilt.android.internal.managers.e_2;

public abstract class Hilt_BrowserApp extends Application implements g7.b_2 {
    public final dagger.hilt.android.internal.managers.d_2 componentManager =
            new dagger.hilt.android.internal.managers.d_2(new e_2() {
              @Override
              public Object get() {
                return DaggerBrowserApp_HiltComponents_SingletonC.builder()
                        .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_BrowserApp.this))
                        .build();
              }
            });

    @Override
    public final Object r() {
        return componentManager.r();
    }

    @Override
    public void onCreate() {
        ((BrowserAppGeneratedInjector) r()).g((BrowserApp) this);
        super.onCreate();
    }
}
