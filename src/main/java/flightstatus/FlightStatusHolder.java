/*
 * Row holder that shows one flight's status and refreshes it on demand. It acts as the presenter's
 * view and as both refresh and click listener: a pull to refresh or a tap on the button in
 * emptyState.first leads to refreshStatus, while the icon goes back. refreshStatus reads the
 * flight at the bound position, turns its scheduled departure into a compact date, switches the
 * row to loading and asks the presenter's repository for that date and flight number, with replies
 * delivered on the main thread to handlers built on the presenter.
 */
package flightstatus;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.weldaro.copaAirlines.domainLayer.models.entities.FlightsStatusPayload;
import com.mttnow.android.copa.production.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.callbacks.CallbackConsumer;

import compat.ContextColors;

import app.ui7.RefreshDetailBinding;

import analytics.AppUtils;

import java.text.DateFormat;
import java.util.Date;

import repository.TripRepository;

import app.util4.FlightDateFormatter;

import common.ColorSchemeBuilder;

public final class FlightStatusHolder extends RecyclerView.ViewHolder implements PillStatusView, OnRefreshListener, View.OnClickListener {
    public static final int DEFAULT_TYPE = 0;
    public final FlightStatusAdapter adapter;
    public final RefreshDetailBinding binding;
    public final FlightStatusPresenter presenter;

    public FlightStatusHolder(FlightStatusAdapter adapter, RefreshDetailBinding binding) {
        super(binding.listLayout);
        this.adapter = adapter;
        this.binding = binding;
        // Each holder builds its own presenter, with a new TripRepository and the adapter's
        // activity as context.
        this.presenter = new FlightStatusPresenter(this, new TripRepository(), adapter.activity);
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, which matches neither branch, so nothing happens.
        Integer valueOf = view != null ? Integer.valueOf(view.getId()) : null;
        RefreshDetailBinding refreshDetailBinding = this.binding;
        if (valueOf == null || valueOf.intValue() != refreshDetailBinding.icon.getId()) {
            int id = ((Button) ((f_2) refreshDetailBinding.emptyState.first).f).getId();
            if (valueOf != null && valueOf.intValue() == id) {
                refreshStatus();
                return;
            }
            // Clicks on views other than the icon and this button end here without an action.
            return;
        }
        this.adapter.activity.onBackPressed();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "refreshLayout");
        refreshStatus();
    }

    public final void refreshStatus() {
        // The catch lets checked exceptions, such as a ParseException from parse, escape through
        // rethrow without a throws clause on this method.
        try {
            // Does nothing with no position bound; the position is read again for each lookup into flights.
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                DateFormat parseDate = FlightDateFormatter.parseDate;
                FlightStatusAdapter flightStatusAdapter = this.adapter;
                // Parsing fails with ParseException when the scheduled departure does not fit
                // parseDate's pattern, which ends the refresh before any view is touched.
                Date parse = parseDate.parse(((FlightsStatusPayload) flightStatusAdapter.flights.get(getBindingAdapterPosition())).getScheduleDepart());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "DateFormatter.parseDate.\u2026Position].scheduleDepart)");
                // This compact form, not the original string, is the date sent to getFlightStatus.
                String format = FlightDateFormatter.compactDate.format(parse);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "formatterResponseDate2.format(date)");
                // Hides the content layout, shows the loading row
                // with its text, marks the container important for accessibility (1) and sends it
                // a focus event (8).
                RefreshDetailBinding refreshDetailBinding = this.binding;
                ((LinearLayout) ((f_2) refreshDetailBinding.emptyState.first).e).setVisibility(View.GONE);
                ColorSchemeBuilder colorSchemeBuilder = refreshDetailBinding.emptyState;
                ((LinearLayout) ((f_2) colorSchemeBuilder.second).e).setVisibility(View.VISIBLE);
                ((TextView) ((f_2) colorSchemeBuilder.second).f).setText(flightStatusAdapter.activity.getString(R.string.refresh_loading));
                ((LinearLayout) colorSchemeBuilder.third).setImportantForAccessibility(1);
                ((LinearLayout) colorSchemeBuilder.third).sendAccessibilityEvent(8);
                String flightNumber = ((FlightsStatusPayload) flightStatusAdapter.flights.get(getBindingAdapterPosition())).getFlightNumber();
                FlightStatusPresenter flightStatusPresenter = this.presenter;
                flightStatusPresenter.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flightNumber, "flightNumber");
                // The repository call runs on the IO scheduler; the next lines move its result to
                // the main thread.
                io.reactivex.Single subscribeOn = flightStatusPresenter.repository.getFlightStatus(format, flightNumber).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                io.reactivex.Scheduler mainThread = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                io.reactivex.Single observeOn = subscribeOn.observeOn(mainThread);
                // The same presenter gets two handlers, built with 0 for the success path and 1
                // for the error path.
                FlightStatusHandler successCallback = new FlightStatusHandler(flightStatusPresenter, 0);
                CallbackConsumer onSuccess = new CallbackConsumer(18, successCallback);
                FlightStatusHandler errorCallback = new FlightStatusHandler(flightStatusPresenter, 1);
                CallbackConsumer onError = new CallbackConsumer(19, errorCallback);
                // ConsumerSingleObserver calls exactly one of the two consumers, once, and is
                // itself a Disposable.
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(onSuccess, onError);
                observeOn.subscribe(observer);
                // Adding the observer to the presenter's compositeDisposable lets the in-flight
                // request be disposed along with the others held there.
                flightStatusPresenter.compositeDisposable.add(observer);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void setTitle(String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.binding.baggage.setText(text);
    }

    /**
     * A null time leaves both strings empty; otherwise the visible text uses formatRefreshDate and
     * the content description uses the accessibility format of the same instant.
     */
    public final void bindDateTime(Long l) {
        String accessibilityDate;
        FlightDateFormatter flightDateFormatter = FlightDateFormatter.INSTANCE;
        String refreshDate = "";
        if (l == null) {
            accessibilityDate = "";
        } else {
            accessibilityDate = FlightDateFormatter.dateAccessibility.format(new Date(l.longValue()));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(accessibilityDate, "formatterDateAccessibility.format(Date(dateTime))");
        }
        if (l != null) {
            refreshDate = FlightDateFormatter.formatRefreshDate(l.longValue());
        }
        // Both the shown text and its description go through the refresh_date string, each with
        // its own date string as the argument.
        RefreshDetailBinding refreshDetailBinding = this.binding;
        ((TextView) ((f_2) refreshDetailBinding.emptyState.second).c).setText(this.adapter.activity.getString(R.string.refresh_date, refreshDate));
        ((TextView) ((f_2) refreshDetailBinding.emptyState.second).c).setContentDescription(this.adapter.activity.getString(R.string.refresh_date, accessibilityDate));
    }

    public final void tintBackground(int textColor) {
        Drawable background = this.binding.baggage.getBackground();
        Activity activity = this.adapter.activity;
        // textColor is resolved through ContextColors.getColor with the activity before it tints
        // the baggage view's background.
        AppUtils.setTint(background, ContextColors.getColor(activity, textColor));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable escapes unchanged;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
