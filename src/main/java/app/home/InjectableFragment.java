/*
 * Gives a group of fragment subclasses shared dependency-injection plumbing. It provides a context
 * wrapper built once, a lazily created ComponentHolder, and a one-time inject step that copies
 * provided objects into the subclass's fields. On attach, initComponentContext wraps the host
 * context in a ComponentManager and records fromParentContext. inject then pulls the component
 * from generatedComponent, which asks getComponentManager for the holder and calls get on it.
 * getContext and onGetLayoutInflater hand out ComponentManager wrappers instead of the raw host
 * context, and the default ViewModel factory is wrapped too. The state shared across these steps
 * is componentContext, fromParentContext, componentManager, lock and injected.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.weldaro.copaAirlines.mvvm.home.HomeFragmentNew;
import com.weldaro.copaAirlines.mvvm.personalList.PersonalListFragment;
import com.weldaro.copaAirlines.mvvm.standByList.StandByListFragment;
import com.weldaro.copaAirlines.mvvm.travelguide.TravelGuideFragment;
import com.weldaro.copaAirlines.mvvm.talvirex.TalviRexFragment;
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListFragment;
import com.weldaro.copaAirlines.presentationLayer.flights.ancillary.AncillaryFragment;

import account.miles.ClampUtils;
import analytics2.AnalyticsRecorder;
import ancillary.AncillaryComponent;
import ancillary.ProvisionChecks;
import app.activity.AppComponent;
import app.activity.ViewComponent;
import app.booking.ContentsRepository;
import repository.DaoRepository;
import app.booking.TripRepository;
import app.prefs.PreferenceWriter;
import app.travel.TravelComponent;
import app.travelguide.TravelGuideComponent;
import app.talvirex.TalviRexComponent;
import app.trip.lookup.LookupComponent;
import app.obrino.RemoteConfig;
import app.ui.callbacks.UpgradeComponent;
import app.util4.ConnectivityObserver;
import app.util4.TimeProvider;
import app.serialization.SerializersFactory;
import app.hilt.ComponentHolder;
import app.hilt.ComponentManager;
import app.injection.ComponentSource;
import logging.ErrorLogger;
import app.launcher.CoroutineLauncher;

/**
 * Shared base for several fragment classes. Every method behaves the same for every kind except
 * inject(), which writes into the concrete fragment that kind names: 0 HomeFragmentNew, 1
 * PersonalListFragment, 2 StandByListFragment, 3 TravelGuideFragment, 4 TalviRexFragment, 5
 * UpgradeListFragment, anything else AncillaryFragment. A subclass that passes the wrong kind
 * fails with ClassCastException on its first attach.
 */
public abstract class InjectableFragment extends Fragment implements ComponentSource {
    /**
     * The context wrapper built once by initComponentContext around the host context. It stays
     * null until the first attach, or until a getContext call that finds a host context, and
     * getContext returns it from then on.
     */
    public ComponentManager componentContext;
    /**
     * Computed once, together with componentContext, from ClampUtils.usesParentContext on the host
     * context, and never updated afterwards. When it is true, getContext keeps returning the
     * wrapper even if super.getContext() is null.
     */
    public boolean fromParentContext;
    /**
     * Created at most once under lock by getComponentManager and its helpers. It is volatile so
     * that a thread reading it non-null outside the lock also sees the fully constructed holder.
     */
    public volatile ComponentHolder componentManager;
    // Selects which fragment subclass this shared base serves.
    public final int kind;
    /**
     * The monitor for the double-checked creation of componentManager. Each instance gets a fresh
     * object, so separate fragments never block each other.
     */
    public final Object lock;
    /**
     * Set true at the very start of inject, before any provider is read, so later attaches skip
     * injection. If a provider throws partway through, the flag stays true and injection is not
     * retried.
     */
    public boolean injected;

    @Override
    public final void onAttach(Context context) {
        // Every kind runs the same three steps in this order. The framework attach comes first, so
        // super.getContext() already returns the host when initComponentContext reads it. Then the
        // wrapper is built, then inject runs. Both of the later steps are guarded, so reaching
        // them again through another attach path does no repeated work.
        switch (kind) {
            case 0:
                super.onAttach(context);
                initComponentContext();
                inject();
                return;
            case 1:
                super.onAttach(context);
                initComponentContext();
                inject();
                return;
            case 2:
                super.onAttach(context);
                initComponentContext();
                inject();
                return;
            case 3:
                super.onAttach(context);
                initComponentContext();
                inject();
                return;
            case 4:
                super.onAttach(context);
                initComponentContext();
                inject();
                return;
            case 5:
                super.onAttach(context);
                initComponentContext();
                inject();
                return;
            default:
                super.onAttach(context);
                initComponentContext();
                inject();
                return;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        int currentKind = kind;
        // sameContext is never changed, so the check below passes unless a wrapper already exists
        // whose activity differs from the one now attaching. Example: on first attach the wrapper
        // is null and the check passes. On reattach to the same activity it also passes. After a
        // retained fragment moves to a new activity, checkState receives false along with the
        // message.
        boolean sameContext = true;
        switch (currentKind) {
            case 0:
                {
                    super.onAttach(activity);
                    ComponentManager wrapper = componentContext;
                    SerializersFactory.checkState(wrapper != null && ComponentHolder.getActivity(wrapper) != activity ? false : sameContext,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    // After the check, initComponentContext does nothing if the wrapper already
                    // exists, so a fragment reattached to the same activity keeps its first
                    // wrapper.
                    initComponentContext();
                    inject();
                    return;
                }
            case 1:
                {
                    super.onAttach(activity);
                    ComponentManager wrapper = componentContext;
                    SerializersFactory.checkState(wrapper != null && ComponentHolder.getActivity(wrapper) != activity ? false : sameContext,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    initComponentContext();
                    inject();
                    return;
                }
            case 2:
                {
                    super.onAttach(activity);
                    ComponentManager wrapper = componentContext;
                    SerializersFactory.checkState(wrapper != null && ComponentHolder.getActivity(wrapper) != activity ? false : sameContext,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    initComponentContext();
                    inject();
                    return;
                }
            case 3:
                {
                    super.onAttach(activity);
                    ComponentManager wrapper = componentContext;
                    SerializersFactory.checkState(wrapper != null && ComponentHolder.getActivity(wrapper) != activity ? false : sameContext,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    initComponentContext();
                    inject();
                    return;
                }
            case 4:
                {
                    super.onAttach(activity);
                    ComponentManager wrapper = componentContext;
                    SerializersFactory.checkState(wrapper != null && ComponentHolder.getActivity(wrapper) != activity ? false : sameContext,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    initComponentContext();
                    inject();
                    return;
                }
            case 5:
                {
                    super.onAttach(activity);
                    ComponentManager wrapper = componentContext;
                    SerializersFactory.checkState(wrapper != null && ComponentHolder.getActivity(wrapper) != activity ? false : sameContext,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    initComponentContext();
                    inject();
                    return;
                }
            default:
                {
                    super.onAttach(activity);
                    ComponentManager wrapper = componentContext;
                    SerializersFactory.checkState(wrapper != null && ComponentHolder.getActivity(wrapper) != activity ? false : sameContext,
                            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                    initComponentContext();
                    inject();
                    return;
                }
        }
    }

    /**
     * kind is stored before anything else because every other method branches on it. Each branch
     * here creates its own lock and clears injected identically, so the value of kind does not
     * change construction.
     */
    public InjectableFragment(int kind) {
        super();
        this.kind = kind;
        switch (kind) {
            case 1:
                lock = new Object();
                injected = false;
                return;
            case 2:
                lock = new Object();
                injected = false;
                return;
            case 3:
                lock = new Object();
                injected = false;
                return;
            case 4:
                lock = new Object();
                injected = false;
                return;
            case 5:
                lock = new Object();
                injected = false;
                return;
            case 6:
                lock = new Object();
                injected = false;
                return;
            default:
                lock = new Object();
                injected = false;
                return;
        }
    }

    /**
     * The unlocked first read skips the monitor once the holder exists. The second read inside the
     * lock stops two threads that both saw null from each building a holder. This is the path used
     * for kind 4.
     */
    private final ComponentHolder getLazyComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Used for kind 5; it has the same double-checked body, lock and field as
     * getLazyComponentManager.
     */
    private final ComponentHolder getSyncComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Used for any kind outside 0 to 5, with the same locking and the same field as the other
     * helpers.
     */
    private final ComponentHolder getCheckedComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = this.lock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        switch (kind) {
            case 0:
                return getComponentManager().get();
            case 1:
                return getComponentManager().get();
            case 2:
                return getComponentManager().get();
            case 3:
                return getComponentManager().get();
            case 4:
                return getComponentManager().get();
            case 5:
                return getComponentManager().get();
            default:
                return getComponentManager().get();
        }
    }

    @Override
    public final Context getContext() {
        int currentKind = kind;
        // This null is what comes back when neither the host context nor fromParentContext allows
        // a wrapper.
        ComponentManager wrapper = null;
        switch (currentKind) {
            case 0:
                if (super.getContext() != null || fromParentContext) {
                    initComponentContext();
                    wrapper = componentContext;
                }
                return wrapper;
            case 1:
                if (super.getContext() != null || fromParentContext) {
                    initComponentContext();
                    wrapper = componentContext;
                }
                return wrapper;
            case 2:
                if (super.getContext() != null || fromParentContext) {
                    initComponentContext();
                    wrapper = componentContext;
                }
                return wrapper;
            case 3:
                if (super.getContext() != null || fromParentContext) {
                    initComponentContext();
                    wrapper = componentContext;
                }
                return wrapper;
            case 4:
                if (super.getContext() != null || fromParentContext) {
                    initComponentContext();
                    wrapper = componentContext;
                }
                return wrapper;
            case 5:
                if (super.getContext() != null || fromParentContext) {
                    initComponentContext();
                    wrapper = componentContext;
                }
                return wrapper;
            default:
                if (super.getContext() != null || fromParentContext) {
                    initComponentContext();
                    wrapper = componentContext;
                }
                return wrapper;
        }
    }

    /**
     * The default ViewModel factory is always passed through CoroutineLauncher.createViewModelFactory
     * together with this fragment. ViewModels created without an explicit factory therefore go
     * through the wrapper.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is fetched and wrapped again on each call; this class caches no
        // wrapped factory.
        switch (kind) {
            case 0:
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
            default:
                return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Kinds 0 to 3 inline the double-checked creation, while kinds 4, 5 and the rest call helpers
     * with the same body. All paths lock on the same lock and write the same componentManager, so
     * each fragment ends up with a single holder whatever its kind.
     */
    public final ComponentHolder getComponentManager() {
        switch (kind) {
            case 0:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 4:
                return getLazyComponentManager();
            case 5:
                return getSyncComponentManager();
            default:
                return getCheckedComponentManager();
        }
    }

    /**
     * A new ComponentManager is made from the base inflater on every call, not cached like
     * componentContext. Views inflated through the returned clone see a context tied to this
     * fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        switch (kind) {
            case 0:
                {
                    // Each call builds a separate ComponentManager around the base inflater and
                    // this fragment. Two inflater requests therefore give two different wrapper
                    // contexts, while getContext keeps returning the single componentContext.
                    LayoutInflater layoutInflater = getLayoutInflater(bundle);
                    return layoutInflater.cloneInContext(new ComponentManager(layoutInflater, this));
                }
            case 1:
                {
                    LayoutInflater layoutInflater = getLayoutInflater(bundle);
                    return layoutInflater.cloneInContext(new ComponentManager(layoutInflater, this));
                }
            case 2:
                {
                    LayoutInflater layoutInflater = getLayoutInflater(bundle);
                    return layoutInflater.cloneInContext(new ComponentManager(layoutInflater, this));
                }
            case 3:
                {
                    LayoutInflater layoutInflater = getLayoutInflater(bundle);
                    return layoutInflater.cloneInContext(new ComponentManager(layoutInflater, this));
                }
            case 4:
                {
                    LayoutInflater layoutInflater = getLayoutInflater(bundle);
                    return layoutInflater.cloneInContext(new ComponentManager(layoutInflater, this));
                }
            case 5:
                {
                    LayoutInflater layoutInflater = getLayoutInflater(bundle);
                    return layoutInflater.cloneInContext(new ComponentManager(layoutInflater, this));
                }
            default:
                {
                    LayoutInflater layoutInflater = getLayoutInflater(bundle);
                    return layoutInflater.cloneInContext(new ComponentManager(layoutInflater, this));
                }
        }
    }

    /**
     * Builds a new holder around this fragment with no caching and no locking. Only
     * getComponentManager and its three helpers store the result, so code that needs the shared
     * instance must go through getComponentManager.
     */
    public final ComponentHolder createComponentManager() {
        switch (kind) {
            case 0:
                return new ComponentHolder(this);
            case 1:
                return new ComponentHolder(this);
            case 2:
                return new ComponentHolder(this);
            case 3:
                return new ComponentHolder(this);
            case 4:
                return new ComponentHolder(this);
            case 5:
                return new ComponentHolder(this);
            default:
                return new ComponentHolder(this);
        }
    }

    /**
     * Builds the wrapper only once; later calls return immediately because componentContext is no
     * longer null. It reads super.getContext() rather than this class's getContext, which would
     * call back into this method and yield the wrapper instead of the host. fromParentContext is
     * set in the same guarded step, so it reflects the first host context seen.
     */
    public final void initComponentContext() {
        switch (kind) {
            case 0:
                if (componentContext == null) {
                    Context context = super.getContext();
                    componentContext = new ComponentManager(context, this);
                    fromParentContext = ClampUtils.usesParentContext(super.getContext());
                }
                return;
            case 1:
                if (componentContext == null) {
                    Context context = super.getContext();
                    componentContext = new ComponentManager(context, this);
                    fromParentContext = ClampUtils.usesParentContext(super.getContext());
                }
                return;
            case 2:
                if (componentContext == null) {
                    Context context = super.getContext();
                    componentContext = new ComponentManager(context, this);
                    fromParentContext = ClampUtils.usesParentContext(super.getContext());
                }
                return;
            case 3:
                if (componentContext == null) {
                    Context context = super.getContext();
                    componentContext = new ComponentManager(context, this);
                    fromParentContext = ClampUtils.usesParentContext(super.getContext());
                }
                return;
            case 4:
                if (componentContext == null) {
                    Context context = super.getContext();
                    componentContext = new ComponentManager(context, this);
                    fromParentContext = ClampUtils.usesParentContext(super.getContext());
                }
                return;
            case 5:
                if (componentContext == null) {
                    Context context = super.getContext();
                    componentContext = new ComponentManager(context, this);
                    fromParentContext = ClampUtils.usesParentContext(super.getContext());
                }
                return;
            default:
                if (componentContext == null) {
                    Context context = super.getContext();
                    componentContext = new ComponentManager(context, this);
                    fromParentContext = ClampUtils.usesParentContext(super.getContext());
                }
                return;
        }
    }

    /**
     * Every branch takes the component from generatedComponent, casts this to the fragment class
     * for its kind, and copies provider results into that fragment's fields. Because injected is
     * checked and set first, each instance injects at most once, even though both onAttach
     * overloads call this.
     */
    public final void inject() {
        switch (kind) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The same component object is cast to SeatMapUtils and then to ViewComponent,
                    // so both casts must hold. The AppComponent and activityComponent are then
                    // read through the ViewComponent fields.
                    SeatMapUtils seatMapUtils = (SeatMapUtils) generatedComponent();
                    HomeFragmentNew homeFragment = (HomeFragmentNew) this;
                    ViewComponent viewComponent = (ViewComponent) seatMapUtils;
                    AppComponent component = viewComponent.component;
                    homeFragment.analyticsRecorder = (AnalyticsRecorder) component.providerNine.get();
                    homeFragment.crashReportManager = (ErrorLogger) component.providerSixteen.get();
                    // provided but not stored on this fragment
                    ConnectivityObserver connectivityObserver = (ConnectivityObserver) component.providerTwentyThree.get();
                    homeFragment.networkUtils = connectivityObserver;
                    homeFragment.localStorage = (PreferenceWriter) component.providerSix.get();
                    // sessionManager comes from the activity-level component through
                    // createBaseView, unlike the other fields, which come from AppComponent
                    // providers.
                    homeFragment.sessionManager = viewComponent.activityComponent.createBaseView();
                    homeFragment.obriNoRepository = (TripRepository) component.providerTwo.get();
                    homeFragment.contentsRepository = (ContentsRepository) component.providerEleven.get();
                    homeFragment.repoRemoteConfig = (RemoteConfig) component.remoteConfigProvider.get();
                    homeFragment.timeProvider = (TimeProvider) component.providerEight.get();
                    // The application context comes from the component's module field and passes
                    // through ProvisionChecks.checkProvided first. If that check throws, the
                    // assignment to appContext below does not run.
                    Context appContext = component.module.context;
                    ProvisionChecks.checkProvided(appContext);
                    homeFragment.appContext = appContext;
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    TravelComponent travelComponent = (TravelComponent) generatedComponent();
                    PersonalListFragment fragment = (PersonalListFragment) this;
                    // Kind 1 assigns nothing. getClass() throws NullPointerException if
                    // generatedComponent returned null, and the cast above still requires this to
                    // be a PersonalListFragment.
                    travelComponent.getClass();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    LookupComponent lookupComponent = (LookupComponent) generatedComponent();
                    StandByListFragment fragment = (StandByListFragment) this;
                    AppComponent component = ((ViewComponent) lookupComponent).component;
                    // Kinds 2, 4 and 5 take their TimeProvider from timeProviderProvider, whereas
                    // kind 0 takes it from providerEight.
                    fragment.timeProvider = (TimeProvider) component.timeProviderProvider.get();
                    fragment.localStorage = (PreferenceWriter) component.providerSix.get();
                    fragment.obriNoRepository = (TripRepository) component.providerTwo.get();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    TravelGuideComponent travelGuideComponent = (TravelGuideComponent) generatedComponent();
                    TravelGuideFragment fragment = (TravelGuideFragment) this;
                    AppComponent component = ((ViewComponent) travelGuideComponent).component;
                    fragment.contentsRepository = (ContentsRepository) component.providerEleven.get();
                    fragment.analyticsRecorder = (AnalyticsRecorder) component.providerNine.get();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    TalviRexComponent talviRexComponent = (TalviRexComponent) generatedComponent();
                    TalviRexFragment fragment = (TalviRexFragment) this;
                    AppComponent component = ((ViewComponent) talviRexComponent).component;
                    fragment.timeProvider = (TimeProvider) component.timeProviderProvider.get();
                    fragment.obriNoRepository = (TripRepository) component.providerTwo.get();
                    // talviRexDataSource is filled from providerTwentyFour, which no other branch
                    // reads.
                    fragment.talviRexDataSource = (DaoRepository) component.providerTwentyFour.get();
                    fragment.analyticsRecorder = (AnalyticsRecorder) component.providerNine.get();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    UpgradeComponent upgradeComponent = (UpgradeComponent) generatedComponent();
                    UpgradeListFragment fragment = (UpgradeListFragment) this;
                    AppComponent component = ((ViewComponent) upgradeComponent).component;
                    fragment.timeProvider = (TimeProvider) component.timeProviderProvider.get();
                    fragment.localStorage = (PreferenceWriter) component.providerSix.get();
                    fragment.obriNoRepository = (TripRepository) component.providerTwo.get();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    AncillaryComponent ancillaryComponent = (AncillaryComponent) generatedComponent();
                    ((AncillaryFragment) this).sessionManager = ((ViewComponent) ancillaryComponent).activityComponent.createBaseView();
                }
                return;
        }
    }
}
