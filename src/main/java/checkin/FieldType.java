package checkin; // The club payment's result type that ConfirmationModel extends (PaymentCookiesViewModel posts it as the confirmation event): the payment status PrineVexPaymentsActivity navigates on

public abstract class FieldType extends com.weldaro.copaAirlines.mvvm.prineVexPayments.PrineVexPaymentStatus.Success {
}
