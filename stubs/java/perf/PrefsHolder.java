// Stand-in for Firebase Performance's settings cache (not served): the shared preferences it reads, opened once.
package perf;

import android.content.SharedPreferences;

public class PrefsHolder {
    public SharedPreferences preferences;
}
