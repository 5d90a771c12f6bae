/*
 * Per-view dependency holder that links the app-wide AppComponent with the owning
 * ActivityComponent; it implements the feature view interfaces so one instance can be passed as
 * any of them.
 */
package app.activity;

public final class ViewComponent implements
        app.widgets.ViewEntryPoint,
        app.search.ViewEntryPoint,
        app.trip.lookup.LookupComponent,
        app.travelguide.TravelGuideComponent,
        app.overview.ViewEntryPoint,
        app.ui.callbacks.UpgradeComponent,
        app.common.ViewEntryPoint,
        app.bookingpanel.BookingPanelComponent,
        app.checkin.CheckInComponent,
        app.flightstatus.FlightStatusComponent,
        app.extras.ViewEntryPoint,
        app.cards.ViewEntryPoint,
        app.selection.ViewEntryPoint,
        app.banners.ViewEntryPoint,
        app.forms.ViewEntryPoint,
        vt.b_2,
        dagger.hilt.internal.GeneratedComponent,
        app.home.SeatMapUtils,
        app.mytrips.ui.MyTripsComponent,
        app.travel.TravelComponent,
        app.talvirex.TalviRexComponent,
        ancillary.AncillaryComponent,
        app.account.AccountComponent,
        app.flightsearch.FlightSearchComponent,
        app.statussearch.FlightStatusSearchComponent,
        app.pasttrips.PastTripsComponent {


    public final AppComponent component;

    public final ActivityComponent activityComponent;

    /**
     * Both references are stored unchecked. component is passed in separately although
     * activityComponent carries its own, and nothing here checks that the two are the same
     * AppComponent.
     */
    public ViewComponent(AppComponent component, ActivityComponent activityComponent) {
        this.component = component;
        this.activityComponent = activityComponent;
    }
}
