/*
 * Application base that gets its dependency component from a holder. On the first onCreate it
 * copies remote config and lifecycle callbacks from that component into MyApplication fields.
 * Every onCreate then runs startup hooks before the platform onCreate.
 */
package app.activity;

import android.app.Application;

import com.weldaro.copaAirlines.MyApplication;

import app.components.ApplicationComponentHolder;
import app.consent.ConsentMapper;
import app.di.ComponentManager;
import app.startup.StartupHooks;
import app.obrino.RemoteConfig;

public abstract class BaseApplication extends Application implements ComponentManager {
    public boolean initialized = false;
    public final ApplicationComponentHolder componentProvider = new ApplicationComponentHolder(new ConsentMapper(18, this));

    @Override
    public final Object getComponent() {
        return this.componentProvider.get();
    }

    /**
     * StartupHooks.initialize runs before Application.onCreate. onCreate reaches this on every
     * call, after the one-time injection step.
     */
    public final void initializeApp() {
        StartupHooks.initialize(this);
        super.onCreate();
    }

    /**
     * The injected fields are set only once, even if onCreate runs again. The casts require this
     * object to be MyApplication and the component to be an AppComponent.
     */
    @Override // android.app.Application
    public void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            ApplicationInjector injector = (ApplicationInjector) getComponent();
            MyApplication myApplication = (MyApplication) this;
            AppComponent component = (AppComponent) injector;
            myApplication.remoteConfig = (RemoteConfig) component.remoteConfigProvider.get();
            myApplication.myApplicationLifecycleCallbacks = (ActivityCallbacks) component.lifecycleCallbacksProvider.get();
        }
        initializeApp();
    }
}
