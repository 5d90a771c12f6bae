/*
 * Shared base for six travel activities, told apart by the int passed to the constructor: 0
 * PersonalList, 1 StandByList, 2 TalviRex, 3 UpgradeList, 4 Ancillary, and any other value
 * DalneVan. That number chooses the context-available listener registered at construction. In
 * injectMembers it also chooses which injector and activity subclass are cast to. The wt.b_2
 * component is created lazily, at most once per instance, by double-checked locking on lock, and
 * a() and getGeneratedComponent both expose its a() result.
 */
package app.travel;

import android.app.Activity;

import androidx.appcompat.app.m_2;
import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import app.launcher.CoroutineLauncher;

import app.activity.ActivityComponent;

import app.booking.TripRepository;

import com.weldaro.copaAirlines.mvvm.personalList.PersonalListActivity;
import com.weldaro.copaAirlines.mvvm.standByList.StandByListActivity;
import com.weldaro.copaAirlines.mvvm.talvirex.TalviRexActivity;
import com.weldaro.copaAirlines.mvvm.upgradeList.UpgradeListActivity;
import com.weldaro.copaAirlines.presentationLayer.flights.ancillary.AncillaryActivity;
import com.weldaro.copaAirlines.presentationLayer.flights.dalneVan.DalneVanActivity;

import app.dalnevan.DalneVanActivityInjector;

import app.trip.lookup.StandByListActivityInjector;

import app.talvirex.TalviRexActivityInjector;

import app.upgrade.UpgradeListActivityInjector;

import ancillary.AncillaryActivityInjector;

// The activity type selects which listener is registered and which members get injected.
public abstract class BaseTravelActivity extends AppCompatActivity implements yt.b_2, components.GeneratedComponentHolder {

    /**
     * Volatile, so a component written under lock is fully visible to threads that read it outside
     * the lock in the double-checked getters.
     */
    public volatile wt.b_2 component;

    /**
     * Fixed per instance. A subclass must pass the number matching its own class, or the casts in
     * injectMembers throw ClassCastException.
     */
    public final int activityType;

    public final Object lock;

    /**
     * Set by the first injectMembers call, so later calls return without touching the component.
     */
    public boolean injected;

    public BaseTravelActivity(int _id) {

        super();

        activityType = _id;
        lock = new Object();
        injected = false;
        // Runs inside the constructor, so the listener is registered before the activity's context
        // becomes available.
        registerInjector();
    }

    private final wt.b_2 lazyComponent() {
        // The first check skips locking once the component exists. The second, inside lock, keeps
        // two threads that both saw null from building two components.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private final wt.b_2 lazyComponentCopy() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    @Override
    public final Object a() {
        // Creates the component if needed, then returns what its a() yields; injectMembers casts
        // this value to an injector type.
        return getComponent().a();
    }

    /** The activity's component, as its Hilt fragments read it (app.hilt.ComponentHolder). */
    @Override
    public final Object getGeneratedComponent() {
        return a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is wrapped rather than replaced: it is handed to
        // CoroutineLauncher.createViewModelFactory together with this activity.
        return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void registerInjector() {
        // Each branch registers an m_2 built from this activity and a different number. Types 0 to
        // 4 and the default get 10, 11, 14, 16, 22 and 23, in that order.
        switch (activityType) {
            case 0:
                addOnContextAvailableListener(new m_2(this, 10));
                return;
            case 1:
                addOnContextAvailableListener(new m_2(this, 11));
                return;
            case 2:
                addOnContextAvailableListener(new m_2(this, 14));
                return;
            case 3:
                addOnContextAvailableListener(new m_2(this, 16));
                return;
            case 4:
                addOnContextAvailableListener(new m_2(this, 22));
                return;
            default:
                addOnContextAvailableListener(new m_2(this, 23));
                return;
        }
    }

    public final wt.b_2 getComponent() {
        // All three paths build the component the same way. Types 0 to 3 do it inline, type 4 goes
        // through lazyComponent, and the rest go through lazyComponentCopy.
        switch (activityType) {
            case 0:
            case 1:
            case 2:
            case 3:
                if (component == null) {
                    synchronized (lock) {
                        if (component == null) {
                            component = createComponent();
                        }
                    }
                }
                return component;
            case 4:
                return lazyComponent();
            default:
                return lazyComponentCopy();
        }
    }

    public final wt.b_2 createComponent() {
        // The getters reach this only inside their synchronized blocks, after a second null check.
        return new wt.b_2((Activity) this);
    }

    public final void injectMembers() {
        switch (activityType) {
            case 0:
                // The flag is set before a() and the casts run, so even if a cast below throws,
                // later calls skip this branch.
                if (!injected) {
                    injected = true;
                    PersonalListActivityInjector component = (PersonalListActivityInjector) a();
                    PersonalListActivity activity = (PersonalListActivity) this;
                    component.getClass();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    StandByListActivityInjector component = (StandByListActivityInjector) a();
                    StandByListActivity activity = (StandByListActivity) this;
                    component.getClass();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    TalviRexActivityInjector component = (TalviRexActivityInjector) a();
                    TalviRexActivity activity = (TalviRexActivity) this;
                    component.getClass();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    UpgradeListActivityInjector component = (UpgradeListActivityInjector) a();
                    UpgradeListActivity activity = (UpgradeListActivity) this;
                    component.getClass();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    AncillaryActivityInjector component = (AncillaryActivityInjector) a();
                    AncillaryActivity activity = (AncillaryActivity) this;
                    component.getClass();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    // Only this branch assigns a member: the trip repository, taken from the app
                    // component's provider.
                    DalneVanActivityInjector component = (DalneVanActivityInjector) a();
                    ((DalneVanActivity) this).obriNoRepository = (TripRepository) ((ActivityComponent) component).component.tripRepositoryProvider.get();
                }
                return;
        }
    }
}
