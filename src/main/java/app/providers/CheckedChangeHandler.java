/*
 * One checked-change listener serves two booking search forms, and the type given at construction
 * picks which one. In both branches the toggle's state is written into the static BookingDefaults,
 * and the promotion and preferred airline are cleared. An all-airlines option is set when the
 * toggle is checked. The form's airline, promo, origin and destination sections are then redrawn
 * in that order, so each reads the updated defaults.
 */
package app.providers;

import android.widget.CompoundButton;

import app.booking2.BookingSearchPresenter;
import app.booking2.ResultsView;

import app.booking3.BookingDefaults;

/**
 * Dispatches on type: 0 expects a StopoverViewHolder target and 1 the round-trip form's holder (the Chip's own
 * kind is in CheckedChangeHandlerLibraryKinds.java, not built).
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values other than 0 and 1 match no case, so the listener then does nothing.
     */
    public final int type;
    /**
     * Cast according to type on every toggle, so a target of the wrong class fails with
     * ClassCastException when the toggle first changes.
     */
    public final Object target;

    public CheckedChangeHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                IntentBookingReader intentBookingReader = ((StopoverViewHolder) this.target).getPresenter();
                // This writes static state that every reader of BookingDefaults sees, not only
                // this form.
                BookingDefaults.payWithMilesDelegate.setValue(BookingDefaults.INSTANCE, BookingDefaults.delegatedProperties[0], isChecked);
                // Both fields are reset on every toggle, on or off. Unchecking leaves the
                // preferred airline null instead of restoring an earlier choice.
                BookingDefaults.promotion = null;
                BookingDefaults.preferredAirline = null;
                if (isChecked) {
                    BookingDefaults.preferredAirline = BookingDefaults.createAllAirlinesOption(intentBookingReader.activity);
                }
                // With a null panel the four section updates are skipped, but the shared defaults
                // above have already changed. A non-null panel must be this package's
                // StopoverViewHolder.
                PanelListener listener = intentBookingReader.panel;
                if (listener != null) {
                    ((StopoverViewHolder) listener).updateAirlineInfo();
                }
                if (listener != null) {
                    ((StopoverViewHolder) listener).updatePromoSection();
                }
                if (listener != null) {
                    ((StopoverViewHolder) listener).updateOriginSection();
                }
                if (listener != null) {
                    ((StopoverViewHolder) listener).updateDestinationSection();
                    return;
                }
                return;
            case 1:
                // This is the booking2 StopoverViewHolder, a different class from the same-named
                // one in this package used by case 0.
                app.booking2.StopoverViewHolder bookingSearchScreen = (app.booking2.StopoverViewHolder) this.target;
                BookingSearchPresenter bookingSearchPresenter = bookingSearchScreen.getPresenter();
                BookingDefaults.payWithMilesDelegate.setValue(BookingDefaults.INSTANCE, BookingDefaults.delegatedProperties[0], isChecked);
                BookingDefaults.promotion = null;
                BookingDefaults.preferredAirline = null;
                if (isChecked) {
                    BookingDefaults.preferredAirline = BookingDefaults.createAllAirlinesOption(bookingSearchPresenter.activity);
                }
                // Unlike case 0, the presenter's form state is refreshed before any view section,
                // so the sections draw from updated form data.
                bookingSearchPresenter.refreshFormState();
                // Same null rule as case 0. With no view attached, only the defaults and the form
                // state change.
                ResultsView resultsView = bookingSearchPresenter.view;
                if (resultsView != null) {
                    ((app.booking2.StopoverViewHolder) resultsView).updateAirlineSection();
                }
                if (resultsView != null) {
                    ((app.booking2.StopoverViewHolder) resultsView).updatePromoCodeSection();
                }
                if (resultsView != null) {
                    ((app.booking2.StopoverViewHolder) resultsView).updateOriginField();
                }
                if (resultsView != null) {
                    ((app.booking2.StopoverViewHolder) resultsView).updateDestinationField();
                    return;
                }
                return;
        }
    }
}
