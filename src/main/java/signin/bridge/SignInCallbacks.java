/*
 * Binder interface type for the sign-in callbacks; it declares no methods.
 */
package signin.bridge;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {

}
