/*
 * Abstract base that joins an Android Binder with the IInterface contract.
 */
package app.util2;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IInterface {
}
