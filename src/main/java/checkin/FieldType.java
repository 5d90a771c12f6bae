package checkin; // The club payment's result type that ConfirmationModel extends (PaymentCookiesViewModel posts it as the confirmation event); no members are called on it

public abstract class FieldType {
}
