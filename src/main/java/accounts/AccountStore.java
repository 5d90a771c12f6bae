// The app's sign-in account: the client id and domain come from the string resources com_auth0_client_id and com_auth0_domain.
package accounts;

import com.auth0.android.Auth0;

import app.data.ResourceHandler;

public final class AccountStore extends Auth0 {
    public AccountStore() {
        super(ResourceHandler.getApplicationInstance().getApplicationContext());
    }
}
