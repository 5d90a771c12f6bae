/*
 * Base activity for twelve screens that chooses per-screen behaviour from the classId passed to
 * its constructor. It creates one ComponentManager per instance on first use, guarded by
 * double-checked locking, and exposes that manager's generated component through
 * getGeneratedComponent and component. It also wraps the default view-model factory through
 * CoroutineLauncher. The constructor registers a context-available listener whose integer argument
 * depends on classId. injectMembers casts the generated component to the screen's injector type
 * and casts this to the concrete activity. It then fills that activity's fields from AppComponent
 * providers, at most once per instance.
 */
package app.boardingpass;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityComponent;
import app.activity.AppComponent;
import app.booking.ContentsRepository;
import app.booking.PrineVexRepository;
import app.booking.NotificationsDataSource;
import app.booking.ReservationRepository;
import app.booking.StoreFrontRepository;
import app.booking.TripRepository;
import app.booking.WebCatalogRepository;
import app.clubsearch.PrineVexPassengerSelectionActivityInjector;
import managers.ComponentManager;
import app.prinevex.PrineVexActivityInjector;
import app.copaclubamenities.PrineVexAmenitiesActivityInjector;
import app.copaclubpass.PrineVexPassActivityInjector;
import app.copaclubpayments.PrineVexPaymentsActivityInjector;
import app.copaclubreview.PrineVexSelectionReviewActivityInjector;
import app.launcher.CoroutineLauncher;
import logging.ErrorLogger;
import app.flightinfo.FlightDetailsActivityInjector;
import components.GeneratedComponentHolder;
import app.manageitinerary.ManageItineraryActivityInjector;
import app.prefs.PreferenceWriter;
import app.storylyhub.PeltedorHubActivityInjector;
import app.tripdetails.TripDetailsActivityInjector;
import app.obrino.RemoteConfig;
import app.upgradeeligibility.UpgradeEligibilityModalActivityInjector;
import app.util4.TimeProvider;
import analytics2.AnalyticsRecorder;

import com.weldaro.copaAirlines.mvvm.boardingPass.BoardingPassActivity;
import com.weldaro.copaAirlines.mvvm.prineVex.PrineVexActivity;
import com.weldaro.copaAirlines.mvvm.prineVexAmenities.PrineVexAmenitiesActivity;
import com.weldaro.copaAirlines.mvvm.prineVexPass.PrineVexPassActivity;
import com.weldaro.copaAirlines.mvvm.prineVexPassengerSelection.PrineVexPassengerSelectionActivity;
import com.weldaro.copaAirlines.mvvm.prineVexPayments.PrineVexPaymentsActivity;
import com.weldaro.copaAirlines.mvvm.prineVexSelectionReview.PrineVexSelectionReviewActivity;
import com.weldaro.copaAirlines.mvvm.flightDetails.FlightDetailsActivity;
import com.weldaro.copaAirlines.mvvm.manageItineraryModal.ManageItineraryActivity;
import com.weldaro.copaAirlines.mvvm.peltedorHub.PeltedorHubActivity;
import com.weldaro.copaAirlines.mvvm.tripDetails.TripDetailsActivity;
import com.weldaro.copaAirlines.mvvm.upgradeListEligibility.UpgradeEligibilityModalActivity;

/**
 * The concrete screens extend this class and pass their classId; getGeneratedComponent satisfies
 * GeneratedComponentHolder.
 */
public abstract class InjectedActivity extends androidx.activity.ComponentActivity implements GeneratedComponentHolder {
    /**
     * Stays null until first requested, then holds the single manager; it is volatile so that a
     * manager created under the lock by one thread is fully visible to threads reading it outside
     * the lock.
     */
    public volatile ComponentManager componentManager;
    // Identifies which concrete activity this instance is.
    public final int classId;
    /**
     * Becomes true on the first injectMembers call and is never reset, so injection runs at most
     * once per instance.
     */
    public boolean injected;
    /**
     * Monitor used only while creating componentManager; each instance has its own, so separate
     * activities never contend for it.
     */
    public final Object lock;

    /**
     * classId is assigned before the switch because registerContextListener, called in every
     * branch, switches on it. Every branch does the same work, creating the lock and clearing
     * injected before registering the listener.
     */
    public InjectedActivity(int originalIndex) {
        this.classId = originalIndex;
        switch (originalIndex) {
            // Cases 1 through 11 and default are interchangeable; classId 0, the
            // BoardingPassActivity screen in injectMembers, reaches default.
            case 1:
                this.lock = new Object();
                this.injected = false;
                // Registering during construction puts the listener in place before
                // ComponentActivity reports its context as available.
                registerContextListener();
                return;
            case 2:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 3:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 4:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 5:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 6:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 7:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 8:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 9:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 10:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            case 11:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
            default:
                this.lock = new Object();
                this.injected = false;
                registerContextListener();
                return;
        }
    }

    /**
     * Double-checked locking, the same as the inline cases in getComponentManager. The outer null
     * test skips the lock once a manager exists, and the inner test under the lock stops racing
     * threads from each creating one. For example, if two threads both see null, one takes the
     * lock and creates the manager, and the other then finds it set.
     */
    private final ComponentManager getComponentSlot4() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        // Returns the field rather than a local, so every caller gets the instance stored by
        // whichever thread created it.
        return this.componentManager;
    }

    /**
     * Identical to getComponentSlot4; getComponentManager uses it for classId 5.
     */
    private final ComponentManager getComponentSlot5() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Identical to getComponentSlot4; getComponentManager uses it for classId 6.
     */
    private final ComponentManager getComponentSlot6() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Identical to getComponentSlot4; getComponentManager uses it for classId 7.
     */
    private final ComponentManager getComponentSlot7() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Identical to getComponentSlot4; getComponentManager uses it for classId 8.
     */
    private final ComponentManager getComponentSlot8() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Identical to getComponentSlot4; getComponentManager uses it for classId 9.
     */
    private final ComponentManager getComponentSlot9() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Identical to getComponentSlot4; getComponentManager uses it for classId 10.
     */
    private final ComponentManager getComponentSlot10() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Identical to getComponentSlot4; getComponentManager falls back to it for classId 11 and for
     * any value outside 0..10.
     */
    private final ComponentManager getComponentSlot11() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** The generated component, as the component holders and fragments read it. */
    @Override
    public final Object getGeneratedComponent() {
        // Delegates to component(), so holders and injectMembers read the generated component from
        // the same manager.
        return component();
    }

    /**
     * Every branch returns getComponentManager().generatedComponent(), so classId does not change
     * the result, and the first call creates the manager.
     */
    public final Object component() {
        switch (this.classId) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
            case 9:
                return getComponentManager().generatedComponent();
            case 10:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Each branch passes this activity and the superclass default factory to
     * CoroutineLauncher.createViewModelFactory and returns what it builds, so every classId gets
     * the same treatment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.classId) {
            case 0:
                // The superclass factory is requested again on every call; nothing here caches
                // either it or the wrapper.
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Branches differ only in the integer given to the new m_2 listener: classId 0 through 8 pass
     * classId + 1, 9 passes 12, 10 passes 15 and any other value passes 17. Being final, this
     * method cannot be overridden, so the constructor's call always runs this body.
     */
    public final void registerContextListener() {
        switch (this.classId) {
            case 0:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 1));
                return;
            case 1:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 2));
                return;
            case 2:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 3));
                return;
            case 3:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 4));
                return;
            case 4:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 5));
                return;
            case 5:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 6));
                return;
            case 6:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 7));
                return;
            case 7:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 8));
                return;
            case 8:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 9));
                return;
            case 9:
                // Here the sequence jumps: classId 9 passes 12 rather than 10.
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 12));
                return;
            case 10:
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 15));
                return;
            default:
                // Reached by classId 11 and by any value outside 0..10, all of which pass 17.
                addOnContextAvailableListener(new androidx.appcompat.app.m_2(this, 17));
                return;
        }
    }

    /**
     * Returns the one manager for this instance and creates it on first use. classId 0 to 3 run
     * the double-checked locking inline, 4 to 10 call the matching getComponentSlot method, and
     * any other value uses getComponentSlot11. Every path reads and writes the same
     * componentManager field.
     */
    public final ComponentManager getComponentManager() {
        switch (this.classId) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        // Checked again under the lock because another thread may have created the
                        // manager between the first test and acquiring the lock.
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                // Cases 0 through 3 inline the same logic as getComponentSlot4 instead of calling
                // a helper, and their result is identical.
                return this.componentManager;
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 3:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 4:
                // From 4 onward each classId has its own slot method, although all of them share
                // the one componentManager field.
                return getComponentSlot4();
            case 5:
                return getComponentSlot5();
            case 6:
                return getComponentSlot6();
            case 7:
                return getComponentSlot7();
            case 8:
                return getComponentSlot8();
            case 9:
                return getComponentSlot9();
            case 10:
                return getComponentSlot10();
            // Negative classId values also land here, since default is the only catch-all.
            default:
                return getComponentSlot11();
        }
    }

    /**
     * Every branch builds a new ComponentManager for this activity, and the cast to Activity
     * always holds because ComponentActivity extends Activity. Within this class it is called only
     * under the lock while componentManager is null; a direct call returns a manager that is never
     * stored.
     */
    public final ComponentManager createComponentManager() {
        switch (this.classId) {
            case 0:
                return new ComponentManager((Activity) this);
            case 1:
                return new ComponentManager((Activity) this);
            case 2:
                return new ComponentManager((Activity) this);
            case 3:
                return new ComponentManager((Activity) this);
            case 4:
                return new ComponentManager((Activity) this);
            case 5:
                return new ComponentManager((Activity) this);
            case 6:
                return new ComponentManager((Activity) this);
            case 7:
                return new ComponentManager((Activity) this);
            case 8:
                return new ComponentManager((Activity) this);
            case 9:
                return new ComponentManager((Activity) this);
            case 10:
                return new ComponentManager((Activity) this);
            default:
                return new ComponentManager((Activity) this);
        }
    }

    /**
     * Fills the concrete activity's injected fields once. injected is set before the component is
     * fetched, so a later call returns at once even if a cast or provider lookup here threw. The
     * branch must match the real subclass, or the casts of this and of component() fail with
     * ClassCastException.
     */
    public final void injectMembers() {
        switch (this.classId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // The component is cast both to the screen's injector type and to
                    // ActivityComponent, whose component field is the AppComponent holding every
                    // provider read below.
                    BaggageSummary baggageSummary = (BaggageSummary) component();
                    BoardingPassActivity boardingPassActivity = (BoardingPassActivity) this;
                    AppComponent appComponent0 = ((ActivityComponent) baggageSummary).component;
                    // BoardingPassActivity receives a trip repository and an analytics recorder,
                    // each taken from its provider once per activity instance.
                    boardingPassActivity.obriNoRepository = (TripRepository) appComponent0.tripRepositoryProvider.get();
                    boardingPassActivity.analyticsRecorder = (AnalyticsRecorder) appComponent0.analyticsRecorderProvider.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    // Every branch sets the flag first and then casts; the same pattern repeats
                    // for each screen with a different injector type.
                    this.injected = true;
                    // classId 1 through 4 and 6 each need only the PrineVexRepository, reached
                    // through the same ActivityComponent path.
                    PrineVexActivityInjector prineVexInjector = (PrineVexActivityInjector) component();
                    ((PrineVexActivity) this).prineVexRepository = (PrineVexRepository) ((ActivityComponent) prineVexInjector).component.prineVexRepositoryProvider.get();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    PrineVexAmenitiesActivityInjector amenitiesInjector = (PrineVexAmenitiesActivityInjector) component();
                    ((PrineVexAmenitiesActivity) this).prineVexRepository = (PrineVexRepository) ((ActivityComponent) amenitiesInjector).component.prineVexRepositoryProvider.get();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    PrineVexPassActivityInjector passInjector = (PrineVexPassActivityInjector) component();
                    ((PrineVexPassActivity) this).prineVexRepository = (PrineVexRepository) ((ActivityComponent) passInjector).component.prineVexRepositoryProvider.get();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    PrineVexPassengerSelectionActivityInjector passengerSelectionInjector = (PrineVexPassengerSelectionActivityInjector) component();
                    ((PrineVexPassengerSelectionActivity) this).prineVexRepository = (PrineVexRepository) ((ActivityComponent) passengerSelectionInjector).component.prineVexRepositoryProvider.get();
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    PrineVexPaymentsActivityInjector paymentsInjector = (PrineVexPaymentsActivityInjector) component();
                    PrineVexPaymentsActivity prineVexPaymentsActivity = (PrineVexPaymentsActivity) this;
                    // Payments keeps the ActivityComponent as well as its AppComponent, because
                    // sessionManager comes from createBaseView on the former rather than from a
                    // provider.
                    ActivityComponent activityComponent2 = (ActivityComponent) paymentsInjector;
                    AppComponent appComponent = activityComponent2.component;
                    // The other five Payments fields come from AppComponent providers:
                    // PrineVexRepository, WebCatalogRepository, RemoteConfig, AnalyticsRecorder
                    // and ErrorLogger.
                    prineVexPaymentsActivity.prineVexRepository = (PrineVexRepository) appComponent.prineVexRepositoryProvider.get();
                    prineVexPaymentsActivity.webCatalogDataSource = (WebCatalogRepository) appComponent.webCatalogRepositoryProvider.get();
                    prineVexPaymentsActivity.configRepo = (RemoteConfig) appComponent.remoteConfigProvider.get();
                    prineVexPaymentsActivity.sessionManager = activityComponent2.createBaseView();
                    prineVexPaymentsActivity.analyticsRecorder = (AnalyticsRecorder) appComponent.analyticsRecorderProvider.get();
                    prineVexPaymentsActivity.crashReportManager = (ErrorLogger) appComponent.crashReportManagerProvider.get();
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    PrineVexSelectionReviewActivityInjector reviewInjector = (PrineVexSelectionReviewActivityInjector) component();
                    ((PrineVexSelectionReviewActivity) this).prineVexRepository = (PrineVexRepository) ((ActivityComponent) reviewInjector).component.prineVexRepositoryProvider.get();
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    // classId 7, FlightDetailsActivity, takes seven fields, all from AppComponent
                    // providers.
                    FlightDetailsActivityInjector flightDetailsInjector = (FlightDetailsActivityInjector) component();
                    FlightDetailsActivity flightDetailsActivity = (FlightDetailsActivity) this;
                    AppComponent appComponent7 = ((ActivityComponent) flightDetailsInjector).component;
                    // tripRepositoryProvider is also read for classId 0, 8 and 10 and in the
                    // default branch.
                    flightDetailsActivity.obriNoRepository = (TripRepository) appComponent7.tripRepositoryProvider.get();
                    flightDetailsActivity.crashReportManager = (ErrorLogger) appComponent7.crashReportManagerProvider.get();
                    flightDetailsActivity.analyticsRecorder = (AnalyticsRecorder) appComponent7.analyticsRecorderProvider.get();
                    flightDetailsActivity.timeProvider = (TimeProvider) appComponent7.timeProviderProvider.get();
                    flightDetailsActivity.contentsRepo = (ContentsRepository) appComponent7.contentsRepositoryProvider.get();
                    flightDetailsActivity.localStorage = (PreferenceWriter) appComponent7.preferenceWriterProvider.get();
                    flightDetailsActivity.notificationsRepo = (NotificationsDataSource) appComponent7.notificationsDataSourceProvider.get();
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    ManageItineraryActivityInjector manageItineraryInjector = (ManageItineraryActivityInjector) component();
                    ManageItineraryActivity manageItineraryActivity = (ManageItineraryActivity) this;
                    AppComponent appComponent2 = ((ActivityComponent) manageItineraryInjector).component;
                    // ManageItineraryActivity gets a trip repository, an analytics recorder and a
                    // crash report manager, in that order.
                    manageItineraryActivity.obriNoRepository = (TripRepository) appComponent2.tripRepositoryProvider.get();
                    manageItineraryActivity.analyticsRecorder = (AnalyticsRecorder) appComponent2.analyticsRecorderProvider.get();
                    manageItineraryActivity.crashReportManager = (ErrorLogger) appComponent2.crashReportManagerProvider.get();
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    // classId 9 is PeltedorHubActivity, the screen whose listener integer in
                    // registerContextListener is 12.
                    PeltedorHubActivityInjector peltedorHubInjector = (PeltedorHubActivityInjector) component();
                    PeltedorHubActivity peltedorHubActivity = (PeltedorHubActivity) this;
                    AppComponent appComponent9 = ((ActivityComponent) peltedorHubInjector).component;
                    // The contents repository goes into the field named repoWebContents.
                    peltedorHubActivity.repoWebContents = (ContentsRepository) appComponent9.contentsRepositoryProvider.get();
                    peltedorHubActivity.crashReportManager = (ErrorLogger) appComponent9.crashReportManagerProvider.get();
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    // classId 10, TripDetailsActivity, takes ten fields, more than any other
                    // branch, all from AppComponent providers; its listener integer is 15.
                    TripDetailsActivityInjector tripDetailsInjector = (TripDetailsActivityInjector) component();
                    TripDetailsActivity tripDetailsActivity = (TripDetailsActivity) this;
                    AppComponent appComponent3 = ((ActivityComponent) tripDetailsInjector).component;
                    tripDetailsActivity.obriNoRepository = (TripRepository) appComponent3.tripRepositoryProvider.get();
                    tripDetailsActivity.webCatalogRepository = (WebCatalogRepository) appComponent3.webCatalogRepositoryProvider.get();
                    tripDetailsActivity.reservationRepository = (ReservationRepository) appComponent3.reservationRepositoryProvider.get();
                    tripDetailsActivity.timeProvider = (TimeProvider) appComponent3.timeProviderProvider.get();
                    tripDetailsActivity.analyticsRecorder = (AnalyticsRecorder) appComponent3.analyticsRecorderProvider.get();
                    tripDetailsActivity.crashReportManager = (ErrorLogger) appComponent3.crashReportManagerProvider.get();
                    tripDetailsActivity.localStorage = (PreferenceWriter) appComponent3.preferenceWriterProvider.get();
                    tripDetailsActivity.repoStorefronts = (StoreFrontRepository) appComponent3.storefrontRepositoryProvider.get();
                    tripDetailsActivity.notificationsRepo = (NotificationsDataSource) appComponent3.notificationsDataSourceProvider.get();
                    tripDetailsActivity.prineVexRepository = (PrineVexRepository) appComponent3.prineVexRepositoryProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Any classId outside 0..10 is treated as UpgradeEligibilityModalActivity,
                    // which gets only the trip repository and whose listener integer is 17.
                    UpgradeEligibilityModalActivityInjector upgradeInjector = (UpgradeEligibilityModalActivityInjector) component();
                    ((UpgradeEligibilityModalActivity) this).obriNoRepository = (TripRepository) ((ActivityComponent) upgradeInjector).component.tripRepositoryProvider.get();
                }
                return;
        }
    }
}
