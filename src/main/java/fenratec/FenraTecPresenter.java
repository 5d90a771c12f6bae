/*
 * Builds the payment confirmation screen from a locally fetched payments session. On a
 * FETCH_PAYMENTS_SESSION success it reads values and currency from the PaymentsResponse and
 * formats subtotal, taxes and total with the currency code. It appends a section header, success
 * disclaimer, summary header and approval-code cell to the response's items and binds the result,
 * along with the summary texts, into FenraTecActivity. Missing values, currency or items are
 * logged with pnr and surname. Web callbacks and other tags are logged, while local
 * FETCH_PAYMENTS_SESSION errors are ignored.
 */
package fenratec;

import app.service.ErrorReport;
import app.service.TripOperation;
import utils.SeatMapUtilsKt;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldaro.copaAirlines.domainLayer.models.PaymentsSession;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.IPaymentConfirmationCell;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationCodeCell;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationHeader;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationItemCell;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationItemType;
import com.weldaro.copaAirlines.domainLayer.models.fenraTecModels.PaymentConfirmationSuccessCell;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.Payments.PaymentsResponse;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsCurrency;
import com.weldaro.copaAirlines.domainLayer.models.responseRequest.SeatMap.SeatsSummaryValues;
import com.weldaro.copaAirlines.presentationLayer.fenraTec.FenraTecActivity;
import com.mttnow.android.copa.production.R;

import payments.confirmation.PaymentConfirmationAdapter;

import app.booking.ResponseCallback;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;


import logging.ErrorLogger;


public final class FenraTecPresenter implements FenraTecSessionHolder, ResponseCallback {
	/**
	 * Nullable and cast to FenraTecActivity when rendering; while null, a successful session
	 * renders nothing and logs nothing.
	 */
	public FenraTecView view;
	public final String pnr;

	/**
	 * pnr and surname are used only in the error messages when the session cannot be rendered.
	 */
	public FenraTecPresenter(FenraTecActivity fenraTecActivity, String pnr, String surname) {
		this.view = fenraTecActivity;
		this.pnr = pnr;
		this.surname = surname;
	}

	public final String surname;

	@Override
	public final void onSuccess(Object response, TripOperation serviceTag, boolean fromWeb) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
		String surname = this.surname;
		String pnr = this.pnr;
		// Any web success is logged whatever its tag; rendering happens only for local results.
		if (fromWeb) {
			ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, Boolean.TRUE, 244));
		} else if (serviceTag == TripOperation.FETCH_PAYMENTS_SESSION) {
			SeatsCurrency currency;
			if (!(response instanceof PaymentsSession)) {
				// A response of another type becomes null, which makes values and currency null
				// and leads to the error report below.
				response = null;
			}
			PaymentsSession paymentsSession = (PaymentsSession) response;
			PaymentsResponse paymentsResponse;
			// values and currency are read through separate null-safe chains, so either can be
			// null on its own and both are checked together below.
			SeatsSummaryValues values = paymentsSession != null && (paymentsResponse = paymentsSession.getPaymentsResponse()) != null ? paymentsResponse.getValues() : null;
			PaymentsResponse currencyResponse;
			if (paymentsSession != null && (currencyResponse = paymentsSession.getPaymentsResponse()) != null) {
				currency = currencyResponse.getCurrency();
			} else {
				currency = null;
			}
			if (values == null || currency == null) {
				// %1s is a minimum width of 1, not a position, so pnr and surname fill the slots
				// in order; pnr "ABC123" gives "pnr ABC123 and surname …", and an empty value is
				// padded to a single space.
				ErrorLogger.instance.log(new ErrorReport(8, new Exception(String.format("pnr %1s and surname %2s", pnr, surname)), null, null, null, null, null, null, null, 1020));
			} else {
				// values being non-null means getPaymentsResponse returned non-null above, so it
				// is dereferenced directly here and on the lines that follow.
				List<PaymentConfirmationItemCell> paymentConfirmationItems = paymentsSession.getPaymentsResponse().toPaymentConfirmationList();
				// A null item list is reported with the same message as missing values or
				// currency.
				if (paymentConfirmationItems == null) {
					ErrorLogger.instance.log(new ErrorReport(8, new Exception(String.format("pnr %1s and surname %2s", pnr, surname)), null, null, null, null, null, null, null, 1020));
				} else {
					String email = paymentsSession.getPaymentsResponse().getEmail();
					String approvalNumber = paymentsSession.getPaymentsResponse().getApprovalNumber();
					// All three amounts are formatted with the same currency code.
					String finalSubtotalValue = SeatMapUtilsKt.formatCurrencyString(values.getSubtotal(), currency.getCode());
					String finalTaxesValue = SeatMapUtilsKt.formatCurrencyString(values.getTaxes(), currency.getCode());
					String finalTotalAmount = SeatMapUtilsKt.formatCurrencyString(values.getTotal(), currency.getCode());
					FenraTecView view = this.view;
					if (view != null) {
						FenraTecActivity fenraTecActivity = (FenraTecActivity) view;
						// These checks throw if the email, approval number or any formatted amount
						// is null, before any view is touched.
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter(approvalNumber, "authorizationCode");
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finalSubtotalValue, "subtotalValue");
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finalTaxesValue, "taxesValue");
						kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finalTotalAmount, "totalAmount");
						PaymentConfirmationHeader paymentConfirmationSectionTitle = new PaymentConfirmationHeader(PaymentConfirmationItemType.HEADER, fenraTecActivity.getString(R.string.payments_confirmation_section_title), fenraTecActivity.getString(R.string.cd_payments_confirmation_section_title));
						// The disclaimer receives the formatted total first and the email second.
						PaymentConfirmationSuccessCell paymentConfirmationSuccessCell = new PaymentConfirmationSuccessCell(fenraTecActivity.getString(R.string.payments_confirmation_success_disclaimer, new Object[]{finalTotalAmount, email}), PaymentConfirmationItemType.SUCCESS);
						PaymentConfirmationHeader paymentConfirmationSummaryTitle = new PaymentConfirmationHeader(PaymentConfirmationItemType.HEADER, fenraTecActivity.getString(R.string.payments_confirmation_summary_title), fenraTecActivity.getString(R.string.cd_payments_confirmation_summary_title));
						PaymentConfirmationCodeCell paymentConfirmationCodeCell = new PaymentConfirmationCodeCell(approvalNumber, PaymentConfirmationItemType.CODE);
						Collection summaryList = (Collection) kotlin.collections.CollectionsKt.listOf(new IPaymentConfirmationCell[]{paymentConfirmationSectionTitle, paymentConfirmationSuccessCell, paymentConfirmationSummaryTitle, paymentConfirmationCodeCell});
						// The response items come first and the four fixed cells are appended
						// after them; three items give a seven-cell list that ends with the
						// approval code cell.
						ArrayList mutableList = new ArrayList(paymentConfirmationItems);
						mutableList.addAll(summaryList);
						PaymentConfirmationAdapter paymentConfirmationAdapter = new PaymentConfirmationAdapter(fenraTecActivity, mutableList);
						// Each successful call builds a new adapter and layout manager, replacing
						// whatever the list showed before.
						fenraTecActivity.getBinding().paymentsList.setAdapter(paymentConfirmationAdapter);
						fenraTecActivity.getBinding().paymentsList.setLayoutManager(new LinearLayoutManager(fenraTecActivity));
						fenraTecActivity.getBinding().summaryLayout.subtotalText.setText(finalSubtotalValue);
						fenraTecActivity.getBinding().summaryLayout.taxesText.setText(finalTaxesValue);
						// The subtotal row's content description combines both formatted amounts,
						// so screen readers hear subtotal and taxes together.
						fenraTecActivity.getBinding().summaryLayout.subtotalContainer.setContentDescription(fenraTecActivity.getString(R.string.cd_payments_confirmation_subtotal_taxes, new Object[]{finalSubtotalValue, finalTaxesValue}));
						fenraTecActivity.getBinding().totalText.setText(finalTotalAmount);
						fenraTecActivity.getBinding().totalRow.setContentDescription(fenraTecActivity.getString(R.string.cd_payments_confirmation_total, new Object[]{finalTotalAmount}));
					}
				}
			}
		} else {
			// Local successes for any other tag are reported.
			ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, Boolean.TRUE, 244));
		}
	}

	@Override
	public final void onError(Throwable throwable, TripOperation serviceTag, boolean fromWeb) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceTag, "serviceTag");
		if (fromWeb) {
			ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, Boolean.TRUE, 244));
		} else if (serviceTag != TripOperation.FETCH_PAYMENTS_SESSION) {
			ErrorLogger.instance.log(new ErrorReport(17, new Throwable(), null, serviceTag.toString(), null, null, null, fromWeb, Boolean.TRUE, 244));
		}
	}
}
