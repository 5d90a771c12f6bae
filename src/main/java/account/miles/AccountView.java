package account.miles;

/**
 * What the management screen shows: DismissManagement while the page address loads,
 * SuccessManagement with the page, FailureManagement with a retry.
 */
public abstract class AccountView {
}
