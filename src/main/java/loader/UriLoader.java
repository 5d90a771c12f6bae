// A loader that loads one Uri at a time once posted; pending tells whether a load is already scheduled.
package loader;

import android.net.Uri;

public abstract class UriLoader {
    public boolean pending;

    public abstract void load(Uri uri);
}
