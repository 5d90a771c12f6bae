/*
 * Listener with one method for a result and one taking an Auth0Exception.
 */
package app.callback;

import com.auth0.android.Auth0Exception;

public interface ResultListener {
    void onResult(Object obj);

    void attach(Auth0Exception pageRequest);
}
