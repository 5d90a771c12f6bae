/*
 * Adds nothing to ResultCallback; BuyMilesPresenter implements it.
 */
package account.miles;

public interface ManagementCallback extends app.coroutines.ResultCallback {}
