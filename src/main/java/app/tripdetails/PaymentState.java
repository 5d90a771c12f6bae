package app.tripdetails;

/**
 * Eight constants naming payment, rebooking, boarding pass and upgrade conditions.
 */
public enum PaymentState {
    ProcessingPayment,
    PaymentRequiredFailed,
    PaymentRequired,
    PaymentRequiredExpired,
    RebookMin01,
    RequiredAttention,
    PaperBoardingPass,
    RequestAnUpgradeError
}
