// Stand-in for the crash reporter's report directories (Firebase Crashlytics is not served): reports, metadata and temp files.
package lq;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CardItemView {
    public final File reportsDirectory;
    public final File metadataDirectory;
    public final File tempDirectory;

    public CardItemView(File root) {
        this.reportsDirectory = new File(root, "reports");
        this.metadataDirectory = new File(root, "metadata");
        this.tempDirectory = new File(root, "temp");
    }

    /** The files of a listing; an empty list when the listing is null (no such directory). */
    public static List toFileList(File[] files) {
        return files == null ? new ArrayList() : new ArrayList(Arrays.asList(files));
    }
}
