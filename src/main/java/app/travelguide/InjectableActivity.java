/*
 * Base activity that builds a component for each activity instance on first request, then fills
 * fields of the concrete activity from that component once a context is available. The constructor
 * records variant and registers a context listener. When the listener fires, inject picks a
 * component type and an activity type by variant, casts getGeneratedComponent() and this to them,
 * and assigns whatever fields that variant needs. getComponent creates the ComponentManager lazily
 * under a lock, so later calls on the same instance return the same manager. The ViewModel factory
 * is built from this activity and the superclass's default factory.
 */
package app.travelguide;

import android.app.Activity;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import app.activity.ActivityComponent;
import app.activity.AppComponent;
import app.activity.BaseActivity;
import app.banner.MainComponent;
import app.baggage2.BaggageAllowanceComponent;
import app.checkin2.CheckInComponent;
import app.flightstatus.FlightStatusComponent;
import app.landing.LandingPageComponent;
import app.paylater.PayLaterComponent;
import app.paylater.banner.ZalraDorComponent;
import app.payments.PaymentsComponent;
import app.obrino.RemoteConfig;
import app.util4.ActivityContextHolder;

import com.weldaro.copaAirlines.mvvm.travelguide.TravelGuideActivity;
import com.weldaro.copaAirlines.presentationLayer.baggageAllowance.BaggageAllowanceActivity;
import com.weldaro.copaAirlines.presentationLayer.checkIn.CheckInActivity;
import com.weldaro.copaAirlines.presentationLayer.flightStatus.FlightStatusActivity;
import com.weldaro.copaAirlines.presentationLayer.flightStatus.search.FlightStatusSearchActivity;
import com.weldaro.copaAirlines.presentationLayer.landingPage.LandingPageActivity;
import com.weldaro.copaAirlines.presentationLayer.main.MainActivity;
import com.weldaro.copaAirlines.presentationLayer.paylater.PayLaterWebViewActivity;
import com.weldaro.copaAirlines.presentationLayer.paylater.zalraDor.ZalraDorActivity;
import com.weldaro.copaAirlines.presentationLayer.payments.PaymentsActivity;

import components.GeneratedComponentHolder;
import app.launcher.CoroutineLauncher;
import logging.ErrorLogger;
import flightstatus.ui.FlightStatusSearchComponent;
import managers.ComponentManager;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentHolder {

  /**
   * Variant must be set before setupInjector registers the listener, because inject reads it when
   * the listener fires.
   */
  public InjectableActivity(int variant) {
    this.variant = variant;
    setupInjector();
  }

  // Which activity this instance is; selects the component and the fields that get injected.
  public final int variant;

  /**
   * Volatile so that a thread seeing a non-null value in the unlocked check also sees the fully
   * built manager.
   */
  public volatile ComponentManager componentManager;
  /**
   * Monitor held while componentManager is created inside getComponent.
   */
  public final Object lock = new Object();

  /**
   * Set to true before any field is assigned, so a second call to inject on the same instance does
   * nothing.
   */
  public boolean injected = false;

  /**
   * Double-checked locking: the outer check skips the lock once the manager exists, and the inner
   * check stops two threads that both saw null from building two managers.
   */
  public final ComponentManager getComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final ComponentManager createComponentManager() {
    // Called from getComponent while lock is held, so each activity instance gets one manager
    // through that path.
    return new ComponentManager((Activity) this);
  }

  @Override
  public final Object getGeneratedComponent() {
    // Goes through getComponent, so the manager is created here if this is the first request.
    return getComponent().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes this activity and the superclass's default factory to CoroutineLauncher, which
    // returns the factory used instead.
    return CoroutineLauncher.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void setupInjector() {
    // Registered from the constructor, so inject runs once the activity gets a context rather than
    // at construction time.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  public final void inject() {
    // Values 0 to 8 select a case and any other value falls to default; each case casts this to
    // one concrete activity, so a variant that does not match the subclass throws
    // ClassCastException.
    switch (variant) {
      case 0:
        if (!injected) {
          injected = true;
          // For variants 0 to 4 only the casts and the getClass call run, which throw on a wrong
          // type or a null component; no fields are assigned.
          TravelGuideComponent component = (TravelGuideComponent) getGeneratedComponent();
          TravelGuideActivity activity = (TravelGuideActivity) this;
          component.getClass();
        }
        return;
      case 1:
        if (!injected) {
          injected = true;
          BaggageAllowanceComponent component = (BaggageAllowanceComponent) getGeneratedComponent();
          BaggageAllowanceActivity activity = (BaggageAllowanceActivity) this;
          component.getClass();
        }
        return;
      case 2:
        if (!injected) {
          injected = true;
          CheckInComponent component = (CheckInComponent) getGeneratedComponent();
          CheckInActivity activity = (CheckInActivity) this;
          component.getClass();
        }
        return;
      case 3:
        if (!injected) {
          injected = true;
          FlightStatusComponent component = (FlightStatusComponent) getGeneratedComponent();
          FlightStatusActivity activity = (FlightStatusActivity) this;
          component.getClass();
        }
        return;
      case 4:
        if (!injected) {
          injected = true;
          FlightStatusSearchComponent component = (FlightStatusSearchComponent) getGeneratedComponent();
          FlightStatusSearchActivity activity = (FlightStatusSearchActivity) this;
          component.getClass();
        }
        return;
      case 5:
        if (!injected) {
          injected = true;
          LandingPageComponent component = (LandingPageComponent) getGeneratedComponent();
          LandingPageActivity activity = (LandingPageActivity) this;
          ActivityComponent activityComponent = (ActivityComponent) component;
          // Landing page needs repoLoyalty plus remoteConfig and crashReportManager. Each is
          // fetched from its app-level provider when injected.
          activity.repoLoyalty = activityComponent.createConfigModel();
          // The app-level component is reached through the activity component; its providers are
          // read on each injection and the results are cast to the field types.
          AppComponent appComponent = activityComponent.component;
          activity.remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
          activity.crashReportManager = (ErrorLogger) appComponent.crashReportManagerProvider.get();
        }
        return;
      case 6:
        if (!injected) {
          injected = true;
          MainComponent component = (MainComponent) getGeneratedComponent();
          MainActivity activity = (MainActivity) this;
          ActivityComponent activityComponent = (ActivityComponent) component;
          Activity hostActivity = activityComponent.activity;
          // Throws NullPointerException if the component holds no activity, before any field of
          // MainActivity is set.
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hostActivity, "context");
          // Wraps the activity taken from the component rather than this.
          activity.qualtricsManager = new ActivityContextHolder(hostActivity);
          activity.repoLoyalty = activityComponent.createConfigModel();
          activity.dialogHelper = activityComponent.createBaseView();
        }
        return;
      case 7:
        if (!injected) {
          injected = true;
          // Only loaderState is set, taken from the app-level remote config provider.
          PayLaterComponent component = (PayLaterComponent) getGeneratedComponent();
          ((PayLaterWebViewActivity) this).loaderState =
              (RemoteConfig) ((ActivityComponent) component).component.remoteConfigProvider.get();
        }
        return;
      case 8:
        if (!injected) {
          injected = true;
          // Only loyaltyRepository is filled.
          ZalraDorComponent component = (ZalraDorComponent) getGeneratedComponent();
          ((ZalraDorActivity) this).loyaltyRepository = ((ActivityComponent) component).createConfigModel();
        }
        return;
      default:
        if (!injected) {
          injected = true;
          // Covers every variant above 8 and any negative value; only remoteConfig on
          // PaymentsActivity is set.
          PaymentsComponent component = (PaymentsComponent) getGeneratedComponent();
          ((PaymentsActivity) this).remoteConfig =
              (RemoteConfig) ((ActivityComponent) component).component.remoteConfigProvider.get();
        }
        return;
    }
  }
}
