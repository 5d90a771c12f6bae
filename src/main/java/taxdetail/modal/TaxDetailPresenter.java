/*
 * Drives the tax detail modal through two requests. onCreate asks AppHelpers to fetch the trip for
 * a PNR. The non-proxied GET_TRIP reply stores the trip, requests that PNR's taxes through
 * ProxyRequests and shows the formatted taxes-and-fares total. The proxied TRIP_TAXES reply, or
 * its error, builds the tax list from the trip and hides the loader. Any other operation or source
 * is only logged. cleanTaxList clears the same SubscriptionHolder that was passed to the fetch.
 */
package taxdetail.modal;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import collections.EmptyList;

import com.weldaro.copaAirlines.domainLayer.models.entities.Currency;
import com.weldaro.copaAirlines.domainLayer.models.entities.PaymentInformation;
import com.weldaro.copaAirlines.domainLayer.models.entities.TaxDetailWithDescription;
import com.weldaro.copaAirlines.domainLayer.models.entities.Trip;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.PayLater.TaxesResponse;
import com.weldaro.copaAirlines.presentationLayer.paylater.taxDetailModal.TaxDetailModalActivity;
import com.mttnow.android.copa.production.R;

import app.booking.ResponseCallback;

import utils.SeatMapUtilsKt;

import java.util.List;
import java.util.Map;

import lazy.LazyValue;

import logging.ErrorLogger;

import core.RequestHeaders;

import app.providers.ProviderFactory;

import app.api.callbacks.DataProvider;
import app.api.callbacks.ProxyData;
import app.api.callbacks.ProxyRequests;

import app.baggage2.ScreenFactory;

import app.util.AppHelpers;
import app.util4.SubscriptionHolder;
import com.weldaro.copaAirlines.dataLayer.dataBaseHelper.ObriNoDatabase;

import app.service.ErrorReport;
import app.service.TripOperation;


public final class TaxDetailPresenter implements ActivityHost, ResponseCallback {
    public final Context context;

    /**
     * Supplies the ObriNoDatabase handed to fetchTrip. It is built from ScreenFactory with this
     * presenter and read through getValue.
     */
    public final LazyValue lazyCallback;

    /**
     * Holds the SubscriptionHolder used by the trip fetch. cleanTaxList clears this same instance.
     */
    public final LazyValue lazyTaxes;
    /**
     * Nullable. Every update checks it before casting it to TaxDetailModalActivity.
     */
    public TaxDetailView view;
    /**
     * Set by the GET_TRIP reply and read by the taxes reply and its error. With a null trip, the
     * list is empty and the currency is blank.
     */
    public Trip trip;

    public TaxDetailPresenter(TaxDetailModalActivity taxDetailView, TaxDetailModalActivity context) {
        this.view = taxDetailView;
        this.context = context;
        this.lazyTaxes = new LazyValue(ProviderFactory.cacheProvider15);
        this.lazyCallback = new LazyValue(new ScreenFactory(26, this));
    }

    @Override
    public void onSuccess(Object obj, TripOperation tripOperation, boolean fromProxy) {
        // Used both to tag the outgoing taxes request and to match the proxied reply that comes
        // back.
        TripOperation tripOperation2 = TripOperation.TRIP_TAXES;
        String currencyCode = "";
        TaxesResponse taxesResponse = null;
        Object value = null;
        // Proxied replies are handled only for TRIP_TAXES and direct ones only for GET_TRIP. Every
        // other pairing is logged and dropped.
        if (fromProxy) {
            if (tripOperation == tripOperation2) {
                // A body that is not a TaxesResponse leaves value null, so the block below is
                // skipped and neither the list nor the loader changes.
                if (obj instanceof TaxesResponse) {
                    taxesResponse = (TaxesResponse) obj;
                    value = taxesResponse;
                }
                if (value != null) {
                    TaxDetailView taxDetailView = this.view;
                    if (taxDetailView != null) {
                        Trip trip = this.trip;
                        List taxesWithDescription;
                        // The trip maps the response's taxes to entries with descriptions. A null
                        // trip or a null result falls back to an empty list.
                        if (trip == null || (taxesWithDescription = trip.getTaxesWithDescription(taxesResponse.getTaxes())) == null) {
                            taxesWithDescription = EmptyList.INSTANCE;
                        }
                        Trip trip2 = this.trip;
                        if (trip2 != null) {
                            Currency currency = trip2.getCurrency();
                            if (currency != null) {
                                String code = currency.getCode();
                                if (code != null) {
                                    currencyCode = code;
                                }
                            }
                        }
                        ((TaxDetailModalActivity) taxDetailView).setupTaxList(currencyCode, taxesWithDescription);
                    }
                    // Hides both the overlay and the progress bar once the list has been set up.
                    TaxDetailView taxDetailView2 = this.view;
                    if (taxDetailView2 != null) {
                        TaxDetailModalActivity taxDetailModalActivity = (TaxDetailModalActivity) taxDetailView2;
                        taxDetailModalActivity.getBinding().loaderOverlay.setVisibility(View.GONE);
                        ((ProgressBar) taxDetailModalActivity.getBinding().loader.progressBar).setVisibility(View.GONE);
                    }
                }
            } else {
                // Records the unexpected operation's name with the proxied flag; the reply is
                // otherwise ignored.
                ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, fromProxy, Boolean.TRUE, 244));
            }
        } else if (tripOperation == TripOperation.GET_TRIP) {
            Trip trip3;
            if (obj instanceof Trip) {
                trip3 = (Trip) obj;
            } else {
                trip3 = null;
            }
            // Stored before anything else, even when null, because the later taxes reply and error
            // both read this field.
            this.trip = trip3;
            // A null or non-Trip body stops here, so no taxes request is sent and no total is
            // shown.
            if (trip3 != null) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = trip3.getPnr();
                Map headers = RequestHeaders.create(true);
                DataProvider dataProvider = ProxyRequests.schedulers;
                // The path is built from the PNR. For example, "ABC123" gives
                // "/obrino/trip-taxes/ABC123".
                String formatted = String.format("/obrino/trip-taxes/%1s", formatArgs);
                // Sends the taxes request through the proxy with this presenter as the callback,
                // tagged TRIP_TAXES and expecting a TaxesResponse. The reply returns through
                // onSuccess or onError with the proxied flag.
                ProxyRequests.execute(new ProxyData(formatted, 1, headers, tripOperation2, this, null, TaxesResponse.class, false, null, 1856));
                // The total is filled in right after the request is sent, without waiting for the
                // taxes reply.
                TaxDetailView taxDetailView4 = this.view;
                if (taxDetailView4 != null) {
                    Trip trip4 = this.trip;
                    if (trip4 != null) {
                        PaymentInformation paymentInformation = trip4.getPaymentInformation();
                        if (paymentInformation != null) {
                            value = paymentInformation.getTaxesAndFares();
                        }
                    }
                    // String.valueOf turns a missing amount into the text "null", and that text is
                    // what formatCurrencyString receives.
                    String taxesAndFares = String.valueOf(value);
                    Trip trip5 = this.trip;
                    if (trip5 != null) {
                        Currency currency = trip5.getCurrency();
                        if (currency != null) {
                            String code = currency.getCode();
                            if (code != null) {
                                currencyCode = code;
                            }
                        }
                    }
                    TaxDetailModalActivity taxDetailModalActivity = (TaxDetailModalActivity) taxDetailView4;
                    // The same formatted text fills the visible total and the total container's
                    // accessibility description.
                    String total = SeatMapUtilsKt.formatCurrencyString(taxesAndFares, currencyCode);
                    taxDetailModalActivity.getBinding().totalContainer
                            .setContentDescription(taxDetailModalActivity.getString(R.string.cd_tax_detail_total_description, new Object[]{total}));
                    taxDetailModalActivity.getBinding().totalAmount.setText(total);
                }
            }
        } else {
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, fromProxy, Boolean.TRUE, 244));
        }
    }

    @Override
    public void onError(Throwable error, TripOperation tripOperation, boolean fromProxy) {
        TripOperation tripOperation2 = TripOperation.TRIP_TAXES;
        if (fromProxy) {
            // A failed taxes request still sets up a list, built from the trip with an empty tax
            // list in place of response taxes. The loader is then hidden the same way as on
            // success.
            if (tripOperation == tripOperation2) {
                TaxDetailView taxDetailView = this.view;
                if (taxDetailView != null) {
                    Trip trip = this.trip;
                    List list = EmptyList.INSTANCE;
                    if (trip != null) {
                        List<TaxDetailWithDescription> taxesWithDescription = trip.getTaxesWithDescription(list);
                        if (taxesWithDescription != null) {
                            list = taxesWithDescription;
                        }
                    }
                    Trip trip2 = this.trip;
                    Currency currency;
                    String code;
                    // Any missing link in trip, currency or code gives an empty currency string.
                    if (trip2 == null || (currency = trip2.getCurrency()) == null || (code = currency.getCode()) == null) {
                        code = "";
                    }
                    ((TaxDetailModalActivity) taxDetailView).setupTaxList(code, list);
                }
                TaxDetailView taxDetailView2 = this.view;
                if (taxDetailView2 != null) {
                    TaxDetailModalActivity taxDetailModalActivity = (TaxDetailModalActivity) taxDetailView2;
                    taxDetailModalActivity.getBinding().loaderOverlay.setVisibility(View.GONE);
                    ((ProgressBar) taxDetailModalActivity.getBinding().loader.progressBar).setVisibility(View.GONE);
                }
            } else {
                ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, fromProxy, Boolean.TRUE, 244));
            }
        } else {
            // Errors from non-proxied calls, a failed GET_TRIP among them, are only logged, so the
            // modal gets no list or total from this presenter.
            ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, tripOperation.toString(), null, null, null, fromProxy, Boolean.TRUE, 244));
        }
    }

    /** Loads the trip of pnr from the trip hub; its GET_TRIP reply then requests the taxes. */
    public final void onCreate(String pnr) {
        // Its reply arrives in onSuccess or onError. The SubscriptionHolder passed here is the one
        // cleanTaxList later clears.
        AppHelpers.instance.fetchTrip(this, (ObriNoDatabase) this.lazyCallback.getValue(), (SubscriptionHolder) this.lazyTaxes.getValue(), pnr);
    }

    /** Drops the modal's pending requests. */
    public final void cleanTaxList() {
        ((SubscriptionHolder) this.lazyTaxes.getValue()).clear();
    }
}
