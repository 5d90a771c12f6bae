// Stand-in for the crash reporter's file filter (Firebase Crashlytics is not served): accepts the crash files of its crash directory.
package hq;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.endsWith(".crash");
    }
}
