package app.activity;

import app.work.WorkUtils;
import com.google.android.gms.internal.measurement.q4_2;

public final class AppComponent implements
        ApplicationInjector,
        app.startup.StartupEntryPoint,
        dagger.hilt.components.SingletonComponent,
        wt.c_2,
        dagger.hilt.internal.GeneratedComponent {

    public final AppComponent self;

    public final q4_2 module;
    /**
     * Non-final; each field holds the provider the constructor made for the index matching its
     * name (remoteConfigProvider is index 0, lifecycleCallbacksProvider index 1).
     */
    public javax.inject.Provider remoteConfigProvider;
    public javax.inject.Provider lifecycleCallbacksProvider;
    public javax.inject.Provider providerTwo;
    public javax.inject.Provider providerThree;
    public javax.inject.Provider providerFour;
    public javax.inject.Provider providerFive;
    public javax.inject.Provider providerSix;
    public javax.inject.Provider providerSeven;
    public javax.inject.Provider providerEight;
    public javax.inject.Provider providerNine;
    public javax.inject.Provider providerTen;
    public javax.inject.Provider providerEleven;
    public javax.inject.Provider providerTwelve;
    public javax.inject.Provider providerThirteen;
    public javax.inject.Provider providerFourteen;
    public javax.inject.Provider providerFifteen;
    public javax.inject.Provider providerSixteen;
    public javax.inject.Provider providerSeventeen;
    public javax.inject.Provider providerEighteen;
    public javax.inject.Provider providerNineteen;
    public javax.inject.Provider providerTwenty;
    public javax.inject.Provider providerTwentyOne;
    public javax.inject.Provider providerTwentyTwo;
    public javax.inject.Provider providerTwentyThree;
    public javax.inject.Provider providerTwentyFour;
    public javax.inject.Provider providerTwentyFive;
    public javax.inject.Provider providerTwentySix;
    /** The crash-report manager that the screens read is the app's error log, provider 16. */
    public javax.inject.Provider crashReportManagerProvider;
    /** The names the injected activities read (InjectedActivity), each the provider of that index. */
    public javax.inject.Provider tripRepositoryProvider, preferenceWriterProvider, timeProviderProvider, analyticsRecorderProvider,
            prineVexRepositoryProvider, contentsRepositoryProvider, notificationsDataSourceProvider, storefrontRepositoryProvider,
            webCatalogRepositoryProvider, reservationRepositoryProvider;

    /**
     * Every provider is created eagerly, each from this component and its own index, 0 to 26. The
     * calls run out of numeric order, but each field still gets the index named by it.
     */
    public AppComponent(q4_2 module) {
        this.self = this;
        this.module = module;
        // This passes this before construction finishes, so fields assigned further down are still
        // null at this point.
        this.remoteConfigProvider = WorkUtils.wrapInFlow(this, 0);
        this.lifecycleCallbacksProvider = WorkUtils.wrapInFlow(this, 1);
        this.providerFour = WorkUtils.wrapInFlow(this, 4);
        this.providerFive = WorkUtils.wrapInFlow(this, 5);
        this.providerSix = WorkUtils.wrapInFlow(this, 6);
        this.providerThree = WorkUtils.wrapInFlow(this, 3);
        this.providerSeven = WorkUtils.wrapInFlow(this, 7);
        this.providerTwo = WorkUtils.wrapInFlow(this, 2);
        this.providerEight = WorkUtils.wrapInFlow(this, 8);
        this.providerNine = WorkUtils.wrapInFlow(this, 9);
        this.providerTwelve = WorkUtils.wrapInFlow(this, 12);
        this.providerEleven = WorkUtils.wrapInFlow(this, 11);
        this.providerFourteen = WorkUtils.wrapInFlow(this, 14);
        this.providerThirteen = WorkUtils.wrapInFlow(this, 13);
        this.providerTen = WorkUtils.wrapInFlow(this, 10);
        this.providerFifteen = WorkUtils.wrapInFlow(this, 15);
        this.providerSixteen = WorkUtils.wrapInFlow(this, 16);
        this.crashReportManagerProvider = this.providerSixteen;
        this.providerNineteen = WorkUtils.wrapInFlow(this, 19);
        this.providerEighteen = WorkUtils.wrapInFlow(this, 18);
        this.providerSeventeen = WorkUtils.wrapInFlow(this, 17);
        this.providerTwenty = WorkUtils.wrapInFlow(this, 20);
        this.providerTwentyTwo = WorkUtils.wrapInFlow(this, 22);
        this.providerTwentyOne = WorkUtils.wrapInFlow(this, 21);
        this.providerTwentyThree = WorkUtils.wrapInFlow(this, 23);
        this.providerTwentyFive = WorkUtils.wrapInFlow(this, 25);
        this.providerTwentyFour = WorkUtils.wrapInFlow(this, 24);
        this.providerTwentySix = WorkUtils.wrapInFlow(this, 26);
        this.tripRepositoryProvider = this.providerTwo;
        this.preferenceWriterProvider = this.providerSix;
        this.timeProviderProvider = this.providerEight;
        this.analyticsRecorderProvider = this.providerNine;
        this.prineVexRepositoryProvider = this.providerTen;
        this.contentsRepositoryProvider = this.providerEleven;
        this.notificationsDataSourceProvider = this.providerSeventeen;
        this.storefrontRepositoryProvider = this.providerTwentyOne;
        this.webCatalogRepositoryProvider = this.providerFifteen;
        this.reservationRepositoryProvider = this.providerTwenty;
    }
}
