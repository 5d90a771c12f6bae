/*
 * Receives binder calls for the sign-in callback interface and decodes the parcel payload of each
 * known code. The constructor attaches this object under the descriptor, so a same-process
 * queryLocalInterface call with that descriptor returns it directly. onTransact hands every call
 * to dispatchTransaction. Only code 8 acts on its payload, by posting it to a handler.
 */
package signin.bridge;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.widget.j_2;

import binder.ParcelReader;

import client.SignInClientCallbacks;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbacksStub extends Binder implements SignInCallbacks, IInterface {

    public SignInCallbacksStub() {
        this.attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Codes above the user range go to Binder first; payloads are read even when unused.
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF, the end of the user range, are system codes such as ping. If
        // Binder does not take one, none of the switch cases match and false is returned.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException if the caller's interface token differs from the
            // descriptor, before any payload is read.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        switch (code) {
            case 3: {
                // Parcel reads are sequential, so each case reads its fields in the sender's order
                // and calls ParcelReader.ensureConsumed only after the last one.
                ConnectionResult connectionResult = (ConnectionResult) ParcelReader.readParcelable(data, ConnectionResult.CREATOR);
                zaa accountResult = (zaa) ParcelReader.readParcelable(data, zaa.CREATOR);
                ParcelReader.ensureConsumed(data);
                break;
            }
            case 4: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.ensureConsumed(data);
                break;
            }
            case 6: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.ensureConsumed(data);
                break;
            }
            case 7: {
                Status status = (Status) ParcelReader.readParcelable(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(data, GoogleSignInAccount.CREATOR);
                ParcelReader.ensureConsumed(data);
                break;
            }
            case 8: {
                zak response = (zak) ParcelReader.readParcelable(data, zak.CREATOR);
                ParcelReader.ensureConsumed(data);
                // Works only when the concrete object is a SignInClientCallbacks; otherwise this
                // cast throws ClassCastException.
                SignInClientCallbacks callbacks = (SignInClientCallbacks) this;
                j_2 callback = new j_2(callbacks, 18, response);
                // The response is posted to the handler rather than handled here, so the work runs
                // later on that handler's queue, not inside this binder call.
                callbacks.handler.post(callback);
                break;
            }
            case 9: {
                zag grantResult = (zag) ParcelReader.readParcelable(data, zag.CREATOR);
                ParcelReader.ensureConsumed(data);
                break;
            }
            default: {
                return false;
            }
        }
        // Only handled codes reach this point; the reply tells the caller the call finished
        // without an exception.
        reply.writeNoException();
        return true;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return this.dispatchTransaction(code, data, reply, flags);
    }
}
