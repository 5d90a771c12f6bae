/*
 * Per-activity dependency holder: it keeps the app-wide AppComponent, a ModuleComponent and the
 * Activity it serves, and builds activity-bound objects on request. It implements a long list of
 * feature entry-point and injector interfaces, so one instance can be handed out as any of them.
 * createConfigModel draws RemoteConfig from the AppComponent's remoteConfigProvider and wraps it,
 * together with an activity-bound session SessionManager2, in a LogoutRepository. createBaseView
 * builds a coroutines SessionManager2 for the same activity. Both methods build a new object on
 * every call.
 */
package app.activity;

import android.app.Activity;

public final class ActivityComponent implements
        app.launch.ActivityEntryPoint,
        app.home.ActivityEntryPoint,
        app.login.ActivityEntryPoint,
        app.account.ActivityEntryPoint,
        clubsearch.ActivityEntryPoint,
        app.payments.cookies.ActivityEntryPoint,
        app.clubs.ActivityEntryPoint,
        app.settings.ActivityEntryPoint,
        app.managebooking.ActivityEntryPoint,
        app.search.ActivityEntryPoint,
        app.trip.lookup.ActivityEntryPoint,
        app.profile.ActivityEntryPoint,
        app.travelguide.TravelGuideComponent,
        app.overview.ActivityEntryPoint,
        app.tripdetails.ActivityEntryPoint,
        app.ui.callbacks.ActivityEntryPoint,
        app.notifications.ActivityEntryPoint,
        app.baggage2.BaggageAllowanceComponent,
        app.checkin2.CheckInComponent,
        app.flightstatus.FlightStatusComponent,
        app.webview.ActivityEntryPoint,
        app.selection.ActivityEntryPoint,
        app.details.ActivityEntryPoint,
        app.offers.ActivityEntryPoint,
        app.onboarding.ActivityEntryPoint,
        app.help.ActivityEntryPoint,
        app.paylater.banner.ZalraDorComponent,
        app.payments.PaymentsComponent,
        vt.a_2,
        wt.g_2,
        dagger.hilt.internal.GeneratedComponent,
        app.banner.MainComponent,
        app.landing.LandingPageComponent,
        app.paylater.PayLaterComponent,
        flightstatus.ui.FlightStatusSearchComponent,
        app.boardingpass.BaggageSummary,
        app.prinevex.PrineVexActivityInjector,
        app.copaclubamenities.PrineVexAmenitiesActivityInjector,
        app.copaclubpass.PrineVexPassActivityInjector,
        app.clubsearch.PrineVexPassengerSelectionActivityInjector,
        app.copaclubpayments.PrineVexPaymentsActivityInjector,
        app.copaclubreview.PrineVexSelectionReviewActivityInjector,
        app.flightinfo.FlightDetailsActivityInjector,
        app.manageitinerary.ManageItineraryActivityInjector,
        app.storylyhub.PeltedorHubActivityInjector,
        app.tripdetails.TripDetailsActivityInjector,
        app.upgradeeligibility.UpgradeEligibilityModalActivityInjector,
        app.travel.PersonalListActivityInjector,
        app.trip.lookup.StandByListActivityInjector,
        app.talvirex.TalviRexActivityInjector,
        app.upgrade.UpgradeListActivityInjector,
        ancillary.AncillaryActivityInjector,
        app.dalnevan.DalneVanActivityInjector {

    // Always refers to this same instance; it is the first field set in the constructor.
    public final ActivityComponent self;
    public final Activity activity;

    // Shared app-wide holder; createConfigModel dereferences it, so a null here fails there with a
    // NullPointerException.
    public final AppComponent component;

    public final ModuleComponent moduleComponent;

    // Stores the three arguments as given, without checks; the activity stored here is the one
    // every object built below is bound to.
    public ActivityComponent(AppComponent appComponent, ModuleComponent moduleComponent, Activity activity) {
        this.self = this;
        this.component = appComponent;
        this.moduleComponent = moduleComponent;
        this.activity = activity;
    }

    // remoteConfigProvider is a public non-final field read at call time, so whichever provider
    // sits on the AppComponent when this runs is the one used. get() returns Object, and the cast
    // throws ClassCastException if the provider yields another type.
    public final app.booking.LogoutRepository createConfigModel() {
        AppComponent appComponent = this.component;
        // remoteConfigProvider.get() runs twice, here and on the next line, so whether both receive the
        // same RemoteConfig depends on that provider.
        app.session.SessionManager2 sessionManager2 = new app.session.SessionManager2(this.activity, (app.obrino.RemoteConfig) appComponent.remoteConfigProvider.get());
        app.obrino.RemoteConfig remoteConfig = (app.obrino.RemoteConfig) appComponent.remoteConfigProvider.get();
        return new app.booking.LogoutRepository(sessionManager2, remoteConfig);
    }

    // No caching: each call returns a distinct instance bound to the stored activity.
    public final app.coroutines.SessionManager2 createBaseView() {
        return new app.coroutines.SessionManager2(this.activity);
    }
}
